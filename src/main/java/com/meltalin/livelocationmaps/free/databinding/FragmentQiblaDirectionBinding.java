/*
 * Binds the fragment_qibla_direction layout, giving typed references to its banner and toolbar
 * sub-bindings, an inner ConstraintLayout, the main image and two text views. Control runs from
 * inflate to bind to the private constructor, and bind is also usable alone on a tree built
 * elsewhere. Each child is looked up by id in field order. Any missing one aborts with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;

public final class FragmentQiblaDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutBinding banner;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * Named include after its view id; it is the toolbar layout's binding, not a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * Bound from the resource id main_image_qibla; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatImageView mainImageQibla;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentQiblaDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding banner, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ToolbarLayoutBinding include, @NonNull AppCompatImageView mainImageQibla,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayout10 = constraintLayout10;
    this.include = include;
    this.mainImageQibla = mainImageQibla;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qibla_direction, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaDirectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(banner);

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from
      // ToolbarLayoutBinding.bind surfaces before the remaining lookups run.
      ToolbarLayoutBinding includeBinding = ToolbarLayoutBinding.bind(include);

      id = R.id.main_image_qibla;
      AppCompatImageView mainImageQibla = ViewBindings.findChildViewById(rootView, id);
      if (mainImageQibla == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All six children were found by now; the root must also be a ConstraintLayout or the cast
      // throws.
      return new FragmentQiblaDirectionBinding((ConstraintLayout) rootView, bannerBinding,
          constraintLayout10, includeBinding, mainImageQibla, textView2, textView3);
    }
    // Resources.getResourceName turns the numeric id into its name so the message is readable; for
    // example, a layout lacking textView3 reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
