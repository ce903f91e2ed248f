/*
 * Binds layout_select_option_wallpaper: a LinearLayout holding three TextViews, one each for the
 * all-screen, home-screen and lock-screen choices. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the three TextViews by ID in a fixed order and builds the
 * binding. If any of them is missing, bind throws a NullPointerException naming the first missing
 * ID.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutSelectOptionWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allScreen;

  @NonNull
  public final TextView homeScreen;

  @NonNull
  public final TextView lockScreen;

  private LayoutSelectOptionWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allScreen, @NonNull TextView homeScreen, @NonNull TextView lockScreen) {
    this.rootView = rootView;
    this.allScreen = allScreen;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the result is this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_option_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all_screen;
      // Each option must be a TextView or a subclass; another view class at this ID throws
      // ClassCastException here instead of the missing-ID error.
      TextView allScreen = ViewBindings.findChildViewById(rootView, id);
      if (allScreen == null) {
        break missingId;
      }

      id = R.id.home_screen;
      TextView homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      TextView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new LayoutSelectOptionWallpaperBinding((LinearLayout) rootView, allScreen, homeScreen,
          lockScreen);
    }
    // If both home_screen and lock_screen are missing, the message names only home_screen, because
    // the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
