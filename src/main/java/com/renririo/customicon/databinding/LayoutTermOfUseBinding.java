/*
 * Binds layout_term_of_use: a ConstraintLayout with an included toolbar and two
 * AppCompatTextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the include's container view and binds it through ToolbarDetailBinding.bind, then finds
 * the two text views by ID. The first view found missing ends bind with a NullPointerException
 * that names its ID.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutTermOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view with ID included in this layout.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  private LayoutTermOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDetailBinding included, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.included = included;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout's own root, which bind expects. parent
    // must be non-null if attachToParent is true, since the root is attached by hand.
    View root = inflater.inflate(R.layout.layout_term_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermOfUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before textView1 and
      // textView2 are looked up.
      ToolbarDetailBinding includedBinding = ToolbarDetailBinding.bind(included);

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the top view of layout_term_of_use to be a ConstraintLayout.
      return new LayoutTermOfUseBinding((ConstraintLayout) rootView, includedBinding, textView1,
          textView2);
    }
    // id names the view that stopped the search. If included is present but textView1 is missing,
    // the message ends with ":id/textView1" and textView2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
