/*
 * Typed access to bottom_sheet_current_location: a location text plus copy and share buttons under
 * a ConstraintLayout root. Either inflate path ends in bind. bind checks the three children in
 * field order and fails on the first missing one, so no field of a built binding is null.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltalin.livelocationmaps.free.R;

public final class BottomSheetCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyLocation;

  @NonNull
  public final AppCompatButton btnShareLocation;

  @NonNull
  public final AppCompatTextView txtCurrentLocation;

  private BottomSheetCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopyLocation,
      @NonNull AppCompatButton btnShareLocation,
      @NonNull AppCompatTextView txtCurrentLocation) {
    this.rootView = rootView;
    this.btnCopyLocation = btnCopyLocation;
    this.btnShareLocation = btnShareLocation;
    this.txtCurrentLocation = txtCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps none of its XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToParent true, parent must not
    // be null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order btnCopyLocation, btnShareLocation, txtCurrentLocation decides which id is
      // reported when several are missing.
      id = R.id.btnCopyLocation;
      AppCompatButton btnCopyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLocation == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      AppCompatTextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only once every child exists.
      return new BottomSheetCurrentLocationBinding((ConstraintLayout) rootView, btnCopyLocation, btnShareLocation, txtCurrentLocation);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
