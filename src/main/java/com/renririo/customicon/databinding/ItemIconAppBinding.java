/*
 * View binding for the item_icon_app layout: a ConstraintLayout root with four images (a custom
 * icon, an add icon, an edit icon and a check mark) and an install text view. inflate inflates
 * without attaching, adds the root to the parent if asked, and returns bind's result. bind
 * resolves all five children in field order and only then constructs the binding. The first lookup
 * that returns null ends the search and becomes a NullPointerException naming that view's
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemIconAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCustomIcon;

  @NonNull
  public final AppCompatImageView imvAddIcon;

  @NonNull
  public final AppCompatImageView imvEdit;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView btnInstall;

  private ItemIconAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvCustomIcon, @NonNull AppCompatImageView imvAddIcon, @NonNull AppCompatImageView imvEdit, @NonNull AppCompatImageView imgCheck, @NonNull AppCompatTextView btnInstall) {
    this.rootView = rootView;
    this.imvCustomIcon = imvCustomIcon;
    this.imvAddIcon = imvAddIcon;
    this.imvEdit = imvEdit;
    this.imgCheck = imgCheck;
    this.btnInstall = btnInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, and a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_icon_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is overwritten before each lookup, its value at the break is the last one tried,
    // which is the missing view. For example, if imvEdit is absent, imgCheck and btnInstall are
    // never searched and the message names imvEdit.
    missingId: {
      id = R.id.imvCustomIcon;
      AppCompatImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomIcon == null) {
        break missingId;
      }

      id = R.id.imvAddIcon;
      AppCompatImageView imvAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAddIcon == null) {
        break missingId;
      }

      id = R.id.imvEdit;
      AppCompatImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemIconAppBinding((ConstraintLayout) rootView, imvCustomIcon, imvAddIcon, imvEdit, imgCheck, btnInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/imvEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
