/*
 * Wraps the ConstraintLayout root of exit_dialog, with fields for an image, cancel and exit
 * buttons and the exit text. Both inflate overloads funnel into bind, the one place where views
 * are looked up. A binding can also be made from an already inflated view by calling bind
 * directly.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

/**
 * Typed access to exit_dialog; the four views are guaranteed non-null once an instance exists.
 */
public final class ExitDialogBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView21;

  @NonNull
  public final AppCompatButton btnCancelDialog;

  @NonNull
  public final AppCompatButton btnExitApp;

  @NonNull
  public final AppCompatTextView txtExit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView21, @NonNull AppCompatButton btnCancelDialog,
      @NonNull AppCompatButton btnExitApp, @NonNull AppCompatTextView txtExit) {
    this.rootView = rootView;
    this.appCompatImageView21 = appCompatImageView21;
    this.btnCancelDialog = btnCancelDialog;
    this.btnExitApp = btnExitApp;
    this.txtExit = txtExit;
  }

  /**
   * Returns the same root each time; the binding holds no other state.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied, so the caller
    // has to size the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // addView keeps the layout params that inflate generated from parent, so the XML sizes still
    // apply.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any View; no type check happens before the final cast.
   */
  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order fixes which ID is reported: appCompatImageView21, then btnCancelDialog, btnExitApp,
    // txtExit.
    missingId: {
      // Each lookup returns null instead of throwing, which is what lets the block break out.
      id = R.id.appCompatImageView21;
      AppCompatImageView appCompatImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView21 == null) {
        // The break leaves id at R.id.appCompatImageView21 for the message after the block.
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

      id = R.id.txtExit;
      AppCompatTextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported as ClassCastException only
      // when every child exists.
      return new ExitDialogBinding((ConstraintLayout) rootView, appCompatImageView21,
          btnCancelDialog, btnExitApp, txtExit);
    }
    // Missing views raise an unchecked NullPointerException whose message carries the full
    // resource name, in the form package:id/txtExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
