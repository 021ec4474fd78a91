/*
 * Binds the views of the fragment_route_finder_testing_2222_must_removed layout into typed final
 * fields. Either inflate call inflates the layout and hands its top view to bind. bind looks up
 * each required child by id in declaration order, and wraps the banner, mapMenuItem and toolbar
 * views in their own binding classes. Only after every lookup succeeds does it call the private
 * constructor. A missing child aborts with a NullPointerException naming its id, so bind never
 * returns a partly filled binding, and each field of a returned instance refers to a view found
 * under the root it was given.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
 * Holds no state beyond the views found at bind time; every field is final and set once, so a
 * freshly inflated layout needs a new binding.
 */
public final class FragmentRouteFinderTesting2222MustRemovedBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it must be a ConstraintLayout or
   * bind fails at its cast.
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
   * Nested binding for the banner child; the field stores the result of BannerLayoutBinding.bind,
   * not the View itself.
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
  public final ConstraintLayout constraintLayout9;

  /**
   * Typed as AppCompatTextView; the layout must place a view of that class or a subclass under
   * this id, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView edtCurrentLocation;

  /**
   * Typed as AppCompatEditText, unlike edtCurrentLocation, so of the two only this one is bound as
   * an editable field.
   */
  @NonNull
  public final AppCompatEditText edtDest;

  @NonNull
  public final ConstraintLayout firstRoute;

  /**
   * A ConstraintLayout Group, a helper view that applies visibility to the views it references;
   * bind finds it by id like any other child.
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
   * Nested binding for an included layout, created by MapViewTypesLayoutBinding.bind during bind.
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
   * Declared as plain View, so bind accepts any view class under this id; only the id's absence
   * fails.
   */
  @NonNull
  public final View view;

  /**
   * Private and unchecked. The argument order must match the call in bind exactly, and several
   * arguments share a type, for example the six AppCompatImageViews at the start, so a swap would
   * still compile and silently bind the wrong view.
   */
  private FragmentRouteFinderTesting2222MustRemovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView13,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull BannerLayoutBinding banner, @NonNull AppCompatButton btnStartNavigation,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout9, @NonNull AppCompatTextView edtCurrentLocation,
      @NonNull AppCompatEditText edtDest, @NonNull ConstraintLayout firstRoute, @NonNull Group group,
      @NonNull AppCompatImageView imgCarCriteria, @NonNull AppCompatImageView imgCycleCriteria,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgSwipeTxt,
      @NonNull AppCompatImageView imgWalkingCriteria, @NonNull MapViewTypesLayoutBinding mapMenuItem,
      @NonNull MapView mapViewRouteFinder, @NonNull MaterialTextView materialTextView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout secondRoute,
      @NonNull RecyclerView suggestionRV, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtFirstRouteDistance, @NonNull AppCompatTextView txtFirstRouteDuration,
      @NonNull AppCompatTextView txtSecondRouteDistance, @NonNull AppCompatTextView txtSecondRouteDuration,
      @NonNull View view) {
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
    this.constraintLayout9 = constraintLayout9;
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

  /**
   * Returns the same ConstraintLayout object that bind received, so changes made through it affect
   * the displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteFinderTesting2222MustRemovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the top view have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteFinderTesting2222MustRemovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that the returned view is the layout's top view; attaching is done by
    // hand below, and bind still receives that view, not parent.
    View root = inflater.inflate(R.layout.fragment_route_finder_testing_2222_must_removed, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteFinderTesting2222MustRemovedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this order is reported; once it is added, the next one surfaces on the following run.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment rather than taking the missing-view path.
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

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner child is wrapped in its own binding before the remaining lookups run; any
      // exception from BannerLayoutBinding.bind propagates out of this method unchanged.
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

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.edtCurrentLocation;
      AppCompatTextView edtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.edtDest;
      AppCompatEditText edtDest = ViewBindings.findChildViewById(rootView, id);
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
      // Same pattern as banner: only the MapViewTypesLayoutBinding result goes to the constructor,
      // and the raw mapMenuItem View is not stored.
      MapViewTypesLayoutBinding mapMenuItemBinding = MapViewTypesLayoutBinding.bind(mapMenuItem);

      id = R.id.mapViewRouteFinder;
      // The map view is only located here; no method is called on it during binding.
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
      // The third nested binding, built the same way as banner and mapMenuItem.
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
      // The type is plain View, so no class mismatch can occur here; only a null result breaks
      // out.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast succeeds only when the top view is a ConstraintLayout; any other class throws
      // ClassCastException even though every child was found.
      return new FragmentRouteFinderTesting2222MustRemovedBinding((ConstraintLayout) rootView,
          appCompatImageView, appCompatImageView13, appCompatImageView2, appCompatImageView3,
          appCompatImageView4, appCompatImageView6, bannerBinding, btnStartNavigation,
          constraintLayout2, constraintLayout4, constraintLayout9, edtCurrentLocation, edtDest,
          firstRoute, group, imgCarCriteria, imgCycleCriteria, imgSearch, imgSwipeTxt,
          imgWalkingCriteria, mapMenuItemBinding, mapViewRouteFinder, materialTextView, progressBar,
          secondRoute, suggestionRV, toolbarBinding, txtFirstRouteDistance, txtFirstRouteDuration,
          txtSecondRouteDistance, txtSecondRouteDuration, view);
    }
    // id holds the last id assigned before the break, which is the missing one. For example, if
    // edtDest is absent, the lookups stop before firstRoute, so id is R.id.edtDest and its full
    // package:type/entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name appended to a fixed prefix; a missing view never
    // yields a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
