/*
 * Holds typed references to the views of the route finder layout, so callers can use them without
 * repeated id lookups. A caller gets an instance from inflate, which inflates
 * R.layout.fragment_route_finder and hands the result to bind, or calls bind directly on a view
 * tree that already exists. bind looks up each required child by id in a fixed order and wraps
 * three included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so every public field of a returned instance is non-null. If a required view is
 * absent, bind throws a NullPointerException naming the first missing id rather than returning a
 * partial binding.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * All fields are final and are set once in the constructor, so an instance holds one fixed set of
 * references into the view tree it was bound to and keeps no other state.
 */
public final class FragmentRouteFinderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root view to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * A nested binding built by BannerLayoutBinding.bind from the view found under R.id.banner, not
   * the view itself; reach the banner's children through this object's own fields.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatButton btnStartNavigation;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final AppCompatTextView edtCurrentLocation;

  @NonNull
  public final MaterialTextView edtDest;

  @NonNull
  public final ConstraintLayout firstRoute;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgCarCriteria;

  @NonNull
  public final AppCompatImageView imgCycleCriteria;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSwipeTxt;

  @NonNull
  public final AppCompatImageView imgWalkingCriteria;

  /**
   * Nested binding built by MapViewTypesLayoutBinding.bind from the view found under
   * R.id.mapMenuItem, in the same way as banner.
   */
  @NonNull
  public final MapViewTypesLayoutBinding mapMenuItem;

  @NonNull
  public final MapView mapViewRouteFinder;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout secondRoute;

  @NonNull
  public final RecyclerView suggestionRV;

  /**
   * Nested binding built by ToolbarLayoutBinding.bind from the view found under R.id.toolbar, in
   * the same way as banner.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtFirstRouteDistance;

  @NonNull
  public final AppCompatTextView txtFirstRouteDuration;

  @NonNull
  public final AppCompatTextView txtSecondRouteDistance;

  @NonNull
  public final AppCompatTextView txtSecondRouteDuration;

  /**
   * Typed as a plain View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * constructor itself checks nothing and only copies the references.
   */
  private FragmentRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull BannerLayoutBinding banner, @NonNull AppCompatButton btnStartNavigation,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayoutSearch, @NonNull AppCompatTextView edtCurrentLocation,
      @NonNull MaterialTextView edtDest, @NonNull ConstraintLayout firstRoute, @NonNull Group group,
      @NonNull AppCompatImageView imgCarCriteria, @NonNull AppCompatImageView imgCycleCriteria,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgSwipeTxt,
      @NonNull AppCompatImageView imgWalkingCriteria, @NonNull MapViewTypesLayoutBinding mapMenuItem,
      @NonNull MapView mapViewRouteFinder, @NonNull MaterialTextView materialTextView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout secondRoute,
      @NonNull RecyclerView suggestionRV, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtFirstRouteDistance,
      @NonNull AppCompatTextView txtFirstRouteDuration,
      @NonNull AppCompatTextView txtSecondRouteDistance,
      @NonNull AppCompatTextView txtSecondRouteDuration, @NonNull View view) {
    // The same root object passed to bind is stored, so getRoot returns that exact instance and
    // not a copy or a wrapper.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView6 = appCompatImageView6;
    this.banner = banner;
    this.btnStartNavigation = btnStartNavigation;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.edtCurrentLocation = edtCurrentLocation;
    this.edtDest = edtDest;
    this.firstRoute = firstRoute;
    this.group = group;
    this.imgCarCriteria = imgCarCriteria;
    this.imgCycleCriteria = imgCycleCriteria;
    this.imgSearch = imgSearch;
    this.imgSwipeTxt = imgSwipeTxt;
    this.imgWalkingCriteria = imgWalkingCriteria;
    this.mapMenuItem = mapMenuItem;
    this.mapViewRouteFinder = mapViewRouteFinder;
    this.materialTextView = materialTextView;
    this.progressBar = progressBar;
    this.secondRoute = secondRoute;
    this.suggestionRV = suggestionRV;
    this.toolbar = toolbar;
    this.txtFirstRouteDistance = txtFirstRouteDistance;
    this.txtFirstRouteDuration = txtFirstRouteDuration;
    this.txtSecondRouteDistance = txtSecondRouteDistance;
    this.txtSecondRouteDuration = txtSecondRouteDuration;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are ignored. The returned root is also unattached; the caller must add
    // it to a container, for example by returning it from a fragment's view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_route_finder, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs. If bind then throws for a missing id, the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRouteFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block through break, and the only normal exit is
    // the return at the end. Reaching the code after the block therefore means id holds the
    // resource id of the lookup that failed. The lookups run in a fixed order, so if both edtDest
    // and view were absent, edtDest would be the one reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      // An included layout is first found as a plain View under the include's id, checked for null
      // like any other child, and only then wrapped.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // BannerLayoutBinding.bind runs before the later lookups of this layout. If it throws for a
      // view missing inside the banner, that error surfaces before any missing view further down
      // this method would be reached.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.btnStartNavigation;
      AppCompatButton btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSearch;
      ConstraintLayout constraintLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSearch == null) {
        break missingId;
      }

      id = R.id.edtCurrentLocation;
      AppCompatTextView edtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.edtDest;
      MaterialTextView edtDest = ViewBindings.findChildViewById(rootView, id);
      if (edtDest == null) {
        break missingId;
      }

      id = R.id.firstRoute;
      ConstraintLayout firstRoute = ViewBindings.findChildViewById(rootView, id);
      if (firstRoute == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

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

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSwipeTxt;
      AppCompatImageView imgSwipeTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeTxt == null) {
        break missingId;
      }

      id = R.id.imgWalkingCriteria;
      AppCompatImageView imgWalkingCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imgWalkingCriteria == null) {
        break missingId;
      }

      id = R.id.mapMenuItem;
      View mapMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuItem == null) {
        break missingId;
      }
      // Same pattern as banner: the included view is located and null-checked here, then wrapped
      // by its own binding class.
      MapViewTypesLayoutBinding mapMenuItemBinding = MapViewTypesLayoutBinding.bind(mapMenuItem);

      id = R.id.mapViewRouteFinder;
      MapView mapViewRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRouteFinder == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondRoute;
      ConstraintLayout secondRoute = ViewBindings.findChildViewById(rootView, id);
      if (secondRoute == null) {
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
      // Same pattern as banner and mapMenuItem; ToolbarLayoutBinding.bind does its own lookups
      // inside the toolbar view.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtFirstRouteDistance;
      AppCompatTextView txtFirstRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRouteDistance == null) {
        break missingId;
      }

      id = R.id.txtFirstRouteDuration;
      AppCompatTextView txtFirstRouteDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRouteDuration == null) {
        break missingId;
      }

      id = R.id.txtSecondRouteDistance;
      AppCompatTextView txtSecondRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondRouteDistance == null) {
        break missingId;
      }

      id = R.id.txtSecondRouteDuration;
      AppCompatTextView txtSecondRouteDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondRouteDuration == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is called on some other view
      // tree that happens to contain all these ids.
      return new FragmentRouteFinderBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatImageView13, appCompatImageView2, appCompatImageView3, appCompatImageView4,
          appCompatImageView6, bannerBinding, btnStartNavigation, constraintLayout2,
          constraintLayout4, constraintLayoutSearch, edtCurrentLocation, edtDest, firstRoute,
          group, imgCarCriteria, imgCycleCriteria, imgSearch, imgSwipeTxt, imgWalkingCriteria,
          mapMenuItemBinding, mapViewRouteFinder, materialTextView, progressBar, secondRoute,
          suggestionRV, toolbarBinding, txtFirstRouteDistance, txtFirstRouteDuration,
          txtSecondRouteDistance, txtSecondRouteDuration, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If btnStartNavigation
    // were the first absent view, the message would end in the app package followed by
    // :id/btnStartNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null. Callers must therefore catch it
    // or guarantee the layout contains every required id; they never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
