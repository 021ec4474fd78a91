/*
 * Binds the first tutorial screen's layout, whose root is a FrameLayout. No child views are looked
 * up, so the binding keeps just that root. inflate creates the tree from
 * R.layout.fragment_tutorial__screen__one and hands its root to bind.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentTutorialScreenOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTutorialScreenOneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Any attachment happens through
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial__screen__one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialScreenOneBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly since @NonNull is only a hint. A root of another type fails at
    // the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTutorialScreenOneBinding((FrameLayout) rootView);
  }
}
