/*
 * Binds the item_theme_view_two layout to typed fields through the same two-step path. inflate
 * creates the tree and passes its root to bind. bind looks up two guidelines, four image views and
 * one text view by id, then builds the binding around the root cast to ConstraintLayout. Because
 * of this path, no instance holds a null field, and a layout without one of these ids makes bind
 * throw.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class ItemThemeViewTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRightBottom;

  @NonNull
  public final AppCompatImageView imgRightTop;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatTextView tvNameTheme;

  private ItemThemeViewTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgRightBottom, @NonNull AppCompatImageView imgRightTop,
      @NonNull AppCompatImageView imvTheme, @NonNull AppCompatTextView tvNameTheme) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.imgLeft = imgLeft;
    this.imgRightBottom = imgRightBottom;
    this.imgRightTop = imgRightTop;
    this.imvTheme = imvTheme;
    this.tvNameTheme = tvNameTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Attaching is done by addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeViewTwoBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id is overwritten just before each one, so the thrown
    // message names the earliest missing view. For example, with imgRightTop absent, gl1, gl2,
    // imgLeft and imgRightBottom are found, the fifth lookup returns null, and the exception
    // carries the resource name of R.id.imgRightTop.
    int id;
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRightBottom;
      AppCompatImageView imgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBottom == null) {
        break missingId;
      }

      id = R.id.imgRightTop;
      AppCompatImageView imgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTop == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.tvNameTheme;
      AppCompatTextView tvNameTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTheme == null) {
        break missingId;
      }

      return new ItemThemeViewTwoBinding((ConstraintLayout) rootView, gl1, gl2, imgLeft,
          imgRightBottom, imgRightTop, imvTheme, tvNameTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
