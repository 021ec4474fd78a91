/*
 * Binds the interstitial_ad_loading layout to a Lottie animation view, a ProgressBar and a
 * TextView under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind, which looks up each child by ID in field order and builds the binding only when
 * all three are found.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltalin.livelocationmaps.free.R;

public final class InterstitialAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtLoading;

  private InterstitialAdLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterstitialAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterstitialAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the root is added to parent
    // afterwards, so true with a null parent cannot be used.
    View root = inflater.inflate(R.layout.interstitial_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterstitialAdLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing view is reported. If progressBar is absent, id equals
    // R.id.progressBar when the block is left, and txtLoading is never looked up.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      return new InterstitialAdLoadingBinding((ConstraintLayout) rootView, lottieAnimationView,
          progressBar, txtLoading);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
