/*
 * Binds the views of the R.layout.fragment_seven_wonders layout to typed, final fields, so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up every required child by ID in a fixed order and builds the
 * object only when all of them are found. Two children, the banner and the toolbar, are wrapped in
 * their own binding classes instead of being stored as plain views. A missing child ends the
 * lookup at once with a NullPointerException that names that child's resource.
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
 * Holds one reference per required child view. The constructor is private, so instances come only
 * from bind, and every field is set exactly once and is non-null after construction.
 */
public final class FragmentSevenWondersBinding implements ViewBinding {
  /**
   * The layout's root, kept after bind casts the view it was given to ConstraintLayout, and
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView39;

  @NonNull
  public final AppCompatImageView appCompatImageView40;

  @NonNull
  public final AppCompatImageView appCompatImageView41;

  @NonNull
  public final AppCompatImageView appCompatImageView42;

  @NonNull
  public final AppCompatImageView appCompatImageView43;

  @NonNull
  public final AppCompatImageView appCompatImageView44;

  @NonNull
  public final AppCompatTextView appCompatTextView52;

  @NonNull
  public final AppCompatTextView appCompatTextView53;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatTextView appCompatTextView55;

  @NonNull
  public final AppCompatTextView appCompatTextView56;

  @NonNull
  public final AppCompatTextView appCompatTextView57;

  /**
   * A nested binding built from the child with ID banner, so callers reach that child's own views
   * through this object instead of through a plain View.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  /**
   * Each btn field is the ConstraintLayout found by the ID of the same name. bind requires all
   * seven, so if any one is absent from the inflated layout, bind throws.
   */
  @NonNull
  public final ConstraintLayout btnChichenItza;

  @NonNull
  public final ConstraintLayout btnChristOfRedeemer;

  @NonNull
  public final ConstraintLayout btnColosseum;

  @NonNull
  public final ConstraintLayout btnMachuPicchu;

  @NonNull
  public final ConstraintLayout btnPetra;

  @NonNull
  public final ConstraintLayout btnTajMahal;

  @NonNull
  public final ConstraintLayout btnWallOfChina;

  @NonNull
  public final AppCompatImageView imgWonder;

