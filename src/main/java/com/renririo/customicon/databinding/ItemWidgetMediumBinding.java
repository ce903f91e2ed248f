/*
 * Binds the item_widget_medium layout to typed fields. inflate creates the tree from that layout
 * and calls bind on its root. bind finds the animation layout, check image and widget image by id,
 * then builds the binding around the root cast to ConstraintLayout. Every field is therefore
 * non-null once construction succeeds; if any id is absent, bind throws with that id's resource
 * name.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class ItemWidgetMediumBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, relying on the cast in bind; a root of another
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvWidget;

  private ItemWidgetMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imgCheck,
      @NonNull ImageView imvWidget) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imgCheck = imgCheck;
    this.imvWidget = imvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method gets the layout root back. It then adds the root to
    // parent itself, which requires a non-null parent when attachToParent is true. A given parent
    // still shapes the root's layout params even when not attaching.
    View root = inflater.inflate(R.layout.item_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMediumBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it names the first view not found. For example,
    // if animationLayout and imgCheck exist but imvWidget does not, the third lookup returns null
    // and the message reads Missing required view with ID: followed by the package:id/imvWidget
    // name.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      ImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      return new ItemWidgetMediumBinding((ConstraintLayout) rootView, animationLayout, imgCheck,
          imvWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
