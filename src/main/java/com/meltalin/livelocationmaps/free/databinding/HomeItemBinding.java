/*
 * Binds the home_item layout, rooted at a ConstraintLayout, to typed fields for one image view,
 * two text views and a nested ConstraintLayout. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also be called on an already inflated view. bind either returns a
 * binding with every field set or throws, so callers never see a partly filled instance.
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

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView26;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final ConstraintLayout btnRouteFinder;

  /**
   * Private, so instances only come from bind after every child view has been found.
   */
  private HomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView26,
      @NonNull AppCompatTextView appCompatTextView23,
      @NonNull AppCompatTextView appCompatTextView29, @NonNull ConstraintLayout btnRouteFinder) {
    this.rootView = rootView;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView29 = appCompatTextView29;
    this.btnRouteFinder = btnRouteFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by the addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left at the first lookup that returns null, and id still holds that view's ID
    // for the message built after the block. For example, if appCompatTextView23 is absent, the
    // lookups for appCompatTextView29 and btnRouteFinder are skipped and the message names
    // appCompatTextView23.
    missingId: {
      id = R.id.appCompatImageView26;
      AppCompatImageView appCompatImageView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView26 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView23 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView29;
      AppCompatTextView appCompatTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView29 == null) {
        break missingId;
      }

      id = R.id.btnRouteFinder;
      ConstraintLayout btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type fails here
      // with ClassCastException.
      return new HomeItemBinding((ConstraintLayout) rootView, appCompatImageView26,
          appCompatTextView23, appCompatTextView29, btnRouteFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
