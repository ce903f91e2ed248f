/*
 * Gives typed access to the dialog_suggest_update layout: a ConstraintLayout root with cancel and
 * confirm buttons, an image and two text views. Inflation and binding share one path, because both
 * inflate overloads create the view tree and pass its root to bind. bind resolves the five
 * children by id in a fixed order and either returns a complete binding or throws. Instances hold
 * only the final view references set once in the private constructor.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class DialogSuggestUpdateBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView tvDecs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that every instance comes out of bind with all views already checked for null.
   */
  private DialogSuggestUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView tvDecs,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgLogo = imgLogo;
    this.tvDecs = tvDecs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must attach it or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot stays false so that the returned view is
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_suggest_update, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestUpdateBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // A missing id gives null; the generic return type is inferred from the variable, so a view
      // of another class fails with ClassCastException instead.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvDecs;
      AppCompatTextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogSuggestUpdateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgLogo, tvDecs, tvTitle);
    }
    // getResourceName returns package, type and entry; for a missing tvDecs the message ends with
    // id/tvDecs.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers catching that type also catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
