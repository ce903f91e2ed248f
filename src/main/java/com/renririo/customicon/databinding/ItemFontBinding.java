/*
 * View binding for the item_font layout: a FrameLayout root containing a LinearLayout item
 * container, a font text view and a plain View. inflate hands the newly inflated root to bind.
 * bind looks up the three children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatTextView tvFont;

  @NonNull
  public final View view;

  private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemView, @NonNull AppCompatTextView tvFont, @NonNull View view) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvFont = tvFont;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root instead of parent.
    // When attaching is asked for, addView does it on the next lines.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first missing view. For example, with itemView found and tvFont
    // missing, the search for view is never made and the message names tvFont.
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.tvFont;
      AppCompatTextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and a different root type throws ClassCastException
      // rather than the missing-ID error.
      return new ItemFontBinding((FrameLayout) rootView, itemView, tvFont, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
