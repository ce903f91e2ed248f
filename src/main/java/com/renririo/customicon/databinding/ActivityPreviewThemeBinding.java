/*
 * Holds typed references to the views of the activity_preview_theme layout. inflate() expands the
 * layout without attaching it, optionally adds it to a parent, and passes the root to bind().
 * bind() checks each required child by id in a fixed order and builds the holder only when all
 * eight are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The root must be a ConstraintLayout, because it is cast to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPreviewThemeBinding implements ViewBinding {
  /**
   * Private root of the layout, handed out only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGetTheme;

  @NonNull
  public final FrameLayout fragmentBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDownload;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind() calls this, and only after each view has been found, which is what makes the
   * NonNull fields hold.
   */
  private ActivityPreviewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGetTheme, @NonNull FrameLayout fragmentBanner,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvDownload,
      @NonNull AppCompatImageView imvShare, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView tvDownload, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnGetTheme = btnGetTheme;
    this.fragmentBanner = fragmentBanner;
    this.imvBack = imvBack;
    this.imvDownload = imvDownload;
    this.imvShare = imvShare;
    this.shimmer = shimmer;
    this.tvDownload = tvDownload;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller is left to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the layout root, not the parent, comes back and can be
    // passed to bind(); the root is then added by hand when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preview_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves the failing id behind. For
    // example, if btnGetTheme, fragmentBanner and imvBack are found but imvDownload is missing, id
    // ends as R.id.imvDownload.
    missingId: {
      id = R.id.btnGetTheme;
      // Returns null rather than throwing when no view below rootView has this id.
      LinearLayout btnGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTheme == null) {
        break missingId;
      }

      id = R.id.fragmentBanner;
      FrameLayout fragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvDownload;
      AppCompatImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvShare;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityPreviewThemeBinding((ConstraintLayout) rootView, btnGetTheme,
          fragmentBanner, imvBack, imvDownload, imvShare, shimmer, tvDownload, viewPager2);
    }
    // Resolves the numeric id to its resource name so the exception message points at the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
