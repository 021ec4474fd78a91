/*
 * Binds the live_cam_video_item layout, rooted at a ConstraintLayout, to two image views and a
 * MaterialCardView. Callers go through an inflate overload or call bind directly, and bind returns
 * a binding only when all three children are found by ID, otherwise it throws naming the first one
 * missing.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.card.MaterialCardView;

public final class LiveCamVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFamousPlace;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final MaterialCardView materialCardView;

  private LiveCamVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFamousPlace, @NonNull AppCompatImageView imgPlayer,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.imgFamousPlace = imgFamousPlace;
    this.imgPlayer = imgPlayer;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCamVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCamVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get the parent's layout params, and the
    // addView below does the attaching, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_cam_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCamVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. If imgPlayer is absent, id holds R.id.imgPlayer at the
    // break, and materialCardView is never searched.
    missingId: {
      id = R.id.imgFamousPlace;
      AppCompatImageView imgFamousPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPlace == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      AppCompatImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the three children are passed in constructor
      // order.
      return new LiveCamVideoItemBinding((ConstraintLayout) rootView, imgFamousPlace, imgPlayer,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
