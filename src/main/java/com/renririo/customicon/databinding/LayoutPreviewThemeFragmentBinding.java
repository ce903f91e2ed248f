/*
 * Data-binding holder for layout_preview_theme_fragment, exposing a TabLayout, a title text view
 * and a ViewPager2 as final fields. Each static factory ends in ViewDataBinding's inflateInternal
 * or bind with this layout's resource ID. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated ones let the caller supply it. Because
 * the class is abstract, data binding creates the concrete instance for the layout and the
 * factories return it as this type.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.customicon.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutPreviewThemeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the three views
   * are stored exactly as the calling subclass passes them.
   */
  protected LayoutPreviewThemeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabTheme, AppCompatTextView tvTitle,
      ViewPager2 viewPaperTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTheme = tabTheme;
    this.tvTitle = tvTitle;
    this.viewPaperTheme = viewPaperTheme;
  }

  @NonNull
  public static LayoutPreviewThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on to the inflation rather than handled here, and component decides
    // which binding component the new instance gets.
    return ViewDataBinding.<LayoutPreviewThemeFragmentBinding>inflateInternal(inflater, R.layout.layout_preview_theme_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutPreviewThemeFragmentBinding>inflateInternal(inflater, R.layout.layout_preview_theme_fragment, null, false, component);
  }

  public static LayoutPreviewThemeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewThemeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_preview_theme_fragment, because the binding
    // is resolved from that layout ID.
    return (LayoutPreviewThemeFragmentBinding)bind(component, view, R.layout.layout_preview_theme_fragment);
  }
}
