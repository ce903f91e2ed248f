/*
 * Binds layout_search_icon, a LinearLayout that holds a search EditText and two ImageViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds the three children by
 * ID in a fixed order and exposes the root twice: through getRoot() and through the linearLayout
 * field. A missing child stops bind with a NullPointerException.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutSearchIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout linearLayout;

  private LayoutSearchIconBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearchText,
      @NonNull ImageView imvSearch, @NonNull ImageView ivClearText,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.edtSearchText = edtSearchText;
    this.imvSearch = imvSearch;
    this.ivClearText = ivClearText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns this layout's root, not parent, and bind needs
    // that root. parent must be non-null when attachToParent is true, because it is attached by
    // hand just below.
    View root = inflater.inflate(R.layout.layout_search_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edt_search_text;
      EditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // linearLayout is the root itself, not a child found by ID, so binding.linearLayout and
      // binding.getRoot() are the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new LayoutSearchIconBinding((LinearLayout) rootView, edtSearchText, imvSearch,
          ivClearText, linearLayout);
    }
    // id holds the ID at which the search stopped: if only iv_clear_text is absent,
    // edt_search_text and imvSearch are found first and the message names iv_clear_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
