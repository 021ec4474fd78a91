/*
 * Binds the views of R.layout.fragment_speedo_meter to typed, final fields. inflate builds the
 * view tree and hands its root to bind. bind finds each of 24 required children by ID, wraps two
 * of them in nested bindings, and only then constructs the object. The first child that cannot be
 * found stops bind with a NullPointerException carrying that child's resource name, so a returned
 * binding always has every field set.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

/**
 * The private constructor leaves bind as the only way to get an instance, which is what keeps all
 * 24 view fields non-null.
 */
public final class FragmentSpeedoMeterBinding implements ViewBinding {
  /**
   * The root view given to bind, stored after a cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView31;

  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * The toolbar's nested binding is stored under the name include, taken from the child with ID
   * include, and is bound with ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final AppCompatImageView neddle;

  @NonNull
  public final AppCompatImageView neddle2;

  /**
   * Found by R.id.text_down; the underscore ID becomes this camel-case field name, so look for
   * text_down when matching the field to the layout.
   */
  @NonNull
  public final ConstraintLayout textDown;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtUnitKm;

  @NonNull
  public final TextView txtUnitKnot;

  @NonNull
  public final TextView txtUnitMph;

  /**
   * view3 to view7 are typed as plain View, so any view class with these IDs in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Stores its arguments without checks, because bind has already rejected every null.
   */
  private FragmentSpeedoMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView31, @NonNull BannerLayoutBinding banner,
      @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ToolbarLayoutBinding include, @NonNull AppCompatImageView neddle,
      @NonNull AppCompatImageView neddle2, @NonNull ConstraintLayout textDown,
      @NonNull TextView textView3, @NonNull TextView textView33, @NonNull TextView textView5,
      @NonNull TextView txtAvgSpeed, @NonNull TextView txtDistance, @NonNull TextView txtDuration,
      @NonNull TextView txtMaxSpeed, @NonNull TextView txtSpeed, @NonNull TextView txtUnitKm,
      @NonNull TextView txtUnitKnot, @NonNull TextView txtUnitMph, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.appCompatImageView31 = appCompatImageView31;
    this.banner = banner;
    this.btnStart = btnStart;
    this.constraintLayout10 = constraintLayout10;
    this.include = include;
    this.neddle = neddle;
    this.neddle2 = neddle2;
    this.textDown = textDown;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView5 = textView5;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtSpeed = txtSpeed;
    this.txtUnitKm = txtUnitKm;
    this.txtUnitKnot = txtUnitKnot;
    this.txtUnitMph = txtUnitMph;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, for callers that place the root themselves.
   */
  @NonNull
  public static FragmentSpeedoMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, so bind gets
   * the layout root and not the parent. If the flag is true and parent is null, the call fails at
   * parent.addView with NullPointerException.
   */
  @NonNull
  public static FragmentSpeedoMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speedo_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedoMeterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Example: if view5 is the first missing child, id still equals R.id.view5 when the block is
    // left, view6 and view7 are never searched, and the message names view5's resource.
    missingId: {
      id = R.id.appCompatImageView31;
      AppCompatImageView appCompatImageView31 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView31 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The child view goes to BannerLayoutBinding.bind, and the banner field receives the
      // resulting nested binding.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Likewise for include, which is bound with ToolbarLayoutBinding instead of being kept as a
      // View.
      ToolbarLayoutBinding bindingInclude = ToolbarLayoutBinding.bind(include);

      id = R.id.neddle;
      AppCompatImageView neddle = ViewBindings.findChildViewById(rootView, id);
      if (neddle == null) {
        break missingId;
      }

      id = R.id.neddle2;
      AppCompatImageView neddle2 = ViewBindings.findChildViewById(rootView, id);
      if (neddle2 == null) {
        break missingId;
      }

      id = R.id.text_down;
      ConstraintLayout textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtAvgSpeed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMaxSpeed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtUnitKm;
      TextView txtUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitKm == null) {
        break missingId;
      }

      id = R.id.txtUnitKnot;
      TextView txtUnitKnot = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitKnot == null) {
        break missingId;
      }

      id = R.id.txtUnitMph;
      TextView txtUnitMph = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitMph == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. Casting rootView to ConstraintLayout here throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentSpeedoMeterBinding((ConstraintLayout) rootView, appCompatImageView31,
          bindingBanner, btnStart, constraintLayout10, bindingInclude, neddle, neddle2, textDown,
          textView3, textView33, textView5, txtAvgSpeed, txtDistance, txtDuration, txtMaxSpeed,
          txtSpeed, txtUnitKm, txtUnitKnot, txtUnitMph, view3, view4, view5, view6, view7);
    }
    // getResourceName gives the package:type/entry name of the failing ID, so the error shows a
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
