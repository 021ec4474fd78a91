/*
 * Binds the fragment_voice_route layout to typed references, so callers reach each child view
 * without their own lookups. Both inflate overloads end in bind. bind finds every required child
 * by id, wraps the included banner and toolbar in their own bindings, and passes everything to the
 * private constructor. getRoot returns the root ConstraintLayout for the fragment to show. If any
 * id is not found, construction stops with a NullPointerException that names that id.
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

/**
 * Holds one final reference per required view; instances come only from bind, so every field is
 * set once an object exists.
 */
public final class FragmentVoiceRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  /**
   * A nested binding for the included banner layout rather than a raw view, so the banner's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatImageView btnMoveToCurrentLocation;

  @NonNull
  public final AppCompatImageView btnSpeak;

  @NonNull
  public final AppCompatButton btnStartNavigation;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imgCarCriteria;

  @NonNull
  public final AppCompatImageView imgCycleCriteria;

  @NonNull
  public final AppCompatImageView imgWalkingCriteria;

  @NonNull
  public final MapView mapVoiceRoute;

  @NonNull
  public final ConstraintLayout routeDetailsLayout;

  /**
   * A nested binding for the included toolbar layout, built the same way as banner.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtTotalDistance;

  /**
   * Private, so the only way in is bind, which checks each view for null before calling it.
   */
  private FragmentVoiceRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull BannerLayoutBinding banner,
      @NonNull AppCompatImageView btnMoveToCurrentLocation, @NonNull AppCompatImageView btnSpeak,
      @NonNull AppCompatButton btnStartNavigation, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatImageView imgCarCriteria, @NonNull AppCompatImageView imgCycleCriteria,
      @NonNull AppCompatImageView imgWalkingCriteria, @NonNull MapView mapVoiceRoute,
      @NonNull ConstraintLayout routeDetailsLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtTotalDistance) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView17 = appCompatTextView17;
    this.banner = banner;
    this.btnMoveToCurrentLocation = btnMoveToCurrentLocation;
    this.btnSpeak = btnSpeak;
    this.btnStartNavigation = btnStartNavigation;
    this.constraintLayout4 = constraintLayout4;
    this.imgCarCriteria = imgCarCriteria;
    this.imgCycleCriteria = imgCycleCriteria;
    this.imgWalkingCriteria = imgWalkingCriteria;
    this.mapVoiceRoute = mapVoiceRoute;
    this.routeDetailsLayout = routeDetailsLayout;
    this.toolbar = toolbar;
    this.txtTotalDistance = txtTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top view of the inflated layout, the one a fragment would return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere and its root layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate returns the layout root itself; with
    // true, LayoutInflater returns the parent instead, and bind would search the wrong tree and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_voice_route, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRouteBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so the error after the block can name the view that
    // was not found.
    int id;
    // A labeled block: any failed lookup breaks past the return to the exception code. Reaching
    // the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.appCompatImageView11;
      // The assignment casts the found view to the declared type, so a view with this id but a
      // different class fails with ClassCastException, not with the missing-id error.
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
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
      // The included layout is found as a plain View and passed to BannerLayoutBinding.bind, which
      // builds the nested binding before the remaining lookups run.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.btnMoveToCurrentLocation;
      AppCompatImageView btnMoveToCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      AppCompatImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnStartNavigation;
      AppCompatButton btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      id = R.id.imgWalkingCriteria;
      AppCompatImageView imgWalkingCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imgWalkingCriteria == null) {
        break missingId;
      }

      id = R.id.mapVoiceRoute;
      MapView mapVoiceRoute = ViewBindings.findChildViewById(rootView, id);
      if (mapVoiceRoute == null) {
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
      // Built the same way as the banner: the plain included view is turned into its own binding.
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtTotalDistance;
      AppCompatTextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other view tree throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentVoiceRouteBinding((ConstraintLayout) rootView, appCompatImageView11,
          appCompatImageView5, appCompatImageView6, appCompatTextView17, bindingBanner,
          btnMoveToCurrentLocation, btnSpeak, btnStartNavigation, constraintLayout4,
          imgCarCriteria, imgCycleCriteria, imgWalkingCriteria, mapVoiceRoute, routeDetailsLayout,
          bindingToolbar, txtTotalDistance);
    }
    // getResourceName turns the numeric id into its full name for the message; for example, a
    // missing btnSpeak yields a name ending in id/btnSpeak.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller can rely on getting a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
