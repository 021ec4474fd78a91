/*
 * Ties the views of the fragment_traffic_map layout to typed fields: a map view, a city search
 * input with a suggestion list, a progress bar, several image and text views, and included banner
 * and toolbar layouts. The inflate overloads build the view tree from the layout and pass its root
 * to bind, and bind can also be called on a tree that already exists. bind resolves sixteen
 * required children in a fixed order, turns the banner and toolbar children into nested bindings,
 * and passes everything to the private constructor, so each public field is final and non-null.
 * The first child not found stops the lookup with a NullPointerException naming its id.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentTrafficMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView77;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatTextView appCompatTextView35;

  /**
   * A nested binding for the included banner layout, built by bind from the view found under
   * R.id.banner.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  /**
   * This is the text input itself; edtSeachCity2 below is a ConstraintLayout, not an input, so the
   * two fields are not interchangeable.
   */
  @NonNull
  public final TextInputEditText edtSeachCity;

  @NonNull
  public final ConstraintLayout edtSeachCity2;

  @NonNull
  public final AppCompatImageView imgCurrentLocation;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * This class makes none of the MapView lifecycle calls; whoever holds the binding has to forward
   * them to the map.
   */
  @NonNull
  public final MapView mapViewTraffic;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only looked up here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView suggestionRV;

  /**
   * A nested binding for the included toolbar layout, built by bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNormal;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked and
   * does no checks of its own.
   */
  private FragmentTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView appCompatImageView77,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull AppCompatTextView appCompatTextView35, @NonNull BannerLayoutBinding banner,
      @NonNull TextInputEditText edtSeachCity, @NonNull ConstraintLayout edtSeachCity2,
      @NonNull AppCompatImageView imgCurrentLocation, @NonNull AppCompatImageView imgSearch,
      @NonNull MapView mapViewTraffic, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView suggestionRV, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtNormal) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView77 = appCompatImageView77;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView35 = appCompatTextView35;
    this.banner = banner;
    this.edtSeachCity = edtSeachCity;
    this.edtSeachCity2 = edtSeachCity2;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgSearch = imgSearch;
    this.mapViewTraffic = mapViewTraffic;
    this.progressBar = progressBar;
    this.suggestionRV = suggestionRV;
    this.toolbar = toolbar;
    this.txtNormal = txtNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent;
    // attaching is done by hand below, and bind then receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_traffic_map, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first one missing, leaves the block
    // with its id so the error can name it.
    int id;
    // Each step writes its id into id before searching, so every break leaves the id of the failed
    // lookup there for the message below.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView77;
      AppCompatImageView appCompatImageView77 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView77 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView35;
      AppCompatTextView appCompatTextView35 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView35 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Reached only once the banner view is found, so the nested bind never receives null.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.edtSeachCity;
      TextInputEditText edtSeachCity = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity == null) {
        break missingId;
      }

      id = R.id.edtSeachCity2;
      ConstraintLayout edtSeachCity2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity2 == null) {
        break missingId;
      }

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

      id = R.id.mapViewTraffic;
      MapView mapViewTraffic = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTraffic == null) {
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
      // Like the banner, the toolbar binding is made only after its view is found, and before
      // txtNormal is looked up.
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtNormal;
      AppCompatTextView txtNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtNormal == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must be given the layout's root view, not one
      // of its children.
      return new FragmentTrafficMapBinding((ConstraintLayout) rootView, appCompatImageView11,
          appCompatImageView7, appCompatImageView77, appCompatImageView8, appCompatImageView9,
          appCompatTextView35, bindingBanner, edtSeachCity, edtSeachCity2, imgCurrentLocation,
          imgSearch, mapViewTraffic, progressBar, suggestionRV, bindingToolbar, txtNormal);
    }
    // If every view up to imgSearch is found but mapViewTraffic is missing, id is
    // R.id.mapViewTraffic and its full resource name ends the message; later views such as toolbar
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads without a declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
