/*
 * Typed access to the root of map_view_types_layout only. No child view gets a field, so bind has
 * nothing to look up and never throws NullPointerException.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.meltalin.livelocationmaps.free.R;

public final class MapViewTypesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MapViewTypesLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewTypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewTypesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_view_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewTypesLayoutBinding bind(@NonNull View rootView) {
    // This cast is the only check: a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new MapViewTypesLayoutBinding((ConstraintLayout) rootView);
  }
}
