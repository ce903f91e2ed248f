/*
 * View binding for the item_color layout, which has a FrameLayout root. bind requires only
 * imgColor and choose and throws a NullPointerException naming the first one missing. The
 * constructor fills imvShape and view itself with a plain findViewById on the root. Every field is
 * set once, so the binding keeps fixed references for the life of the view.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** The other version's swatch and its selection mark (ui/adapter); the same layout holds both sets. */
  @NonNull
  public final AppCompatImageView imvShape;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView imgColor;

  @NonNull
  public final AppCompatImageView choose;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgColor, @NonNull AppCompatImageView choose) {
    this.rootView = rootView;
    // These two lookups happen here rather than in bind, so a layout lacking them still produces a
    // binding. findViewById also checks the root itself, not only its children.
    this.imvShape = rootView.findViewById(R.id.imvShape);
    this.view = rootView.findViewById(R.id.view);
    this.imgColor = imgColor;
    this.choose = choose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens by hand afterwards
    // through addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means that after a break, id holds the ID whose view was not
    // found, which the error message needs.
    missingId: {
      id = R.id.imgColor;
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.choose;
      AppCompatImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      return new ItemColorBinding((FrameLayout) rootView, imgColor, choose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
