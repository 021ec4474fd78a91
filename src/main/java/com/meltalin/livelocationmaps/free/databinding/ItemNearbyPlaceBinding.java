/*
 * Binds the item_nearby_place layout, rooted at a CardView, to an image view, two compat text
 * views and a place-name TextView. Instances come from bind, reached directly or through the
 * inflate overloads, and are returned only after all four children are found, so the public fields
 * need no null checks.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class ItemNearbyPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView25;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final TextView txtPlaceName;

  @NonNull
  public final AppCompatTextView txtTotalDistance;

  /**
   * The arguments are stored as given, and bind supplies them in the same order it looks them up.
   */
  private ItemNearbyPlaceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView25,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull TextView txtPlaceName,
      @NonNull AppCompatTextView txtTotalDistance) {
    this.rootView = rootView;
    this.appCompatImageView25 = appCompatImageView25;
    this.appCompatTextView10 = appCompatTextView10;
    this.txtPlaceName = txtPlaceName;
    this.txtTotalDistance = txtTotalDistance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from the
    // parent, and the conditional addView performs the attach.
    View root = inflater.inflate(R.layout.item_nearby_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id names
    // the view that was not found and the remaining lookups are skipped.
    missingId: {
      id = R.id.appCompatImageView25;
      AppCompatImageView appCompatImageView25 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView25 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      id = R.id.txtTotalDistance;
      AppCompatTextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, or a ClassCastException is thrown instead of
      // the missing-view error.
      return new ItemNearbyPlaceBinding((CardView) rootView, appCompatImageView25,
          appCompatTextView10, txtPlaceName, txtTotalDistance);
    }
    // This line is reached only through a break, because every successful path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
