/*
 * Typed access to main_native_ad_placeholer, whose FrameLayout root is also flAdPlaceholder and
 * holds loadingLay. bind needs only loading_lay to exist; otherwise it throws NullPointerException
 * naming that id.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltalin.livelocationmaps.free.R;

public final class MainNativeAdPlaceholerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Found under the root as R.id.loading_lay.
   */
  @NonNull
  public final FrameLayout loadingLay;

  private MainNativeAdPlaceholerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout loadingLay) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNativeAdPlaceholerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNativeAdPlaceholerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_native_ad_placeholer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNativeAdPlaceholerBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
    // loading_lay is checked.
    FrameLayout flAdPlaceholder = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      // rootView and flAdPlaceholder are the same object, passed twice.
      return new MainNativeAdPlaceholerBinding((FrameLayout) rootView, flAdPlaceholder, loadingLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
