/*
 * Turns the current-location screen's layout into typed references: a map view, an image view, a
 * plain view, and three included layouts (banner, bottom sheet, toolbar), each wrapped in its own
 * binding. inflate creates the tree from fragment_current_location and bind resolves every id in
 * field order. bind either returns a complete holder or throws on the first id it cannot find.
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

public final class FragmentCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final BottomSheetCurrentLocationBinding bottomSheet;

  /**
   * The map view is only located here; nothing in this class drives its lifecycle, so the owning
   * screen has to forward those calls to it.
   */
  @NonNull
  public final MapView mapCurrentLocation;

  @NonNull
  public final AppCompatImageView moveToCurrentLocation;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding banner, @NonNull BottomSheetCurrentLocationBinding bottomSheet,
      @NonNull MapView mapCurrentLocation, @NonNull AppCompatImageView moveToCurrentLocation,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomSheet = bottomSheet;
    this.mapCurrentLocation = mapCurrentLocation;
    this.moveToCurrentLocation = moveToCurrentLocation;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the optional attach below happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet include is bound through its own binding class, so its inner views come
      // from bottomSheet's fields and not from this class.
      BottomSheetCurrentLocationBinding bottomSheetBinding = BottomSheetCurrentLocationBinding.bind(bottomSheet);

      id = R.id.mapCurrentLocation;
      // The generic lookup takes its type from the variable, so a view with this id but a
      // different class fails with a ClassCastException rather than returning null.
      MapView mapCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentLocation == null) {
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
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor, where bannerBinding comes before
      // bottomSheetBinding.
      return new FragmentCurrentLocationBinding((ConstraintLayout) rootView, bannerBinding,
          bottomSheetBinding, mapCurrentLocation, moveToCurrentLocation, toolbarBinding, view);
    }
    // If mapCurrentLocation is the first view missing, id still holds R.id.mapCurrentLocation, and
    // the message ends with com.meltalin.livelocationmaps.free:id/mapCurrentLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
