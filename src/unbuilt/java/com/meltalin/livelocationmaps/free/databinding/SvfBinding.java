/*
 * Wraps the svf layout, giving typed access to four buttons: hybridmap, normalmap, satellitedmap
 * and tremap. The inflate overloads produce the root and pass it to bind. bind checks the four
 * buttons in that order and returns a binding only if every one is found; otherwise it throws with
 * the first missing button's name.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class SvfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four buttons are plain Button fields; this class sets no listener or state on any of them.
   */
  @NonNull
  public final Button hybridmap;

  @NonNull
  public final Button normalmap;

  @NonNull
  public final Button satellitedmap;

  @NonNull
  public final Button tremap;

  private SvfBinding(@NonNull ConstraintLayout rootView, @NonNull Button hybridmap,
      @NonNull Button normalmap, @NonNull Button satellitedmap, @NonNull Button tremap) {
    this.rootView = rootView;
    this.hybridmap = hybridmap;
    this.normalmap = normalmap;
    this.satellitedmap = satellitedmap;
    this.tremap = tremap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.svf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in sequence; a break from any of them jumps past the return straight to the
    // exception.
    missingId: {
      id = R.id.hybridmap;
      Button hybridmap = ViewBindings.findChildViewById(rootView, id);
      if (hybridmap == null) {
        break missingId;
      }

      id = R.id.normalmap;
      Button normalmap = ViewBindings.findChildViewById(rootView, id);
      if (normalmap == null) {
        break missingId;
      }

      id = R.id.satellitedmap;
      Button satellitedmap = ViewBindings.findChildViewById(rootView, id);
      if (satellitedmap == null) {
        break missingId;
      }

      id = R.id.tremap;
      Button tremap = ViewBindings.findChildViewById(rootView, id);
      if (tremap == null) {
        break missingId;
      }

      return new SvfBinding((ConstraintLayout) rootView, hybridmap, normalmap, satellitedmap,
          tremap);
    }
    // Example: if hybridmap, normalmap and satellitedmap are found but tremap is not, id is
    // R.id.tremap here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
