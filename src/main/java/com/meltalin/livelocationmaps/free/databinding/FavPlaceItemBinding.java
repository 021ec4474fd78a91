/*
 * Binds one item layout whose root is a ConstraintLayout holding ten children, seven
 * AppCompatTextViews and three AppCompatButtons, into final fields so callers reach them without
 * findViewById. inflate builds the item from its layout resource, adds it to a parent only on
 * request, and hands the root to bind. bind resolves the children by id in a fixed order and
 * builds the binding only when all ten are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FavPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatButton btnCopyLocation;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnShareLocation;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  @NonNull
  public final AppCompatTextView txtCurrentLocation;

  @NonNull
  public final AppCompatTextView txtLatitude;

  @NonNull
  public final AppCompatTextView txtLongitude;

  private FavPlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView18, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatButton btnCopyLocation, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnShareLocation, @NonNull AppCompatTextView txtAddressTitle,
      @NonNull AppCompatTextView txtCurrentLocation, @NonNull AppCompatTextView txtLatitude,
      @NonNull AppCompatTextView txtLongitude) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView6 = appCompatTextView6;
    this.btnCopyLocation = btnCopyLocation;
    this.btnDelete = btnDelete;
    this.btnShareLocation = btnShareLocation;
    this.txtAddressTitle = txtAddressTitle;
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
  public static FavPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root pointing at the
    // item rather than at the parent, which the inflater returns when it attaches; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fav_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavPlaceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView16;
      // ViewBindings.findChildViewById checks the root's descendants for the id; a view of another
      // type with this id fails the assignment with ClassCastException rather than being reported
      // as missing.
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.btnCopyLocation;
      AppCompatButton btnCopyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLocation == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      AppCompatTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      AppCompatTextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout, so a different root type fails here after all
      // lookups succeed.
      return new FavPlaceItemBinding((ConstraintLayout) rootView, appCompatTextView16,
          appCompatTextView18, appCompatTextView6, btnCopyLocation, btnDelete, btnShareLocation,
          txtAddressTitle, txtCurrentLocation, txtLatitude, txtLongitude);
    }
    // Only a break reaches here, and id holds the last id assigned; if btnDelete is absent, the
    // message names btnDelete, and later ids such as txtLatitude are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
