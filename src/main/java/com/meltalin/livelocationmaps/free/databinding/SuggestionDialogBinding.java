/*
 * Wraps the suggestion_dialog layout, giving typed access to its search icon, text field, inner
 * ConstraintLayout, progress bar and RecyclerView. Each inflate overload produces the root view
 * and passes it to bind, which resolves the five children in a fixed order. An instance exists
 * only when all five were found. Otherwise bind throws and names the first one that was absent.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class SuggestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final EditText outlinedTextField;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView; getRoot does not return it.
   */
  @NonNull
  public final ConstraintLayout outlinedTextField2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView suggestionRV;

  private SuggestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSearch, @NonNull EditText outlinedTextField,
      @NonNull ConstraintLayout outlinedTextField2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView suggestionRV) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField2 = outlinedTextField2;
    this.progressBar = progressBar;
    this.suggestionRV = suggestionRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      EditText outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.outlinedTextField2;
      ConstraintLayout outlinedTextField2 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestionRV;
      RecyclerView suggestionRV = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRV == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found; nothing here sets an adapter or layout manager
      // on it.
      return new SuggestionDialogBinding((ConstraintLayout) rootView, imgSearch, outlinedTextField,
          outlinedTextField2, progressBar, suggestionRV);
    }
    // For example, with suggestionRV absent and the other four present, id is R.id.suggestionRV
    // when the block is left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
