/*
 * Gives typed, non-null access to the required children of R.layout.fragment_map3_d. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each required id
 * in declaration order, wraps the banner and toolbar views in their own binding classes, and calls
 * the private constructor only once all ten are found. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentMap3DBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final TextInputEditText edtSeachCity;

  /**
   * Held as a ConstraintLayout, not an edit text; a view of another type under this id makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout edtSeachCity2;

  @NonNull
  public final AppCompatImageView imgCurrentLocation;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final MapView mapView3d;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView suggestionRV;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentMap3DBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull BannerLayoutBinding banner,
      @NonNull TextInputEditText edtSeachCity, @NonNull ConstraintLayout edtSeachCity2,
      @NonNull AppCompatImageView imgCurrentLocation, @NonNull AppCompatImageView imgSearch,
      @NonNull MapView mapView3d, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView suggestionRV, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.banner = banner;
    this.edtSeachCity = edtSeachCity;
    this.edtSeachCity2 = edtSeachCity2;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgSearch = imgSearch;
    this.mapView3d = mapView3d;
    this.progressBar = progressBar;
    this.suggestionRV = suggestionRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMap3DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMap3DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // parent, while a non-null parent still supplies its layout params; attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.fragment_map3_d, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMap3DBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // e.g. with mapView3d absent but the six views before it present, id equals R.id.mapView3d
    // when control reaches the throw.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is bound as soon as its view is found, so an exception from
      // BannerLayoutBinding.bind surfaces before later ids are checked.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.edtSeachCity;
      TextInputEditText edtSeachCity = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity == null) {
        break missingId;
      }

      id = R.id.edtSeachCity2;
      ConstraintLayout edtSeachCity2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity2 == null) {
        break missingId;
      }

      id = R.id.imgCurrentLocation;
      AppCompatImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mapView3d;
      MapView mapView3d = ViewBindings.findChildViewById(rootView, id);
      if (mapView3d == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout's top view to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentMap3DBinding((ConstraintLayout) rootView, appCompatImageView11,
          bannerBinding, edtSeachCity, edtSeachCity2, imgCurrentLocation, imgSearch, mapView3d,
          progressBar, suggestionRV, toolbarBinding);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in,
    // for example, id/mapView3d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
