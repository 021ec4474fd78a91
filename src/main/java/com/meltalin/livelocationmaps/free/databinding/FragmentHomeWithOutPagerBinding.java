/*
 * Inflates the fragment_home_with_out_pager layout and exposes its DrawerLayout root and required
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each view
 * by id in a fixed order and throws on the first one it cannot find, so a built instance never
 * holds a null field. The included interstitialAdLoading view is wrapped in its own
 * InterstitialAdLoadingBinding rather than kept as a plain view.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentHomeWithOutPagerBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView appCompatImageView23;

  @NonNull
  public final TextView appCompatTextView19;

  @NonNull
  public final View blanckView;

  /**
   * Holds an ImageView; the field name follows the layout id, not the view type.
   */
  @NonNull
  public final ImageView constraintLayout5;

  /**
   * Not looked up by id: bind fills it with rootView cast to DrawerLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView famousPlaceRecycleView;

  @NonNull
  public final ImageView imgDrawer;

  /**
   * A binding object that InterstitialAdLoadingBinding.bind builds from the view found under this
   * id, not the raw view itself.
   */
  @NonNull
  public final InterstitialAdLoadingBinding interstitialAdLoading;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NavigationView navigation;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentHomeWithOutPagerBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView appCompatImageView23, @NonNull TextView appCompatTextView19,
      @NonNull View blanckView, @NonNull ImageView constraintLayout5,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView famousPlaceRecycleView,
      @NonNull ImageView imgDrawer, @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
      @NonNull ConstraintLayout mainView, @NonNull NavigationView navigation) {
    this.rootView = rootView;
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatTextView19 = appCompatTextView19;
    this.blanckView = blanckView;
    this.constraintLayout5 = constraintLayout5;
    this.drawerLayout = drawerLayout;
    this.famousPlaceRecycleView = famousPlaceRecycleView;
    this.imgDrawer = imgDrawer;
    this.interstitialAdLoading = interstitialAdLoading;
    this.mainView = mainView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWithOutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWithOutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the optional attach is done once by addView below.
    View root = inflater.inflate(R.layout.fragment_home_with_out_pager, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWithOutPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // checks run in declaration order, so if both imgDrawer and navigation are absent the message
    // names imgDrawer.
    missingId: {
      id = R.id.appCompatImageView23;
      ImageView appCompatImageView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView23 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView19;
      TextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView19 == null) {
        break missingId;
      }

      id = R.id.blanckView;
      View blanckView = ViewBindings.findChildViewById(rootView, id);
      if (blanckView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ImageView constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a DrawerLayout fails here with
      // ClassCastException, after the four lookups above have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.famousPlaceRecycleView;
      RecyclerView famousPlaceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (famousPlaceRecycleView == null) {
        break missingId;
      }

      id = R.id.imgDrawer;
      ImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.interstitialAdLoading;
      View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLoading == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new FragmentHomeWithOutPagerBinding((DrawerLayout) rootView, appCompatImageView23,
          appCompatTextView19, blanckView, constraintLayout5, (DrawerLayout) rootView,
          famousPlaceRecycleView, imgDrawer, binding_interstitialAdLoading, mainView, navigation);
    }
    // Reached only through a break; getResourceName gives package:type/entry, for example
    // com.meltalin.livelocationmaps.free:id/mainView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
