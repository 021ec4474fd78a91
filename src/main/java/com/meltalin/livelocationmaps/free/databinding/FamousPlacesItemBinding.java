/*
 * Binds one item layout that shows an image, a country name and a place name. inflate builds the
 * item from its layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the three children by id once and throws a NullPointerException naming the first one
 * absent.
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

public final class FamousPlacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFamousPlace;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtPlaceName;

  private FamousPlacesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFamousPlace, @NonNull AppCompatTextView txtCountryName,
      @NonNull AppCompatTextView txtPlaceName) {
    this.rootView = rootView;
    this.imgFamousPlace = imgFamousPlace;
    this.txtCountryName = txtCountryName;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true requires it to
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.famous_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPlacesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgFamousPlace;
      // Each lookup searches the root's descendants for the id and returns null when none matches;
      // a found view of another type fails the assignment with ClassCastException.
      AppCompatImageView imgFamousPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPlace == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      AppCompatTextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      AppCompatTextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FamousPlacesItemBinding((ConstraintLayout) rootView, imgFamousPlace,
          txtCountryName, txtPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
