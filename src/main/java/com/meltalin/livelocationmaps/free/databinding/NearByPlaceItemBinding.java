/*
 * Typed access to near_by_place_item: an image and a place-name text under a ConstraintLayout
 * root. inflate hands the new tree to bind, which looks up both children by id. A missing child
 * throws NullPointerException with its full resource name, so a built binding has no null field.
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

public final class NearByPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView38;

  @NonNull
  public final AppCompatTextView txtPlaceName;

  private NearByPlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView38,
      @NonNull AppCompatTextView txtPlaceName) {
    this.rootView = rootView;
    this.appCompatImageView38 = appCompatImageView38;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML width and height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.near_by_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appCompatImageView38 is checked before txtPlaceName, so when both are missing the id of
      // the image is the one reported.
      id = R.id.appCompatImageView38;
      AppCompatImageView appCompatImageView38 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView38 == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      AppCompatTextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      // The root cast happens only after both children are found.
      return new NearByPlaceItemBinding((ConstraintLayout) rootView, appCompatImageView38, txtPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
