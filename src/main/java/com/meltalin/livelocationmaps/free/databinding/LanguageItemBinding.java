/*
 * Binds the language_item layout, whose root is a ShimmerFrameLayout, to a flag image, a selection
 * image and a name text view. Both inflate overloads delegate to bind, which finds the three
 * children by ID and reuses the root for the shimmer field.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtLangName;

  private LanguageItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView flagIcon,
      @NonNull ImageView imgSelected, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView txtLangName) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.imgSelected = imgSelected;
    this.shimmerLayout = shimmerLayout;
    this.txtLangName = txtLangName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If txtLangName is missing, id was set to its ID after the shimmer step, so the message still
    // names txtLangName, but the root cast on the shimmer line has already run.
    missingId: {
      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // shimmerLayout is the root itself, not a looked-up child, so it cannot be missing, and
      // getRoot and shimmerLayout return the same object.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.txtLangName;
      TextView txtLangName = ViewBindings.findChildViewById(rootView, id);
      if (txtLangName == null) {
        break missingId;
      }

      return new LanguageItemBinding((ShimmerFrameLayout) rootView, flagIcon, imgSelected,
          shimmerLayout, txtLangName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
