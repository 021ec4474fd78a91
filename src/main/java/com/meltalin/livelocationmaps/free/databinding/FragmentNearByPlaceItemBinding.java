/*
 * Wraps the inflated fragment_near_by_place_item layout so callers reach its banner, list, toolbar
 * and empty-state text through typed fields. inflate builds the view tree and delegates to bind,
 * and bind can also be called alone on an existing tree. bind resolves each child by id once and
 * throws if any is absent, so every instance has all four children.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentNearByPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view with id banner rather than the raw view, so the
   * banner's own children are reached through it.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final RecyclerView nearByPlaceItemRV;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentNearByPlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding banner, @NonNull RecyclerView nearByPlaceItemRV,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.banner = banner;
    this.nearByPlaceItemRV = nearByPlaceItemRV;
    this.toolbar = toolbar;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false defers attaching to the step below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_near_by_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByPlaceItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.nearByPlaceItemRV;
      RecyclerView nearByPlaceItemRV = ViewBindings.findChildViewById(rootView, id);
      if (nearByPlaceItemRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentNearByPlaceItemBinding((ConstraintLayout) rootView, bannerBinding,
          nearByPlaceItemRV, toolbarBinding, txtNoDataFound);
    }
    // id still holds the last lookup tried, so with both toolbar and txtNoDataFound absent the
    // message names toolbar, the first in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
