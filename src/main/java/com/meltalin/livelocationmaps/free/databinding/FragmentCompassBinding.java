/*
 * Turns the compass screen's layout into one object of typed view references. inflate builds the
 * view tree from the fragment_compass layout and passes its root to bind. bind looks up each
 * required child by id, wraps the included banner and toolbar layouts in their own binding
 * classes, and returns a holder whose fields are set only once, in the private constructor. If any
 * required view is absent, bind throws, so a returned binding never carries a null view.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView31;

  @NonNull
  public final AppCompatImageView appCompatImageView322;

  /**
   * Holds the binding of the included banner layout rather than its bare root view, so the
   * banner's children are reached through its own fields.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtLat;

  @NonNull
  public final TextView txtLong;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Several parameters share a
   * type, so a swapped argument in that call would compile without error.
   */
  private FragmentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView31,
      @NonNull AppCompatImageView appCompatImageView322, @NonNull BannerLayoutBinding banner,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ToolbarLayoutBinding include,
      @NonNull TextView textDown, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView txtLat, @NonNull TextView txtLong) {
    this.rootView = rootView;
    this.appCompatImageView31 = appCompatImageView31;
    this.appCompatImageView322 = appCompatImageView322;
    this.banner = banner;
    this.constraintLayout10 = constraintLayout10;
    this.include = include;
    this.textDown = textDown;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the layout's root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies LayoutParams, and the attach happens explicitly below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // findChildViewById searches the views under rootView, and the lookups run in the same order
    // as the fields.
    missingId: {
      id = R.id.appCompatImageView31;
      AppCompatImageView appCompatImageView31 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView31 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView322;
      AppCompatImageView appCompatImageView322 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView322 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner's root is bound at once, so the nested binding exists before any later id is
      // checked.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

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
      // The field named include holds a ToolbarLayoutBinding built from this view, not the raw
      // View.
      ToolbarLayoutBinding includeBinding = ToolbarLayoutBinding.bind(include);

      id = R.id.text_down;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtLat;
      TextView txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here, after every lookup has passed.
      return new FragmentCompassBinding((ConstraintLayout) rootView, appCompatImageView31,
          appCompatImageView322, bannerBinding, constraintLayout10, includeBinding, textDown,
          textView3, textView5, txtLat, txtLong);
    }
    // Reports only the first absent id in field order. For example, it reports
    // com.meltalin.livelocationmaps.free:id/txtLat if txtLat is the earliest view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view comes out as a NullPointerException, so code that catches the failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
