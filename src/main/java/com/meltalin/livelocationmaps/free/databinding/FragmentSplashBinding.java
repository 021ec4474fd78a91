/*
 * Ties the views of the fragment_splash layout to typed fields so callers reach them without their
 * own id lookups. The inflate overloads build the view tree from the layout and pass its root to
 * bind, and bind can also be called on a tree that already exists. bind resolves ten required
 * children, turns the banner child into a nested BannerLayoutBinding, and hands everything to the
 * private constructor, so each public field is final and non-null. The first child not found stops
 * the lookup with a NullPointerException naming its id.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * Holds a nested binding for the included banner layout, not the banner view itself; bind builds
   * it from the view found under R.id.banner.
   */
  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final View blanckView;

  @NonNull
  public final AppCompatTextView btnGetStarted;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself but lets callers change the
   * visibility of all the views it references in one call.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView txtAdHolder;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked and
   * does no checks of its own.
   */
  private FragmentSplashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView19,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull BannerLayoutBinding banner, @NonNull View blanckView,
      @NonNull AppCompatTextView btnGetStarted, @NonNull Group group2,
      @NonNull ProgressBar progressBar2, @NonNull TextView txtAdHolder) {
    this.rootView = rootView;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView19 = appCompatImageView19;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.banner = banner;
    this.blanckView = blanckView;
    this.btnGetStarted = btnGetStarted;
    this.group2 = group2;
    this.progressBar2 = progressBar2;
    this.txtAdHolder = txtAdHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent;
    // attaching is done by hand below, and bind then receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first one missing, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appCompatImageView12;
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView19;
      AppCompatImageView appCompatImageView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView19 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Reached only once the banner view is found, so the nested bind never receives null.
      BannerLayoutBinding bindingBanner = BannerLayoutBinding.bind(banner);

      id = R.id.blanckView;
      View blanckView = ViewBindings.findChildViewById(rootView, id);
      if (blanckView == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatTextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtAdHolder;
      TextView txtAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtAdHolder == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind must be given the layout's root view, not one of
      // its children.
      return new FragmentSplashBinding((LinearLayout) rootView, appCompatImageView12,
          appCompatImageView19, appCompatTextView7, appCompatTextView8, bindingBanner, blanckView,
          btnGetStarted, group2, progressBar2, txtAdHolder);
    }
    // id still holds the last id tried: if appCompatImageView12 is found but appCompatImageView19
    // is not, id is R.id.appCompatImageView19 and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
