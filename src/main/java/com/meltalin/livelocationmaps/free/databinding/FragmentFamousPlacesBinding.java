/*
 * Maps the famous-places layout to a recycler view and an included toolbar binding. inflate builds
 * the tree from fragment_famous_places and hands it to bind, which checks the recycler first and
 * then the toolbar. bind throws naming the first missing id, or else returns a holder whose fields
 * never change.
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

public final class FragmentFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView famousPlaceRecycleView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView famousPlaceRecycleView, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.famousPlaceRecycleView = famousPlaceRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply the root's LayoutParams without
    // the inflater adding the view itself.
    View root = inflater.inflate(R.layout.fragment_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPlacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The recycler is checked first, so if both views are missing, the error names
      // famousPlaceRecycleView.
      id = R.id.famousPlaceRecycleView;
      RecyclerView famousPlaceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (famousPlaceRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's root view is found here; ToolbarLayoutBinding.bind resolves its inner
      // views.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, which the layout's top element must be.
      return new FragmentFamousPlacesBinding((ConstraintLayout) rootView, famousPlaceRecycleView,
          toolbarBinding);
    }
    // id is assigned before every lookup, so here it holds whichever id failed last, which is the
    // first missing one in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
