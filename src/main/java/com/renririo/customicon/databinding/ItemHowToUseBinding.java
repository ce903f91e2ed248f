/*
 * View binding for the item_how_to_use layout, whose LinearLayout root holds a step text, a second
 * text view, an image and a FrameLayout for an animation. inflate creates the view without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind requires all four
 * children and builds the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first view not found.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout animationLoad;

  private ItemHowToUseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView textView, @NonNull AppCompatImageView imageView, @NonNull FrameLayout animationLoad) {
    this.rootView = rootView;
    this.tvStep = tvStep;
    this.textView = textView;
    this.imageView = imageView;
    this.animationLoad = animationLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_to_use, parent, false);
    // Calling addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in the order tvStep, textView, imageView, animationLoad, and each
    // writes its ID to id first so the error path after the block can report which one failed. For
    // example, if everything is present except animationLoad, id equals R.id.animationLoad and the
    // message carries its resource name.
    missingId: {
      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animationLoad;
      FrameLayout animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      // Every argument here is non-null, matching the NonNull fields, and the root cast requires a
      // LinearLayout.
      return new ItemHowToUseBinding((LinearLayout) rootView, tvStep, textView, imageView, animationLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
