/*
 * Wraps the rateus_app layout, whose root is a RelativeLayout, exposing a button, a rating bar and
 * a text view as typed fields. The inflate overloads produce the root and pass it to bind. bind
 * resolves the three children in order and either returns a full binding or throws.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class RateusAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.exit_rateus, so searching the layout for exitRateus will not find it.
   */
  @NonNull
  public final AppCompatButton exitRateus;

  @NonNull
  public final RatingBar rateusbar;

  @NonNull
  public final AppCompatTextView textView;

  private RateusAppBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton exitRateus,
      @NonNull RatingBar rateusbar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.exitRateus = exitRateus;
    this.rateusbar = rateusbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rateus_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exit_rateus;
      AppCompatButton exitRateus = ViewBindings.findChildViewById(rootView, id);
      if (exitRateus == null) {
        break missingId;
      }

      id = R.id.rateusbar;
      RatingBar rateusbar = ViewBindings.findChildViewById(rootView, id);
      if (rateusbar == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new RateusAppBinding((RelativeLayout) rootView, exitRateus, rateusbar, textView);
    }
    // If only textView is missing, the first two lookups pass, id ends as R.id.textView and the
    // exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
