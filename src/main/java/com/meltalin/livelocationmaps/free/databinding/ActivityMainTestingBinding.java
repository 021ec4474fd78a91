/*
 * Wraps the activity_main_testing layout so callers get typed references to its map, route
 * buttons, travel-mode icons, distance text and the included banner and toolbar layouts. The
 * inflate overloads build the view tree and pass it to bind. bind looks up every required child by
 * id, wraps the two included layouts in their own binding classes, and builds the instance.
 * getRoot returns the same root view that was bound, and an instance holds only these references,
 * with no other state.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityMainTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  /**
   * Binding of the included banner layout, built by BannerLayoutBinding.bind on the view found
   * under R.id.banner.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatButton btnStartNavigation;

  @NonNull
  public final AppCompatButton btnStartRoute;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Not found by id: bind takes it from the root view itself, so it is the same object that
   * rootView and getRoot give.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgCarCriteria;

  @NonNull
  public final AppCompatImageView imgCycleCriteria;

  @NonNull
  public final AppCompatImageView imgWalkingCriteria;

  @NonNull
  public final MapView mapShowPlaces;

  @NonNull
  public final AppCompatImageView moveToCurrentLocation;

  @NonNull
  public final ConstraintLayout routeDetailsLayout;

  /**
   * Binding of the included toolbar layout, made the same way as banner from the view under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtTotalDistance;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMainTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull BannerLayoutBinding banner,
      @NonNull AppCompatButton btnStartNavigation, @NonNull AppCompatButton btnStartRoute,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout drawerLayout,
      @NonNull AppCompatImageView imgCarCriteria, @NonNull AppCompatImageView imgCycleCriteria,
      @NonNull AppCompatImageView imgWalkingCriteria, @NonNull MapView mapShowPlaces,
      @NonNull AppCompatImageView moveToCurrentLocation,
      @NonNull ConstraintLayout routeDetailsLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtTotalDistance) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView17 = appCompatTextView17;
    this.banner = banner;
    this.btnStartNavigation = btnStartNavigation;
    this.btnStartRoute = btnStartRoute;
    this.constraintLayout4 = constraintLayout4;
    this.drawerLayout = drawerLayout;
    this.imgCarCriteria = imgCarCriteria;
    this.imgCycleCriteria = imgCycleCriteria;
    this.imgWalkingCriteria = imgWalkingCriteria;
    this.mapShowPlaces = mapShowPlaces;
    this.moveToCurrentLocation = moveToCurrentLocation;
    this.routeDetailsLayout = routeDetailsLayout;
    this.toolbar = toolbar;
    this.txtTotalDistance = txtTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main_testing, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it set to that id, which
    // the error message after the block names.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the exception, so
    // a returned binding always has every field set.
    missingId: {
      id = R.id.appCompatImageView5;
      // Lookups run in field order, so if several views are absent only the first one is reported,
      // e.g. appCompatImageView5.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The included layout's view is handed to its own binding class before the remaining ids are
      // checked.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.btnStartNavigation;
      AppCompatButton btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      id = R.id.btnStartRoute;
      AppCompatButton btnStartRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRoute == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout; this cast throws ClassCastException if rootView is
      // not a ConstraintLayout, even before the later lookups run.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.imgCarCriteria;
      AppCompatImageView imgCarCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCriteria == null) {
        break missingId;
      }

      id = R.id.imgCycleCriteria;
      AppCompatImageView imgCycleCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imgCycleCriteria == null) {
        break missingId;
      }

      id = R.id.imgWalkingCriteria;
      AppCompatImageView imgWalkingCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imgWalkingCriteria == null) {
        break missingId;
      }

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

      id = R.id.routeDetailsLayout;
      ConstraintLayout routeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as banner: the toolbar view is wrapped by ToolbarLayoutBinding.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtTotalDistance;
      AppCompatTextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityMainTestingBinding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatImageView6, appCompatTextView17, bannerBinding, btnStartNavigation, btnStartRoute,
          constraintLayout4, drawerLayout, imgCarCriteria, imgCycleCriteria, imgWalkingCriteria,
          mapShowPlaces, moveToCurrentLocation, routeDetailsLayout, toolbarBinding,
          txtTotalDistance);
    }
    // getResourceName turns the int id into its full resource name, so a missing btnStartRoute
    // gives a name ending in id/btnStartRoute; it throws Resources.NotFoundException if the id has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, not returned as null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
