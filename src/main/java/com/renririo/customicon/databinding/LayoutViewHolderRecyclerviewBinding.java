/*
 * Binds layout_view_holder_recyclerview: a LinearLayout that holds a RecyclerView and an
 * AppCompatTextView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the two children by ID, first rcvView and then textView, and builds the binding. If a
 * child is missing, bind throws a NullPointerException naming the first one absent.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutViewHolderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutViewHolderRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.rcvView = rcvView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewHolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the result is this layout's own root, not parent. When
    // attachToParent is true, parent must be non-null because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.layout_view_holder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewHolderRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rcvView;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new LayoutViewHolderRecyclerviewBinding((LinearLayout) rootView, rcvView, textView);
    }
    // If both children are missing, only rcvView is reported, because it is looked up first and
    // the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
