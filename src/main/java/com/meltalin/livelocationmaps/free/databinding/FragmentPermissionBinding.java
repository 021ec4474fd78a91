/*
 * Gives typed access to the fragment_permission layout's image, three text views and
 * allow-permission button. inflate builds the tree from the layout resource and hands its root to
 * bind; bind can also be called alone on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order and stops at the first one missing, so an instance exists only when all five
 * children were found. The fields are final and set once in the private constructor, and getRoot
 * returns that same root on every call.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView20;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Found by id btnAllowPermission; the binding only exposes it, and any click handling is
   * attached by whoever holds this binding.
   */
  @NonNull
  public final AppCompatButton btnAllowPermission;

  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView20,
      @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatButton btnAllowPermission) {
    this.rootView = rootView;
    this.appCompatImageView20 = appCompatImageView20;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnAllowPermission = btnAllowPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-specific layout params
    // and the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    // Attaching here rather than through inflate keeps bind receiving the inflated root itself,
    // since inflate with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.appCompatImageView20;
      // Each lookup sets id before searching, so a failed search leaves id naming the view that
      // was missing.
      AppCompatImageView appCompatImageView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView20 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.btnAllowPermission;
      AppCompatButton btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      return new FragmentPermissionBinding((ConstraintLayout) rootView, appCompatImageView20,
          appCompatTextView11, appCompatTextView12, appCompatTextView9, btnAllowPermission);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing button
    // is reported under its btnAllowPermission entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
