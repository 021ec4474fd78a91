/*
 * Wraps the seven_wonder_item_layout layout with typed fields for an image and two text views.
 * Callers inflate it through either overload or bind an existing view. In every case bind resolves
 * the three children in order, builds the binding when all are present and otherwise throws with
 * the name of the first one missing.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class SevenWonderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWonder;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtWonderName;

  private SevenWonderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWonder, @NonNull AppCompatTextView txtCountryName,
      @NonNull AppCompatTextView txtWonderName) {
    this.rootView = rootView;
    this.imgWonder = imgWonder;
    this.txtCountryName = txtCountryName;
    this.txtWonderName = txtWonderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenWonderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached anywhere and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenWonderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seven_wonder_item_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenWonderItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgWonder;
      AppCompatImageView imgWonder = ViewBindings.findChildViewById(rootView, id);
      if (imgWonder == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      AppCompatTextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtWonderName;
      AppCompatTextView txtWonderName = ViewBindings.findChildViewById(rootView, id);
      if (txtWonderName == null) {
        break missingId;
      }

      return new SevenWonderItemLayoutBinding((ConstraintLayout) rootView, imgWonder,
          txtCountryName, txtWonderName);
    }
    // Example: if imgWonder is present but txtCountryName is not, the block is left after the
    // second lookup with id set to R.id.txtCountryName, and txtWonderName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