  /**
   * Nested binding for the child with ID toolbar. Like banner, it is built from a plain View found
   * by ID and passed to ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtWonderName;

  private FragmentSevenWondersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView39,
      @NonNull AppCompatImageView appCompatImageView40,
      @NonNull AppCompatImageView appCompatImageView41,
      @NonNull AppCompatImageView appCompatImageView42,
      @NonNull AppCompatImageView appCompatImageView43,
      @NonNull AppCompatImageView appCompatImageView44,
      @NonNull AppCompatTextView appCompatTextView52,
      @NonNull AppCompatTextView appCompatTextView53,
      @NonNull AppCompatTextView appCompatTextView54,
      @NonNull AppCompatTextView appCompatTextView55,
      @NonNull AppCompatTextView appCompatTextView56,
      @NonNull AppCompatTextView appCompatTextView57, @NonNull BannerLayoutBinding banner,
      @NonNull ConstraintLayout btnChichenItza, @NonNull ConstraintLayout btnChristOfRedeemer,
      @NonNull ConstraintLayout btnColosseum, @NonNull ConstraintLayout btnMachuPicchu,
      @NonNull ConstraintLayout btnPetra, @NonNull ConstraintLayout btnTajMahal,
      @NonNull ConstraintLayout btnWallOfChina, @NonNull AppCompatImageView imgWonder,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull AppCompatTextView txtCountryName,
      @NonNull AppCompatTextView txtWonderName) {
    this.rootView = rootView;
    this.appCompatImageView39 = appCompatImageView39;
    this.appCompatImageView40 = appCompatImageView40;
    this.appCompatImageView41 = appCompatImageView41;
    this.appCompatImageView42 = appCompatImageView42;
    this.appCompatImageView43 = appCompatImageView43;
    this.appCompatImageView44 = appCompatImageView44;
    this.appCompatTextView52 = appCompatTextView52;
    this.appCompatTextView53 = appCompatTextView53;
    this.appCompatTextView54 = appCompatTextView54;
    this.appCompatTextView55 = appCompatTextView55;
    this.appCompatTextView56 = appCompatTextView56;
    this.appCompatTextView57 = appCompatTextView57;
    this.banner = banner;
    this.btnChichenItza = btnChichenItza;
    this.btnChristOfRedeemer = btnChristOfRedeemer;
    this.btnColosseum = btnColosseum;
    this.btnMachuPicchu = btnMachuPicchu;
    this.btnPetra = btnPetra;
    this.btnTajMahal = btnTajMahal;
    this.btnWallOfChina = btnWallOfChina;
    this.imgWonder = imgWonder;
    this.toolbar = toolbar;
    this.txtCountryName = txtCountryName;
    this.txtWonderName = txtWonderName;
  }

  /**
   * Returns the same root object that bind received, so changes made through it appear in the
   * displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the inflated
   * root gets no layout params from any parent.
   */
  @NonNull
  public static FragmentSevenWondersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off and then adds the root itself when asked, so bind always
   * receives the layout's own root and not the parent that inflate would return if it attached.
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSevenWondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater create layout params that suit that parent, even
    // though nothing is attached yet.
    View root = inflater.inflate(R.layout.fragment_seven_wonders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_seven_wonders, or a ConstraintLayout with the same
   * children. For example, if every lookup succeeds up to btnPetra and btnPetra is missing, id is
   * left as R.id.btnPetra, the later views are never searched, and the exception message carries
   * btnPetra's resource name.
   */
  @NonNull
  public static FragmentSevenWondersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // Each id assignment comes before its lookup. That order is what lets the break below leave
      // id pointing at the view that failed.
      id = R.id.appCompatImageView39;
      AppCompatImageView appCompatImageView39 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView39 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView40;
      AppCompatImageView appCompatImageView40 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView40 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView41;
      AppCompatImageView appCompatImageView41 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView41 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView42;
      AppCompatImageView appCompatImageView42 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView42 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView43;
      AppCompatImageView appCompatImageView43 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView43 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView44;
      AppCompatImageView appCompatImageView44 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView44 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView52;
      AppCompatTextView appCompatTextView52 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView52 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView53;
      AppCompatTextView appCompatTextView53 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView53 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView54;
      AppCompatTextView appCompatTextView54 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView54 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView55;
      AppCompatTextView appCompatTextView55 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView55 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView56;
      AppCompatTextView appCompatTextView56 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView56 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView57;
      AppCompatTextView appCompatTextView57 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView57 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner child is fetched as a plain View and then given to BannerLayoutBinding.bind.
      // The field stores this nested object, not the View.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.btnChichenItza;
      ConstraintLayout btnChichenItza = ViewBindings.findChildViewById(rootView, id);
      if (btnChichenItza == null) {
        break missingId;
      }

      id = R.id.btnChristOfRedeemer;
      ConstraintLayout btnChristOfRedeemer = ViewBindings.findChildViewById(rootView, id);
      if (btnChristOfRedeemer == null) {
        break missingId;
      }

      id = R.id.btnColosseum;
      ConstraintLayout btnColosseum = ViewBindings.findChildViewById(rootView, id);
      if (btnColosseum == null) {
        break missingId;
      }

      id = R.id.btnMachuPicchu;
      ConstraintLayout btnMachuPicchu = ViewBindings.findChildViewById(rootView, id);
      if (btnMachuPicchu == null) {
        break missingId;
      }

      id = R.id.btnPetra;
      ConstraintLayout btnPetra = ViewBindings.findChildViewById(rootView, id);
      if (btnPetra == null) {
        break missingId;
      }

      id = R.id.btnTajMahal;
      ConstraintLayout btnTajMahal = ViewBindings.findChildViewById(rootView, id);
      if (btnTajMahal == null) {
        break missingId;
      }

      id = R.id.btnWallOfChina;
      ConstraintLayout btnWallOfChina = ViewBindings.findChildViewById(rootView, id);
      if (btnWallOfChina == null) {
        break missingId;
      }

      id = R.id.imgWonder;
      AppCompatImageView imgWonder = ViewBindings.findChildViewById(rootView, id);
      if (imgWonder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with banner, the field stores the nested ToolbarLayoutBinding rather than the raw
      // toolbar view.
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtCountryName;
      AppCompatTextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtWonderName;
      AppCompatTextView txtWonderName = ViewBindings.findChildViewById(rootView, id);
      if (txtWonderName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The cast of rootView to ConstraintLayout
      // is the last check, and it throws ClassCastException if the root is of any other type.
      return new FragmentSevenWondersBinding((ConstraintLayout) rootView, appCompatImageView39,
          appCompatImageView40, appCompatImageView41, appCompatImageView42, appCompatImageView43,
          appCompatImageView44, appCompatTextView52, appCompatTextView53, appCompatTextView54,
          appCompatTextView55, appCompatTextView56, appCompatTextView57, bindingBanner,
          btnChichenItza, btnChristOfRedeemer, btnColosseum, btnMachuPicchu, btnPetra,
          btnTajMahal, btnWallOfChina, imgWonder, bindingToolbar, txtCountryName, txtWonderName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
