/*
 * Binds a frame layout used as an ad placeholder, exposing the root twice, as rootView and
 * flAdPlaceholder, plus its loading_lay child. inflate builds the view from its layout resource
 * and passes it to bind, which throws a NullPointerException naming loading_lay if that child is
 * absent.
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

public final class FamousNativeAdPlaceholerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private FamousNativeAdPlaceholerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull FrameLayout loadingLay) {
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
  public static FamousNativeAdPlaceholerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousNativeAdPlaceholerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.famous_native_ad_placeholer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousNativeAdPlaceholerBinding bind(@NonNull View rootView) {
    // The root itself is the placeholder frame, so it must be a FrameLayout or this cast throws
    // ClassCastException before any lookup.
    FrameLayout flAdPlaceholder = (FrameLayout) rootView;

    int id = R.id.loading_lay;
    FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
    if (loadingLay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FamousNativeAdPlaceholerBinding((FrameLayout) rootView, flAdPlaceholder, loadingLay
        );
  }
}
