/*
 * Wraps the suggestion_item layout with typed fields for its text view and a second plain View. It
 * follows the same inflate-then-bind path, where bind fails fast if either child is absent.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class SuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view2;

  private SuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSuggestion, @NonNull View view2) {
    this.rootView = rootView;
    this.txtSuggestion = txtSuggestion;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that fit that parent, while attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new SuggestionItemBinding((ConstraintLayout) rootView, txtSuggestion, view2);
    }
    // Turns the failing ID into its resource name for the message, so a missing view2 reports
    // view2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
