/*
 * Maps the favourite-places layout to typed references: an add button, a recycler view, a text
 * view, and the included banner and toolbar layouts. inflate creates the tree from
 * fragment_fav_places and passes it to bind. bind checks five ids in field order and wraps the two
 * includes in their own binding classes. Any absent id stops bind with an exception before a
 * holder is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentFavPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final AppCompatButton btnAddPlace;

  @NonNull
  public final RecyclerView favPlaceRv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Both this text view and favPlaceRv are required, so each must exist in the layout even when
   * only one is shown.
   */
  @NonNull
  public final AppCompatTextView txtPlaceHolder;

  private FragmentFavPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding banner, @NonNull AppCompatButton btnAddPlace,
      @NonNull RecyclerView favPlaceRv, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull AppCompatTextView txtPlaceHolder) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddPlace = btnAddPlace;
    this.favPlaceRv = favPlaceRv;
    this.toolbar = toolbar;
    this.txtPlaceHolder = txtPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for LayoutParams at this step; adding the view to it is
    // left to the branch below.
    View root = inflater.inflate(R.layout.fragment_fav_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavPlacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner's binding is created before the button is looked up, so a missing button is
      // reported only after the banner has been bound.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.btnAddPlace;
      // The variable's type drives the generic lookup, so the view with this id must be an
      // AppCompatButton or a subclass of it.
      AppCompatButton btnAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlace == null) {
        break missingId;
      }

      id = R.id.favPlaceRv;
      RecyclerView favPlaceRv = ViewBindings.findChildViewById(rootView, id);
      if (favPlaceRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtPlaceHolder;
      AppCompatTextView txtPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceHolder == null) {
        break missingId;
      }

      // The constructor's parameter order is banner, button, recycler, toolbar, text view, which
      // matches the field order used for the lookups.
      return new FragmentFavPlacesBinding((ConstraintLayout) rootView, bannerBinding, btnAddPlace,
          favPlaceRv, toolbarBinding, txtPlaceHolder);
    }
    // For example, if only txtPlaceHolder is missing, all four earlier lookups pass, and the
    // message names com.meltalin.livelocationmaps.free:id/txtPlaceHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
