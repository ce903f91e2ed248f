/*
 * Binds the layout_font_size layout to typed fields. The root is a LinearLayout, with a SeekBar
 * and two TextViews as required children. inflate builds the tree from that layout and calls bind
 * on its root. bind finds the three children by id and constructs the binding around the root cast
 * to LinearLayout, throwing if any id is missing.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutFontSizeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which holds because bind casts the root to that
   * class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private LayoutFontSizeBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned and added by hand.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontSizeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a miss reports the first absent view. For example, if
    // seekBar and textView3 are found but textView4 is not, the message names textView4.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new LayoutFontSizeBinding((LinearLayout) rootView, seekBar, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
