/*
 * Binds layout_text_holder: a LinearLayout holding a clear-text image and a Material
 * TextInputEditText. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the two children by ID and builds the binding. If either child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutTextHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final TextInputEditText edtText;

  private LayoutTextHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearText, @NonNull TextInputEditText edtText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.edtText = edtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clear_text;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edtText;
      // The view with ID edtText must be a TextInputEditText or a subclass; a plain EditText
      // throws ClassCastException here.
      TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutTextHolderBinding((LinearLayout) rootView, clearText, edtText);
    }
    // Example: with clear_text present and edtText absent, id is R.id.edtText at the break and the
    // message ends with ":id/edtText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
