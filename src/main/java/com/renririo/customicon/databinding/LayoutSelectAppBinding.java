/*
 * Binds layout_select_app: a LinearLayout root with a Lottie loading animation, a close icon, a
 * top LinearLayout, a RecyclerView and an AppCompat SearchView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds the five children by ID in declaration order and
 * builds the binding through the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renririo.customicon.R;

public final class LayoutSelectAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvSelectApp;

  @NonNull
  public final SearchView search;

  private LayoutSelectAppBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcvSelectApp, @NonNull SearchView search) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rcvSelectApp = rcvSelectApp;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout's own root, which bind needs. If
    // attachToParent is true with a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.layout_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.animationLoad;
      // The view with ID animationLoad must be a LottieAnimationView; a view of another class
      // throws ClassCastException at this assignment.
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      // Unlike the root, llTop is a separate child found by its own ID, so it and getRoot() are
      // different views.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcvSelectApp;
      RecyclerView rcvSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectApp == null) {
        break missingId;
      }

      id = R.id.search;
      // The view must be an androidx.appcompat SearchView; the framework android.widget.SearchView
      // does not satisfy this type.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutSelectAppBinding((LinearLayout) rootView, animationLoad, ivClose, llTop,
          rcvSelectApp, search);
    }
    // Example: if rcvSelectApp is absent, the three earlier lookups succeed, id is
    // R.id.rcvSelectApp at the break, and the message ends with ":id/rcvSelectApp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
