/*
 * Binds the travel-tool layout to typed references that are never null. The two inflate overloads
 * build the view tree from R.layout.fragment_travel_tool and pass its root to bind. bind looks up
 * each required child by ID in a fixed order and builds the object through the private
 * constructor. The view with ID native_main_ad is wrapped in its own nested binding rather than
 * held as a raw view. If any required child is absent, bind throws instead of returning a partial
 * object, so every field of a returned instance is set.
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

public final class FragmentTravelToolBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each image and text field below is filled by bind from the R.id entry of the same name and is
   * never null in a returned instance.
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
   * These layouts are found by the btn* IDs. This class attaches no listeners to them, so any
   * click handling is set by the code holding the binding.
   */
  @NonNull
  public final ConstraintLayout btnFamousPlaces;

  @NonNull
  public final ConstraintLayout btnFavPlaces;

  @NonNull
  public final ConstraintLayout btnNearByPlaces;

  @NonNull
  public final ConstraintLayout btnRouteFinder;

  @NonNull
  public final ConstraintLayout btnSevenWonders;

  /**
   * Nested binding over the view with ID native_main_ad, giving typed access to that view's own
   * children instead of a bare View.
   */
  @NonNull
  public final MainNativeAdPlaceholerBinding nativeMainAd;

  /**
   * Private so that bind is the only way to build an instance, which ensures each argument has
   * already passed its null check.
   */
  private FragmentTravelToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView24,
      @NonNull AppCompatImageView appCompatImageView26,
      @NonNull AppCompatImageView appCompatImageView27,
      @NonNull AppCompatImageView appCompatImageView28,
      @NonNull AppCompatImageView appCompatImageView29,
      @NonNull AppCompatImageView appCompatImageView30,
      @NonNull AppCompatTextView appCompatTextView21, @NonNull AppCompatTextView appCompatTextView23,
      @NonNull AppCompatTextView appCompatTextView24, @NonNull AppCompatTextView appCompatTextView25,
      @NonNull AppCompatTextView appCompatTextView26, @NonNull AppCompatTextView appCompatTextView27,
      @NonNull AppCompatTextView appCompatTextView28, @NonNull AppCompatTextView appCompatTextView29,
      @NonNull AppCompatTextView appCompatTextView30, @NonNull AppCompatTextView appCompatTextView31,
      @NonNull AppCompatTextView appCompatTextView32, @NonNull AppCompatTextView appCompatTextView33,
      @NonNull ConstraintLayout btnFamousPlaces, @NonNull ConstraintLayout btnFavPlaces,
      @NonNull ConstraintLayout btnNearByPlaces, @NonNull ConstraintLayout btnRouteFinder,
      @NonNull ConstraintLayout btnSevenWonders, @NonNull MainNativeAdPlaceholerBinding nativeMainAd) {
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
    this.btnFamousPlaces = btnFamousPlaces;
    this.btnFavPlaces = btnFavPlaces;
    this.btnNearByPlaces = btnNearByPlaces;
    this.btnRouteFinder = btnRouteFinder;
    this.btnSevenWonders = btnSevenWonders;
    this.nativeMainAd = nativeMainAd;
  }

  /**
   * Returns the root view that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentTravelToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Attachment is done
    // separately below so that bind receives the layout's own root rather than the parent, which
    // inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_travel_tool, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelToolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the exception below with id still holding the ID that failed.
    missingId: {
      id = R.id.appCompatImageView24;
      // Lookups run in field order, so if several views are absent, only the first one in this
      // sequence is reported.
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

      id = R.id.btnFamousPlaces;
      ConstraintLayout btnFamousPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnFamousPlaces == null) {
        break missingId;
      }

      id = R.id.btnFavPlaces;
      ConstraintLayout btnFavPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnFavPlaces == null) {
        break missingId;
      }

      id = R.id.btnNearByPlaces;
      ConstraintLayout btnNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnNearByPlaces == null) {
        break missingId;
      }

      id = R.id.btnRouteFinder;
      ConstraintLayout btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      id = R.id.btnSevenWonders;
      ConstraintLayout btnSevenWonders = ViewBindings.findChildViewById(rootView, id);
      if (btnSevenWonders == null) {
        break missingId;
      }

      id = R.id.native_main_ad;
      // Held as a plain View because only its presence is checked here; its contents are resolved
      // by the nested binding.
      View nativeMainAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainAd == null) {
        break missingId;
      }
      // The nested bind treats the placeholder view as its own root, and the resulting binding,
      // not the raw view, is what the constructor stores.
      MainNativeAdPlaceholerBinding binding_nativeMainAd = MainNativeAdPlaceholerBinding.bind(nativeMainAd);

      // Reached only when every lookup above has succeeded. The cast assumes the layout's root is
      // a ConstraintLayout.
      return new FragmentTravelToolBinding((ConstraintLayout) rootView, appCompatImageView24,
          appCompatImageView26, appCompatImageView27, appCompatImageView28, appCompatImageView29,
          appCompatImageView30, appCompatTextView21, appCompatTextView23, appCompatTextView24,
          appCompatTextView25, appCompatTextView26, appCompatTextView27, appCompatTextView28,
          appCompatTextView29, appCompatTextView30, appCompatTextView31, appCompatTextView32,
          appCompatTextView33, btnFamousPlaces, btnFavPlaces, btnNearByPlaces, btnRouteFinder,
          btnSevenWonders, binding_nativeMainAd);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // btnFavPlaces is absent, every earlier lookup succeeded, id equals R.id.btnFavPlaces at the
    // break, and the message ends in id/btnFavPlaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when the binding is made,
    // rather than later when a field would be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
