/*
 * Binds the activity_satellite_opacity_on_zoom layout, exposing a FrameLayout under
 * ad_view_container and a Mapbox MapView under mapView, with a RelativeLayout root. bind resolves
 * both views by id, the ad container first, and builds the instance. inflate builds the view tree
 * and hands it to bind.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySatelliteOpacityOnZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameLayout from R.id.ad_view_container; the field name is the camelCase form of that id.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MapView mapView;

  private ActivitySatelliteOpacityOnZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteOpacityOnZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteOpacityOnZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attaching is done by
    // hand and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_satellite_opacity_on_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteOpacityOnZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivitySatelliteOpacityOnZoomBinding((RelativeLayout) rootView, adViewContainer,
          mapView);
    }
    // If both views are absent, only ad_view_container is named, since its lookup runs first and
    // breaks out before mapView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
