/*
 * Holds the root and the two required children of R.layout.fragment_near_by_place: a RecyclerView
 * found by id and the toolbar view, wrapped in its own ToolbarLayoutBinding. The inflate overloads
 * inflate the layout detached and hand it to bind, which checks nearByPlaceRV first, then toolbar,
 * and throws on the first one absent.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentNearByPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView nearByPlaceRV;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentNearByPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView nearByPlaceRV, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.nearByPlaceRV = nearByPlaceRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating detached keeps root as the inflated view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_near_by_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByPlaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If nearByPlaceRV is absent the toolbar is never looked up, and the error names nearByPlaceRV
    // even when both are absent.
    missingId: {
      id = R.id.nearByPlaceRV;
      RecyclerView nearByPlaceRV = ViewBindings.findChildViewById(rootView, id);
      if (nearByPlaceRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentNearByPlaceBinding((ConstraintLayout) rootView, nearByPlaceRV,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
