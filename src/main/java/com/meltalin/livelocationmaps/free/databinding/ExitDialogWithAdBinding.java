/*
 * Wraps an inflated exit-dialog layout in one object holding typed references to its image, two
 * buttons, a text view named progressBar, the exit text and a nested ad placeholder binding. The
 * inflate methods build the view tree from the layout resource and pass the root to bind. bind
 * looks up each child by id once, so callers read fields instead of calling findViewById. bind
 * throws a NullPointerException naming the first missing id, and the nested placeholder is checked
 * by its own bind.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class ExitDialogWithAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView21;

  @NonNull
  public final AppCompatButton btnCancelDialog;

  @NonNull
  public final AppCompatButton btnExitApp;

  /**
   * Child binding for the native_main_ad view, built by FamousNativeAdPlaceholerBinding.bind, so
   * that view's own children are reached through it.
   */
  @NonNull
  public final FamousNativeAdPlaceholerBinding nativeMainAd;

  @NonNull
  public final TextView progressBar;

  @NonNull
  public final AppCompatTextView txtExit;

  private ExitDialogWithAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView21, @NonNull AppCompatButton btnCancelDialog,
      @NonNull AppCompatButton btnExitApp, @NonNull FamousNativeAdPlaceholerBinding nativeMainAd,
      @NonNull TextView progressBar, @NonNull AppCompatTextView txtExit) {
    this.rootView = rootView;
    this.appCompatImageView21 = appCompatImageView21;
    this.btnCancelDialog = btnCancelDialog;
    this.btnExitApp = btnExitApp;
    this.nativeMainAd = nativeMainAd;
    this.progressBar = progressBar;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog_with_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogWithAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView21;
      AppCompatImageView appCompatImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView21 == null) {
        break missingId;
      }

      id = R.id.btnCancelDialog;
      AppCompatButton btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnExitApp;
      AppCompatButton btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.native_main_ad;
      View nativeMainAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainAd == null) {
        break missingId;
      }
      // Bound as soon as its view is found, so a placeholder lacking its loading_lay child throws
      // from the nested bind before progressBar and txtExit are checked.
      FamousNativeAdPlaceholerBinding binding_nativeMainAd = FamousNativeAdPlaceholerBinding.bind(nativeMainAd);

      id = R.id.progressBar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtExit;
      AppCompatTextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ExitDialogWithAdBinding((ConstraintLayout) rootView, appCompatImageView21,
          btnCancelDialog, btnExitApp, binding_nativeMainAd, progressBar, txtExit);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was
    // absent; a layout lacking both btnExitApp and txtExit reports btnExitApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
