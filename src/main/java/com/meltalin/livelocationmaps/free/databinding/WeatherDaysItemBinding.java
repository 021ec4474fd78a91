/*
 * View binding for weather_days_item: a ConstraintLayout root with three text views (day, highest
 * and lowest temperature) and a condition icon. inflate always creates the view without attaching
 * it, adds it to the parent only when asked, and then hands it to bind. bind alone builds the
 * binding through the private constructor, so every public field is set once and never null. A
 * layout that lacks any of the four ids makes bind throw instead of returning a partial binding.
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

public final class WeatherDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtMaxTemp;

  @NonNull
  public final AppCompatTextView txtMinTemp;

  @NonNull
  public final AppCompatImageView weatherConditionIcon;

  private WeatherDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtMaxTemp,
      @NonNull AppCompatTextView txtMinTemp,
      @NonNull AppCompatImageView weatherConditionIcon) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.weatherConditionIcon = weatherConditionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent false and no parent, the
    // row stays detached, as an adapter needs.
    View root = inflater.inflate(R.layout.weather_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDaysItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that failed. The
    // checks run txtDay, txtMaxTemp, txtMinTemp, then weatherConditionIcon. If both txtMaxTemp and
    // the icon are absent, the message names only txtMaxTemp.
    missingId: {
      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMaxTemp;
      AppCompatTextView txtMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTemp == null) {
        break missingId;
      }

      id = R.id.txtMinTemp;
      AppCompatTextView txtMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTemp == null) {
        break missingId;
      }

      id = R.id.weatherConditionIcon;
      AppCompatImageView weatherConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new WeatherDaysItemBinding((ConstraintLayout) rootView, txtDay, txtMaxTemp, txtMinTemp, weatherConditionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
