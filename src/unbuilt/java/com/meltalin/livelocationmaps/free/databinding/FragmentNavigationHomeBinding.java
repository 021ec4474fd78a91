/*
 * Binds the view tree of R.layout.fragment_navigation_home to 25 public final fields: six
 * AppCompatImageViews, twelve AppCompatTextViews, six ConstraintLayouts with btn names, and one
 * nested MainNativeAdPlaceholerBinding. Both inflate overloads inflate the layout without
 * attaching, attach it by hand if asked, and pass the root to bind. bind resolves each id in the
 * order the fields are declared and stops at the first one not found, throwing a
 * NullPointerException that names it. Only when all 25 are found does it build the instance
 * through the private constructor, whose fields are all final and set once.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

/**
 * Implements ViewBinding; getRoot is the only access to the root, which is kept private while all
 * child views are public.
 */
public final class FragmentNavigationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image views are looked up first in bind, so when several views are absent the error reports
   * the first absent image view before any text view.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView24;

  @NonNull
  public final AppCompatImageView appCompatImageView26;

  @NonNull
  public final AppCompatImageView appCompatImageView27;

  @NonNull
  public final AppCompatImageView appCompatImageView28;

  @NonNull
  public final AppCompatImageView appCompatImageView29;

  @NonNull
  public final AppCompatImageView appCompatImageView30;

  /**
   * The twelve text views are checked in ascending suffix order, 21 and then 23 through 33, right
   * after the image views.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final AppCompatTextView appCompatTextView30;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final AppCompatTextView appCompatTextView32;

  @NonNull
  public final AppCompatTextView appCompatTextView33;

  /**
   * The btn fields are typed as ConstraintLayout; a view of another type under one of these ids
   * throws ClassCastException at its assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final ConstraintLayout btn3DMap;

  @NonNull
  public final ConstraintLayout btnMyCurrentLocation;

  @NonNull
  public final ConstraintLayout btnRouteFinder;

  @NonNull
  public final ConstraintLayout btnSatellite;

  @NonNull
  public final ConstraintLayout btnTrafficMap;

  @NonNull
  public final ConstraintLayout btnVoiceNavigation;

  /**
   * Holds a binding object, not a View: bind finds the view with id native_main_ad and passes it
   * to MainNativeAdPlaceholerBinding.bind.
   */
  @NonNull
  public final MainNativeAdPlaceholerBinding nativeMainAd;

  /**
   * Private, so instances come only from bind after every view is found; it only stores its
   * arguments and does no checks of its own.
   */
  private FragmentNavigationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView24,
      @NonNull AppCompatImageView appCompatImageView26,
      @NonNull AppCompatImageView appCompatImageView27,
      @NonNull AppCompatImageView appCompatImageView28,
      @NonNull AppCompatImageView appCompatImageView29,
      @NonNull AppCompatImageView appCompatImageView30,
      @NonNull AppCompatTextView appCompatTextView21,
      @NonNull AppCompatTextView appCompatTextView23,
      @NonNull AppCompatTextView appCompatTextView24,
      @NonNull AppCompatTextView appCompatTextView25,
      @NonNull AppCompatTextView appCompatTextView26,
      @NonNull AppCompatTextView appCompatTextView27,
      @NonNull AppCompatTextView appCompatTextView28,
      @NonNull AppCompatTextView appCompatTextView29,
      @NonNull AppCompatTextView appCompatTextView30,
      @NonNull AppCompatTextView appCompatTextView31,
      @NonNull AppCompatTextView appCompatTextView32,
      @NonNull AppCompatTextView appCompatTextView33, @NonNull ConstraintLayout btn3DMap,
      @NonNull ConstraintLayout btnMyCurrentLocation, @NonNull ConstraintLayout btnRouteFinder,
      @NonNull ConstraintLayout btnSatellite, @NonNull ConstraintLayout btnTrafficMap,
      @NonNull ConstraintLayout btnVoiceNavigation,
      @NonNull MainNativeAdPlaceholerBinding nativeMainAd) {
    this.rootView = rootView;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView27 = appCompatImageView27;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView29 = appCompatImageView29;
    this.appCompatImageView30 = appCompatImageView30;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView30 = appCompatTextView30;
    this.appCompatTextView31 = appCompatTextView31;
    this.appCompatTextView32 = appCompatTextView32;
    this.appCompatTextView33 = appCompatTextView33;
    this.btn3DMap = btn3DMap;
    this.btnMyCurrentLocation = btnMyCurrentLocation;
    this.btnRouteFinder = btnRouteFinder;
    this.btnSatellite = btnSatellite;
    this.btnTrafficMap = btnTrafficMap;
    this.btnVoiceNavigation = btnVoiceNavigation;
    this.nativeMainAd = nativeMainAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater keeps its return value the inflated view instead of parent;
    // parent is still used for layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_navigation_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every lookup writes its resource id into id before searching, so a break leaves id holding
    // the first absent view's id; leaving the block by any break skips the return and reaches the
    // throw below.
    missingId: {
      // Example: if the layout had every image view but lacked appCompatTextView25, the first nine
      // lookups succeed and the break leaves id equal to R.id.appCompatTextView25.
      id = R.id.appCompatImageView24;
      AppCompatImageView appCompatImageView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView24 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView26;
      AppCompatImageView appCompatImageView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView26 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView27;
      AppCompatImageView appCompatImageView27 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView27 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView28;
      AppCompatImageView appCompatImageView28 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView28 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView29;
      AppCompatImageView appCompatImageView29 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView29 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView30;
      AppCompatImageView appCompatImageView30 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView30 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView21;
      AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView21 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView23 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView24 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView25;
      AppCompatTextView appCompatTextView25 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView25 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView26 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView27;
      AppCompatTextView appCompatTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView27 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView28;
      AppCompatTextView appCompatTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView28 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView29;
      AppCompatTextView appCompatTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView29 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView30;
      AppCompatTextView appCompatTextView30 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView30 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView31;
      AppCompatTextView appCompatTextView31 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView31 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView32;
      AppCompatTextView appCompatTextView32 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView32 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView33;
      AppCompatTextView appCompatTextView33 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView33 == null) {
        break missingId;
      }

      // From here on, a missing id is reported only when all eighteen image and text views were
      // found.
      id = R.id.btn3DMap;
      ConstraintLayout btn3DMap = ViewBindings.findChildViewById(rootView, id);
      if (btn3DMap == null) {
        break missingId;
      }

      id = R.id.btnMyCurrentLocation;
      ConstraintLayout btnMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnRouteFinder;
      ConstraintLayout btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      id = R.id.btnSatellite;
      ConstraintLayout btnSatellite = ViewBindings.findChildViewById(rootView, id);
      if (btnSatellite == null) {
        break missingId;
      }

      id = R.id.btnTrafficMap;
      ConstraintLayout btnTrafficMap = ViewBindings.findChildViewById(rootView, id);
      if (btnTrafficMap == null) {
        break missingId;
      }

      id = R.id.btnVoiceNavigation;
      ConstraintLayout btnVoiceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceNavigation == null) {
        break missingId;
      }

      // The lookup uses the id native_main_ad while the field is nativeMainAd; the view is kept
      // only as a local until it is wrapped.
      id = R.id.native_main_ad;
      View nativeMainAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainAd == null) {
        break missingId;
      }
      // MainNativeAdPlaceholerBinding.bind runs after all other lookups succeed, so any exception
      // it throws is seen only when every other required view exists.
      MainNativeAdPlaceholerBinding binding_nativeMainAd = MainNativeAdPlaceholerBinding.bind(nativeMainAd);

      // Arguments follow the constructor's parameter order exactly; since many share a type,
      // swapping two of the same type would still compile and put views in the wrong fields.
      return new FragmentNavigationHomeBinding((ConstraintLayout) rootView, appCompatImageView24,
          appCompatImageView26, appCompatImageView27, appCompatImageView28, appCompatImageView29,
          appCompatImageView30, appCompatTextView21, appCompatTextView23, appCompatTextView24,
          appCompatTextView25, appCompatTextView26, appCompatTextView27, appCompatTextView28,
          appCompatTextView29, appCompatTextView30, appCompatTextView31, appCompatTextView32,
          appCompatTextView33, btn3DMap, btnMyCurrentLocation, btnRouteFinder, btnSatellite,
          btnTrafficMap, btnVoiceNavigation, binding_nativeMainAd);
    }
    // getResourceName converts the numeric id back to its full package:id/name form for the
    // message, e.g. one ending in id/btnSatellite when that container is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
