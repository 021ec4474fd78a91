/*
 * Binds the views of the fragment_satellite_view layout into typed final fields so callers can
 * reach each child without lookups. Either inflate call inflates the layout and passes its top
 * view to bind. bind looks up every required child by id in a fixed order, wraps the banner and
 * toolbar views in their own binding classes, and then builds the instance through the private
 * constructor. If any child is absent, bind throws instead of returning a partial binding, so
 * every field of a returned object is set.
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
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentSatelliteViewBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  /**
   * Holds the banner's own binding rather than the raw View, so callers reach its children through
   * that object.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatImageView imgCurrentLocation;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final MapView mapViewSatellite;

  @NonNull
  public final EditText outlinedTextField;

  @NonNull
  public final ConstraintLayout outlinedTextField2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView suggestionRV;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private and unchecked: only bind calls it, after confirming that every argument is non-null.
   */
  private FragmentSatelliteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull BannerLayoutBinding banner,
      @NonNull AppCompatImageView imgCurrentLocation, @NonNull AppCompatImageView imgSearch,
      @NonNull MapView mapViewSatellite, @NonNull EditText outlinedTextField,
      @NonNull ConstraintLayout outlinedTextField2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView suggestionRV, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.banner = banner;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgSearch = imgSearch;
    this.mapViewSatellite = mapViewSatellite;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField2 = outlinedTextField2;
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
  public static FragmentSatelliteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the top view are not applied; use the three-argument form when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSatelliteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own top view; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_satellite_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.appCompatImageView11;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of the missing-view exception.
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the banner View is not kept in a field of its own.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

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

      id = R.id.mapViewSatellite;
      MapView mapViewSatellite = ViewBindings.findChildViewById(rootView, id);
      if (mapViewSatellite == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      // A rootView that is not a ConstraintLayout throws ClassCastException here, even after all
      // children were found.
      return new FragmentSatelliteViewBinding((ConstraintLayout) rootView, appCompatImageView11,
          bannerBinding, imgCurrentLocation, imgSearch, mapViewSatellite, outlinedTextField,
          outlinedTextField2, progressBar, suggestionRV, toolbarBinding);
    }
    // id still holds the last id tried, which is the first missing one in lookup order;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
