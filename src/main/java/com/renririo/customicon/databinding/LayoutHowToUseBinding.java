/*
 * Binds the layout_how_to_use layout, whose root is a LinearLayout, to typed references for a
 * banner frame, a shimmer container, a toolbar and four LinearLayout rows. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID in a fixed order
 * and builds an instance only when all seven are found. The toolbar child is held as a nested
 * ToolbarDetailBinding rather than a raw view, so callers reach its children through toolBar. An
 * instance holds nothing but these final references, set once in the private constructor.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentBanner;

  @NonNull
  public final LinearLayout getThemes;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final LinearLayout setCustom;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Built from the toolbar child during this class's bind, so a child missing from the toolbar's
   * own layout makes that nested bind fail as well.
   */
  @NonNull
  public final ToolbarDetailBinding toolBar;

  @NonNull
  public final LinearLayout wallpaper;

  private LayoutHowToUseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBanner, @NonNull LinearLayout getThemes,
      @NonNull LinearLayout remove, @NonNull LinearLayout setCustom,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarDetailBinding toolBar,
      @NonNull LinearLayout wallpaper) {
    this.rootView = rootView;
    this.fragmentBanner = fragmentBanner;
    this.getThemes = getThemes;
    this.remove = remove;
    this.setCustom = setCustom;
    this.shimmer = shimmer;
    this.toolBar = toolBar;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params, and
    // attach is always false. Adding the root happens in the next step. When attachToParent is
    // true, parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fragmentBanner;
      FrameLayout fragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.get_themes;
      LinearLayout getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.set_custom;
      LinearLayout setCustom = ViewBindings.findChildViewById(rootView, id);
      if (setCustom == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because it is handed to ToolbarDetailBinding.bind instead of being
      // stored directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_toolBar = ToolbarDetailBinding.bind(toolBar);

      id = R.id.wallpaper;
      LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new LayoutHowToUseBinding((LinearLayout) rootView, fragmentBanner, getThemes, remove,
          setCustom, shimmer, binding_toolBar, wallpaper);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if both shimmer and wallpaper are absent, shimmer's ID is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
