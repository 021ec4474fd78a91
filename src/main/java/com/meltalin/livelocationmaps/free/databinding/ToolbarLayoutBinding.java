/*
 * View binding for toolbar_layout: it holds the layout's ConstraintLayout root, the back-arrow
 * image and the title text, each found by id. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a built binding always holds all three views. bind
 * looks the children up in a fixed order. It throws a NullPointerException that names the first id
 * it cannot find, so a layout that loses one of these ids fails when it is bound.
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

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrowBack;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrowBack,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrowBack = imgArrowBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so inflate(inflater) with no parent gives a detached root.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgArrowBack;
      AppCompatImageView imgArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view of any other type throws
      // ClassCastException instead of the missing-id error.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, imgArrowBack, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
