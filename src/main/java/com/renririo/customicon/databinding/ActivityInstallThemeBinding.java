/*
 * Abstract data-binding holder for the activity_install_theme layout, whose child views are handed
 * in by a subclass through the protected constructor. Every inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload taking one. That overload passes the layout id to ViewDataBinding's inflateInternal or
 * bind, which picks the concrete binding for that layout and returns it as this type.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInstallThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentBanner;

  /**
   * Binding for the included toolbar layout, nested inside this one rather than a plain view.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding for this layout passes 0.
   */
  protected ActivityInstallThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentBanner, ToolbarDetailBinding included, ShimmerFrameLayout shimmer,
      TabLayout tabMenu, View view, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBanner = fragmentBanner;
    this.included = included;
    this.shimmer = shimmer;
    this.tabMenu = tabMenu;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data-binding machinery choose the concrete subclass to
    // instantiate.
    return ViewDataBinding.<ActivityInstallThemeBinding>inflateInternal(inflater, R.layout.activity_install_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallThemeBinding>inflateInternal(inflater, R.layout.activity_install_theme, null, false, component);
  }

  public static ActivityInstallThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for whatever
    // layout id it is given.
    return (ActivityInstallThemeBinding)bind(component, view, R.layout.activity_install_theme);
  }
}
