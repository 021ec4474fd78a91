/*
 * Binds the activity_qibla_finder layout: a title text, two image views (main_image_dial,
 * main_image_qibla) and two text views under a RelativeLayout root. The inflate overloads produce
 * the view tree, and bind resolves the five children by id in a fixed order before building the
 * instance. getRoot hands back the bound root. A missing child makes bind throw with that child's
 * resource name.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class ActivityQiblaFinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutustitle;

  /**
   * Field names are camelCase forms of the snake_case ids used in bind; for example, mainImageDial
   * comes from R.id.main_image_dial.
   */
  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final ImageView mainImageQibla;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textUp;

  private ActivityQiblaFinderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutustitle, @NonNull ImageView mainImageDial,
      @NonNull ImageView mainImageQibla, @NonNull TextView textDown, @NonNull TextView textUp) {
    this.rootView = rootView;
    this.aboutustitle = aboutustitle;
    this.mainImageDial = mainImageDial;
    this.mainImageQibla = mainImageQibla;
    this.textDown = textDown;
    this.textUp = textUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; a requested attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_qibla_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaFinderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aboutustitle, main_image_dial, main_image_qibla, text_down, text_up; the first
    // null result breaks out here with id set to that entry.
    missingId: {
      id = R.id.aboutustitle;
      TextView aboutustitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutustitle == null) {
        break missingId;
      }

      id = R.id.main_image_dial;
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = R.id.main_image_qibla;
      ImageView mainImageQibla = ViewBindings.findChildViewById(rootView, id);
      if (mainImageQibla == null) {
        break missingId;
      }

      id = R.id.text_down;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.text_up;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five views are found, so a wrong root
      // type shows up as ClassCastException, not as a missing-view error.
      return new ActivityQiblaFinderBinding((RelativeLayout) rootView, aboutustitle, mainImageDial,
          mainImageQibla, textDown, textUp);
    }
    // The message carries the full resource name, e.g. one ending in id/text_down when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
