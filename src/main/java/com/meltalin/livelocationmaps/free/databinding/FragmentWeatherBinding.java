/*
 * Holds direct references to the views of the fragment_weather layout so callers can read and
 * update them without repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind finds each required descendant by id in a fixed order, wraps the banner and
 * toolbar includes in their own bindings, and passes everything to the private constructor. The
 * first id that is not found stops the search and becomes the message of a NullPointerException,
 * so a binding that is returned has every field set.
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

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * view objects for its whole life, even if those views are later detached.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * The top view of the layout. It is private, so callers reach it only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView32;

  @NonNull
  public final AppCompatImageView appCompatImageView33;

  @NonNull
  public final AppCompatImageView appCompatImageView34;

  @NonNull
  public final AppCompatImageView appCompatImageView35;

  @NonNull
  public final AppCompatImageView appCompatImageView36;

  @NonNull
  public final AppCompatTextView appCompatTextView40;

  @NonNull
  public final AppCompatTextView appCompatTextView41;

  @NonNull
  public final AppCompatTextView appCompatTextView45;

  @NonNull
  public final AppCompatTextView appCompatTextView46;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  /**
   * This is not a view but the binding of the included banner layout, built by
   * BannerLayoutBinding.bind on the view with the banner id; the banner's children are reached
   * through its fields.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * The city text entry is a TextInputEditText, while edtSeachCity2 below is a ConstraintLayout,
   * so the two similar names do not share a type.
   */
  @NonNull
  public final TextInputEditText edtSeachCity;

  @NonNull
  public final ConstraintLayout edtSeachCity2;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgWeatherIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding attaches no adapter or layout manager to this RecyclerView or to
   * weatherDaysRecycleView; neither shows items until both are set.
   */
  @NonNull
  public final RecyclerView suggestionRV;

  /**
   * Like banner, this holds the binding of an included layout rather than the include's root view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtHumidity;

  @NonNull
  public final AppCompatTextView txtLastUpdated;

  @NonNull
  public final AppCompatTextView txtMaxTemp;

  @NonNull
  public final AppCompatTextView txtMinTemp;

  @NonNull
  public final AppCompatTextView txtPlaceName;

  @NonNull
  public final AppCompatTextView txtPressure;

  @NonNull
  public final AppCompatTextView txtSunRise;

  @NonNull
  public final AppCompatTextView txtSunSet;

  @NonNull
  public final AppCompatTextView txtTemp;

  @NonNull
  public final AppCompatTextView txtWeatherCondition;

  @NonNull
  public final AppCompatTextView txtWind;

  @NonNull
  public final ConstraintLayout weatherDaysConstraintLayout;

  @NonNull
  public final RecyclerView weatherDaysRecycleView;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its parameters
   * follow the field order, and bind passes its locals in that same order.
   */
  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatImageView appCompatImageView32,
      @NonNull AppCompatImageView appCompatImageView33,
      @NonNull AppCompatImageView appCompatImageView34,
      @NonNull AppCompatImageView appCompatImageView35,
      @NonNull AppCompatImageView appCompatImageView36,
      @NonNull AppCompatTextView appCompatTextView40,
      @NonNull AppCompatTextView appCompatTextView41,
      @NonNull AppCompatTextView appCompatTextView45,
      @NonNull AppCompatTextView appCompatTextView46,
      @NonNull AppCompatTextView appCompatTextView48, @NonNull BannerLayoutBinding banner,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextInputEditText edtSeachCity,
      @NonNull ConstraintLayout edtSeachCity2, @NonNull AppCompatImageView imgRefresh,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgWeatherIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView suggestionRV,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtHumidity, @NonNull AppCompatTextView txtLastUpdated,
      @NonNull AppCompatTextView txtMaxTemp, @NonNull AppCompatTextView txtMinTemp,
      @NonNull AppCompatTextView txtPlaceName, @NonNull AppCompatTextView txtPressure,
      @NonNull AppCompatTextView txtSunRise, @NonNull AppCompatTextView txtSunSet,
      @NonNull AppCompatTextView txtTemp, @NonNull AppCompatTextView txtWeatherCondition,
      @NonNull AppCompatTextView txtWind,
      @NonNull ConstraintLayout weatherDaysConstraintLayout,
      @NonNull RecyclerView weatherDaysRecycleView) {
    // These are plain assignments with no checks, because bind has already broken out on every
    // null lookup before calling here.
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView32 = appCompatImageView32;
    this.appCompatImageView33 = appCompatImageView33;
    this.appCompatImageView34 = appCompatImageView34;
    this.appCompatImageView35 = appCompatImageView35;
    this.appCompatImageView36 = appCompatImageView36;
    this.appCompatTextView40 = appCompatTextView40;
    this.appCompatTextView41 = appCompatTextView41;
    this.appCompatTextView45 = appCompatTextView45;
    this.appCompatTextView46 = appCompatTextView46;
    this.appCompatTextView48 = appCompatTextView48;
    this.banner = banner;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.edtSeachCity = edtSeachCity;
    this.edtSeachCity2 = edtSeachCity2;
    this.imgRefresh = imgRefresh;
    this.imgSearch = imgSearch;
    this.imgWeatherIcon = imgWeatherIcon;
    this.progressBar = progressBar;
    this.suggestionRV = suggestionRV;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtHumidity = txtHumidity;
    this.txtLastUpdated = txtLastUpdated;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtPlaceName = txtPlaceName;
    this.txtPressure = txtPressure;
    this.txtSunRise = txtSunRise;
    this.txtSunSet = txtSunSet;
    this.txtTemp = txtTemp;
    this.txtWeatherCondition = txtWeatherCondition;
    this.txtWind = txtWind;
    this.weatherDaysConstraintLayout = weatherDaysConstraintLayout;
    this.weatherDaysRecycleView = weatherDaysRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or supplied root that bind received, typed as ConstraintLayout after
    // the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding it; the view is added by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, then breaks out of this block on null. The return inside the block runs
    // only when all lookups succeed, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.appCompatImageView10;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is cast to the declared type, so a view of another class under the
      // same id fails with ClassCastException rather than null.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView32;
      AppCompatImageView appCompatImageView32 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView32 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView33;
      AppCompatImageView appCompatImageView33 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView33 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView34;
      AppCompatImageView appCompatImageView34 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView34 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView35;
      AppCompatImageView appCompatImageView35 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView35 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView36;
      AppCompatImageView appCompatImageView36 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView36 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView40;
      AppCompatTextView appCompatTextView40 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView40 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView41;
      AppCompatTextView appCompatTextView41 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView41 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView45;
      AppCompatTextView appCompatTextView45 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView45 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView46;
      AppCompatTextView appCompatTextView46 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView46 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView48;
      AppCompatTextView appCompatTextView48 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView48 == null) {
        break missingId;
      }

      id = R.id.banner;
      // This is fetched as a plain View because it is not stored directly; it is bound into
      // BannerLayoutBinding on the next step.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is bound before the remaining lookups run, so any failure inside its binding
      // surfaces before the later ids in this list are checked.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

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

      id = R.id.imgRefresh;
      AppCompatImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      AppCompatImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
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
      // Same pattern as banner: the include's root is found as a View, then bound.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      AppCompatTextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtLastUpdated;
      AppCompatTextView txtLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdated == null) {
        break missingId;
      }

      id = R.id.txtMaxTemp;
      AppCompatTextView txtMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTemp == null) {
        break missingId;
      }

      id = R.id.txtMinTemp;
      AppCompatTextView txtMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTemp == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      AppCompatTextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      AppCompatTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txtSunRise;
      AppCompatTextView txtSunRise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunRise == null) {
        break missingId;
      }

      id = R.id.txtSunSet;
      AppCompatTextView txtSunSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSunSet == null) {
        break missingId;
      }

      id = R.id.txtTemp;
      AppCompatTextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      id = R.id.txtWeatherCondition;
      AppCompatTextView txtWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherCondition == null) {
        break missingId;
      }

      id = R.id.txtWind;
      AppCompatTextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      id = R.id.weatherDaysConstraintLayout;
      ConstraintLayout weatherDaysConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherDaysConstraintLayout == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, all required ids are present and the block
      // returns.
      id = R.id.weatherDaysRecycleView;
      RecyclerView weatherDaysRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDaysRecycleView == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, appCompatImageView10,
          appCompatImageView32, appCompatImageView33, appCompatImageView34, appCompatImageView35,
          appCompatImageView36, appCompatTextView40, appCompatTextView41, appCompatTextView45,
          appCompatTextView46, appCompatTextView48, bindingBanner, constraintLayout6,
          constraintLayout7, constraintLayout8, edtSeachCity, edtSeachCity2, imgRefresh, imgSearch,
          imgWeatherIcon, progressBar, suggestionRV, bindingToolbar, txtDate, txtHumidity,
          txtLastUpdated, txtMaxTemp, txtMinTemp, txtPlaceName, txtPressure, txtSunRise, txtSunSet,
          txtTemp, txtWeatherCondition, txtWind, weatherDaysConstraintLayout,
          weatherDaysRecycleView);
    }
    // Example: if txtSunRise and txtWind are both absent, the block breaks at txtSunRise, id holds
    // that id, and the message names only it. getResourceName returns the package:type/name form.
    // The local missingId can share the label's name because Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback or optional field; a missing required view always ends here with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
