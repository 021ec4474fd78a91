/*
 * Typed access to bottom_sheet_saved_favorite_places: add and cancel buttons, an edit icon, an
 * editable name field, and the latitude and longitude texts. inflate builds the tree and hands it
 * to bind. bind finds the six children one by one and throws NullPointerException naming the first
 * missing id, so every field of a built binding is non-null.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltalin.livelocationmaps.free.R;

public final class BottomSheetSavedFavoritePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imgEditAddress;

  /**
   * Uses the same txtCurrentLocation id as BottomSheetCurrentLocationBinding, but here the view is
   * an AppCompatEditText, so its text can be edited.
   */
  @NonNull
  public final AppCompatEditText txtCurrentLocation;

  @NonNull
  public final AppCompatTextView txtLatitude;

  @NonNull
  public final AppCompatTextView txtLongitude;

  private BottomSheetSavedFavoritePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatImageView imgEditAddress,
      @NonNull AppCompatEditText txtCurrentLocation,
      @NonNull AppCompatTextView txtLatitude,
      @NonNull AppCompatTextView txtLongitude) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.imgEditAddress = imgEditAddress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSavedFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML width and height of the root are not applied, and the caller has
    // to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSavedFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it. addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_saved_favorite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSavedFavoritePlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor argument order. id always holds the view being checked, so
      // after a break it is the missing one.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgEditAddress;
      AppCompatImageView imgEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddress == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      AppCompatEditText txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtLatitude;
      AppCompatTextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txtLongitude;
      AppCompatTextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children are found.
      return new BottomSheetSavedFavoritePlacesBinding((ConstraintLayout) rootView, btnAdd, btnCancel, imgEditAddress, txtCurrentLocation, txtLatitude, txtLongitude);
    }
    // getResourceName turns the id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
