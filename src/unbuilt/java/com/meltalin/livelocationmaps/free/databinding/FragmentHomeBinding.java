/*
 * Inflates the fragment_home layout and exposes its DrawerLayout root and required child views,
 * including a TabLayout and a ViewPager2, as typed final fields. Both inflate overloads end in
 * bind, which looks up each view by id in declaration order and throws NullPointerException naming
 * the first missing one. drawerLayout is not searched for; it is the root itself, cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView appCompatImageView23;

  @NonNull
  public final TextView appCompatTextView19;

  /**
   * Holds an ImageView; the name follows the layout id, not the view type.
   */
  @NonNull
  public final ImageView constraintLayout5;

  /**
   * Filled with rootView cast to DrawerLayout by bind, so it is the object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check there.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView appCompatImageView23, @NonNull TextView appCompatTextView19,
      @NonNull ImageView constraintLayout5, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgDrawer, @NonNull ConstraintLayout mainView,
      @NonNull NavigationView navigation, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatTextView19 = appCompatTextView19;
    this.constraintLayout5 = constraintLayout5;
    this.drawerLayout = drawerLayout;
    this.imgDrawer = imgDrawer;
    this.mainView = mainView;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it; attaching
    // happens once via addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id is the first missing view; if
    // tabLayout and viewPager2 are both absent, the message names tabLayout.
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

      id = R.id.constraintLayout5;
      ImageView constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with ClassCastException, after the three
      // lookups above pass and before the rest run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgDrawer;
      ImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as drawerLayout.
      return new FragmentHomeBinding((DrawerLayout) rootView, appCompatImageView23,
          appCompatTextView19, constraintLayout5, (DrawerLayout) rootView, imgDrawer, mainView,
          navigation, tabLayout, viewPager2);
    }
    // Reached only through a break; getResourceName gives package:type/entry, for example
    // com.meltalin.livelocationmaps.free:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
