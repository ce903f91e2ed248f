/*
 * Binds the item_theme_view_one layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds seven required children by id under that root. bind then hands
 * those children, with the root cast to ConstraintLayout, to the private constructor. So an
 * instance exists only when every field holds a view found in the tree, and a missing id makes
 * bind throw instead of returning a partial binding.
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

public final class ItemThemeViewOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final AppCompatImageView imgLeftBottom;

  @NonNull
  public final AppCompatImageView imgLeftTop;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatTextView tvNameTheme;

  private ItemThemeViewOneBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull AppCompatImageView imgLeftBottom,
      @NonNull AppCompatImageView imgLeftTop, @NonNull AppCompatImageView imgRight,
      @NonNull AppCompatImageView imvTheme, @NonNull AppCompatTextView tvNameTheme) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.imgLeftBottom = imgLeftBottom;
    this.imgLeftTop = imgLeftTop;
    this.imgRight = imgRight;
    this.imvTheme = imvTheme;
    this.tvNameTheme = tvNameTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is
    // returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the layout's own root comes back and is added by hand
    // below. When a parent is given, LayoutInflater still uses it to build the root's layout
    // params. Passing attachToParent true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_theme_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeViewOneBinding bind(@NonNull View rootView) {
    // Each step stores the next id in id before its lookup, so a break leaves id naming the first
    // view not found. For example, if only imgLeftTop is absent, the first three lookups succeed,
    // id holds R.id.imgLeftTop, and the message ends with its name in package:id/imgLeftTop form.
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

      id = R.id.imgLeftBottom;
      AppCompatImageView imgLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBottom == null) {
        break missingId;
      }

      id = R.id.imgLeftTop;
      AppCompatImageView imgLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTop == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      return new ItemThemeViewOneBinding((ConstraintLayout) rootView, gl1, gl2, imgLeftBottom,
          imgLeftTop, imgRight, imvTheme, tvNameTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
