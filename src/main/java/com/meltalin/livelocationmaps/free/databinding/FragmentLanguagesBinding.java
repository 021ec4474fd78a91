/*
 * Inflates the fragment_languages layout and exposes its ConstraintLayout root plus required child
 * views as typed final fields. Both inflate overloads end in bind, which looks up each view by id
 * in declaration order and throws NullPointerException naming the first missing one, so a built
 * instance never holds a null field. The root is cast to ConstraintLayout only after every lookup
 * has passed.
 */
package com.meltalin.livelocationmaps.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLanguagesBinding implements ViewBinding {
  /**
   * The inflated layout's root; private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextInputEditText edtSeachCity;

  /**
   * Holds a ConstraintLayout; the name follows the layout id, not the view type.
   */
  @NonNull
  public final ConstraintLayout edtSeachCity2;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RecyclerView langRV;

  @NonNull
  public final ConstraintLayout linearItem;

  /**
   * Filled from the id loading_lay, so the field name and the resource id differ.
   */
  @NonNull
  public final FrameLayout loadingLay;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check there.
   */
  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextInputEditText edtSeachCity,
      @NonNull ConstraintLayout edtSeachCity2, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AppCompatImageView imgSearch, @NonNull RecyclerView langRV,
      @NonNull ConstraintLayout linearItem, @NonNull FrameLayout loadingLay,
      @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtSeachCity = edtSeachCity;
    this.edtSeachCity2 = edtSeachCity2;
    this.flAdPlaceholder = flAdPlaceholder;
    this.imgSearch = imgSearch;
    this.langRV = langRV;
    this.linearItem = linearItem;
    this.loadingLay = loadingLay;
    this.materialTextView2 = materialTextView2;
    this.shapeableImageView = shapeableImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from parent
    // without adding the view; attaching, if asked for, happens once via addView below.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id is the first missing view; if
    // btnDone and langRV are both absent, the message names btnDone.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtSeachCity;
      TextInputEditText edtSeachCity = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity == null) {
        break missingId;
      }

      id = R.id.edtSeachCity2;
      ConstraintLayout edtSeachCity2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSeachCity2 == null) {
        break missingId;
      }

      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.langRV;
      RecyclerView langRV = ViewBindings.findChildViewById(rootView, id);
      if (langRV == null) {
        break missingId;
      }

      id = R.id.linearItem;
      ConstraintLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      // The id here is loading_lay; a missing view reports that resource name, not loadingLay.
      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed, so a root of another type
      // fails with ClassCastException here rather than a missing-view error.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, btnDone, edtSeachCity,
          edtSeachCity2, flAdPlaceholder, imgSearch, langRV, linearItem, loadingLay,
          materialTextView2, shapeableImageView);
    }
    // Reached only through a break; getResourceName returns package:type/entry, for example
    // com.meltalin.livelocationmaps.free:id/btnDone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
