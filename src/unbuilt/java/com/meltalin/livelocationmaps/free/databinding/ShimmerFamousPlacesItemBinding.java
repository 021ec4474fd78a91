/*
 * Wraps the shimmer_famous_places_item layout, whose root is a ShimmerFrameLayout, and exposes its
 * text view and image view as typed fields. Both inflate overloads end in bind, which looks up the
 * two children and returns a binding only when both exist.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFamousPlacesItemBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, and getRoot returns it with that type, so callers can reach the
   * shimmer methods without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final AppCompatImageView imgFamousPlace;

  private ShimmerFamousPlacesItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView34, @NonNull AppCompatImageView imgFamousPlace) {
    this.rootView = rootView;
    this.appCompatTextView34 = appCompatTextView34;
    this.imgFamousPlace = imgFamousPlace;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFamousPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFamousPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the check below decides that, so the returned root is
    // always the inflated view.
    View root = inflater.inflate(R.layout.shimmer_famous_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFamousPlacesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appCompatTextView34;
      AppCompatTextView appCompatTextView34 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView34 == null) {
        break missingId;
      }

      id = R.id.imgFamousPlace;
      AppCompatImageView imgFamousPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPlace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShimmerFrameLayout; any other type throws
      // ClassCastException.
      return new ShimmerFamousPlacesItemBinding((ShimmerFrameLayout) rootView, appCompatTextView34,
          imgFamousPlace);
    }
    // When imgFamousPlace is the one missing, id holds its ID from the second step, so the message
    // names imgFamousPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
