/*
 * Binds the fragment_places_show_on_map layout, exposing its Mapbox MapView, a current-location
 * image view and an included toolbar's binding. inflate creates the tree and passes its root to
 * bind. bind looks up the three children by id in order and fails on the first absent one. The
 * binding only holds references and leaves the MapView's lifecycle calls to whoever owns it.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentPlacesShowOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MapView is handed out as is; this class calls none of its methods.
   */
  @NonNull
  public final MapView mapShowPlaces;

  @NonNull
  public final AppCompatImageView moveToCurrentLocation;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentPlacesShowOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapShowPlaces, @NonNull AppCompatImageView moveToCurrentLocation,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.mapShowPlaces = mapShowPlaces;
    this.moveToCurrentLocation = moveToCurrentLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesShowOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesShowOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_places_show_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesShowOnMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mapShowPlaces;
      MapView mapShowPlaces = ViewBindings.findChildViewById(rootView, id);
      if (mapShowPlaces == null) {
        break missingId;
      }

      id = R.id.moveToCurrentLocation;
      AppCompatImageView moveToCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (moveToCurrentLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, so its inner views are reached through the
      // toolbar field rather than this class.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      return new FragmentPlacesShowOnMapBinding((ConstraintLayout) rootView, mapShowPlaces,
          moveToCurrentLocation, toolbarBinding);
    }
    // Reached only via break, with id naming the first of mapShowPlaces, moveToCurrentLocation or
    // toolbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
