/*
 * Binds the layout_library_dialog layout, whose root is a ConstraintLayout, to ten children: three
 * FrameLayouts, two text views, an image view, a RecyclerView, a shimmer container, a nested
 * ConstraintLayout and a plain view. Callers inflate the layout or pass an existing root to bind.
 * bind checks each child by ID in declaration order before calling the private constructor, so no
 * instance exists unless all ten are present. The class keeps only final references and configures
 * none of the views, so list adapters, animations and click handling belong to its user.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutLibraryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animation;

  @NonNull
  public final FrameLayout animationDownload;

  @NonNull
  public final FrameLayout fragmentBanner;

  @NonNull
  public final TextView imvSuggest;

  @NonNull
  public final ImageView imvToolBack;

  @NonNull
  public final RecyclerView rcvIcon;

  /**
   * Shimmer container from the shimmer library. This class only holds it, and starting or stopping
   * its effect is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Held with the same type as the root but is a separate child found by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout tabToolBar;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Stored with the plain View type. bind only checks that a child with this ID exists, not what
   * class it is.
   */
  @NonNull
  public final View view;

  private LayoutLibraryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animation, @NonNull FrameLayout animationDownload,
      @NonNull FrameLayout fragmentBanner, @NonNull TextView imvSuggest,
      @NonNull ImageView imvToolBack, @NonNull RecyclerView rcvIcon,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout tabToolBar,
      @NonNull TextView tvToolBar, @NonNull View view) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationDownload = animationDownload;
    this.fragmentBanner = fragmentBanner;
    this.imvSuggest = imvSuggest;
    this.imvToolBack = imvToolBack;
    this.rcvIcon = rcvIcon;
    this.shimmer = shimmer;
    this.tabToolBar = tabToolBar;
    this.tvToolBar = tvToolBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment, if requested, is the explicit addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_library_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Ten lookups run in this order. If animation and view are both missing, animation's ID ends
      // up in the exception.
      id = R.id.animation;
      FrameLayout animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animationDownload;
      FrameLayout animationDownload = ViewBindings.findChildViewById(rootView, id);
      if (animationDownload == null) {
        break missingId;
      }

      id = R.id.fragmentBanner;
      FrameLayout fragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.imvSuggest;
      TextView imvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggest == null) {
        break missingId;
      }

      id = R.id.imvToolBack;
      ImageView imvToolBack = ViewBindings.findChildViewById(rootView, id);
      if (imvToolBack == null) {
        break missingId;
      }

      id = R.id.rcvIcon;
      RecyclerView rcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvIcon == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tabToolBar;
      ConstraintLayout tabToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tabToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolBar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutLibraryDialogBinding((ConstraintLayout) rootView, animation,
          animationDownload, fragmentBanner, imvSuggest, imvToolBack, rcvIcon, shimmer, tabToolBar,
          tvToolBar, view);
    }
    // Entered after a break, with id still set to the failing lookup, and reports its resource
    // name. getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
