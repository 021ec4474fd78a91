/*
 * Inflates the fragment_live_camera layout and exposes its ConstraintLayout root, a RecyclerView,
 * and the included toolbar as a nested ToolbarLayoutBinding. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first missing view.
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

public final class FragmentLiveCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveCamRV;

  /**
   * A binding built from the included toolbar view by ToolbarLayoutBinding.bind, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentLiveCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liveCamRV, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.liveCamRV = liveCamRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; addView below does it
    // once when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If liveCamRV is missing, the toolbar is never searched and the message names liveCamRV.
    missingId: {
      id = R.id.liveCamRV;
      RecyclerView liveCamRV = ViewBindings.findChildViewById(rootView, id);
      if (liveCamRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups pass.
      return new FragmentLiveCameraBinding((ConstraintLayout) rootView, liveCamRV,
          binding_toolbar);
    }
    // getResourceName gives package:type/entry, for example
    // com.meltalin.livelocationmaps.free:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
