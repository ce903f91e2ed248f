/*
 * Binds the layout_icon_background layout, a LinearLayout root holding two image views, a
 * RecyclerView, two LinearLayout tabs and three text views. Callers either inflate the layout or
 * wrap an existing view with bind. bind checks all eight children by ID before constructing, so a
 * returned instance never has a null field. The class only stores references. It sets no
 * listeners, adapters or text, so any behaviour for the tabs or the list has to be attached by
 * whoever holds the instance.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutIconBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvTheme;

  /**
   * No adapter or layout manager is set here, so the holder must attach them before the list can
   * show items.
   */
  @NonNull
  public final RecyclerView rcvColorBackground;

  @NonNull
  public final LinearLayout tabColor;

  @NonNull
  public final LinearLayout tabImage;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final AppCompatTextView tvIconBackground;

  private LayoutIconBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon,
      @NonNull ImageView imvTheme, @NonNull RecyclerView rcvColorBackground,
      @NonNull LinearLayout tabColor, @NonNull LinearLayout tabImage, @NonNull TextView textIcon,
      @NonNull TextView textTheme, @NonNull AppCompatTextView tvIconBackground) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvTheme = imvTheme;
    this.rcvColorBackground = rcvColorBackground;
    this.tabColor = tabColor;
    this.tabImage = tabImage;
    this.textIcon = textIcon;
    this.textTheme = textTheme;
    this.tvIconBackground = tvIconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the
    // explicit addView that follows. attachToParent=true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_icon_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If a view lacks both tabColor and textTheme, tabColor's
      // ID is the one reported.
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      ImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.rcvColorBackground;
      RecyclerView rcvColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvColorBackground == null) {
        break missingId;
      }

      id = R.id.tabColor;
      LinearLayout tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.tabImage;
      LinearLayout tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.textIcon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.textTheme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.tvIconBackground;
      AppCompatTextView tvIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvIconBackground == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the root view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutIconBackgroundBinding((LinearLayout) rootView, imvIcon, imvTheme,
          rcvColorBackground, tabColor, tabImage, textIcon, textTheme, tvIconBackground);
    }
    // Runs only when a break left the labelled block, with id set to the failing lookup. The error
    // surfaces as NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
