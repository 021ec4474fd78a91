/*
 * Gives typed access to the activity_privacy layout: a checkbox, a start button, an image and two
 * text views under a RelativeLayout root. inflate creates the view tree and passes it to bind.
 * bind looks up each child by id in turn and builds the binding only if all five are present;
 * otherwise it throws, naming the first absent id. Instances keep only these references.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox activeapp;

  @NonNull
  public final AppCompatButton appstartbtn;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView privacyinfo;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private: bind is the only caller, and it calls this only after checking that each view is
   * non-null.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox activeapp,
      @NonNull AppCompatButton appstartbtn, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView privacyinfo, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.activeapp = activeapp;
    this.appstartbtn = appstartbtn;
    this.imageView = imageView;
    this.privacyinfo = privacyinfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root; attaching, if asked, is done
    // by hand next and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched. For
    // example, a missing privacyinfo leaves id = R.id.privacyinfo even though activeapp,
    // appstartbtn and imageView were found.
    missingId: {
      id = R.id.activeapp;
      CheckBox activeapp = ViewBindings.findChildViewById(rootView, id);
      if (activeapp == null) {
        break missingId;
      }

      id = R.id.appstartbtn;
      AppCompatButton appstartbtn = ViewBindings.findChildViewById(rootView, id);
      if (appstartbtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacyinfo;
      AppCompatTextView privacyinfo = ViewBindings.findChildViewById(rootView, id);
      if (privacyinfo == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout; that check comes
      // only after all lookups pass.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, activeapp, appstartbtn,
          imageView, privacyinfo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
