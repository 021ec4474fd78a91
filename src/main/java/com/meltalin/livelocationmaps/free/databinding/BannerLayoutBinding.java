/*
 * Gives typed fields for the root of banner_layout, its banner FrameLayout and its heading text.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves every field or
 * throws, so a binding never holds a null view.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltalin.livelocationmaps.free.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ConstraintLayout rootBannerId;

  @NonNull
  public final AppCompatTextView tvAdHeading;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer,
      @NonNull ConstraintLayout rootBannerId,
      @NonNull AppCompatTextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.rootBannerId = rootBannerId;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the XML layout_width and layout_height of the root
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater, so a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The root itself is rootBannerId. This cast runs before any lookup, so a root of another type
    // fails with ClassCastException first.
    ConstraintLayout rootBannerId = (ConstraintLayout) rootView;

    int id;
    // The labelled block breaks at the first missing child and leaves id set to it, so the
    // exception names that one id.
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      AppCompatTextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      return new BannerLayoutBinding((ConstraintLayout) rootView, flBannerContainer, rootBannerId, tvAdHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
