/*
 * Binds layout_search_theme_fragment: a ConstraintLayout with a loading frame, a back image, an
 * empty-state image, a RecyclerView, a name text and an included search bar. bind checks the
 * children in a fixed order. For the include it finds the container view by ID and hands it to
 * LayoutSearchIconBinding.bind, so the search bar's children are reached through the nested
 * binding. The first missing view ends bind with a NullPointerException that names its ID.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutSearchThemeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLoad;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEmpty;

  /**
   * Nested binding for the included view; the view with ID included is its root, reachable as
   * included.getRoot().
   */
  @NonNull
  public final LayoutSearchIconBinding included;

  @NonNull
  public final RecyclerView rcvTheme;

  @NonNull
  public final TextView tvName;

  private LayoutSearchThemeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLoad, @NonNull ImageView imvBack,
      @NonNull AppCompatImageView imvEmpty, @NonNull LayoutSearchIconBinding included,
      @NonNull RecyclerView rcvTheme, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.imvBack = imvBack;
    this.imvEmpty = imvEmpty;
    this.included = included;
    this.rcvTheme = rcvTheme;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the returned view is this layout's root and not parent. When
    // attachToParent is true, parent must be non-null because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.layout_search_theme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchThemeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.animationLoad;
      FrameLayout animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      // The view with this ID must be an AppCompatImageView or a subclass. Otherwise the
      // assignment throws ClassCastException instead of the missing-ID error.
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind needs the included view to be a LinearLayout. If one of that view's
      // children is missing, it throws its own NullPointerException (for example naming
      // edt_search_text) before rcvTheme and tvName are checked.
      LayoutSearchIconBinding includedBinding = LayoutSearchIconBinding.bind(included);

      id = R.id.rcvTheme;
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutSearchThemeFragmentBinding((ConstraintLayout) rootView, animationLoad,
          imvBack, imvEmpty, includedBinding, rcvTheme, tvName);
    }
    // Lookup stops at the first break: if both imvBack and tvName are missing, only imvBack is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
