/*
 * Gives typed access to six views of the dialog_settings layout, each held in a final field set
 * once by the constructor. The inflate overloads create the views from dialog_settings through
 * inflateInternal with the default binding component. bind wraps a view tree that was inflated
 * elsewhere. DialogSettingsBindingImpl fills the fields from its slot array in the constructor's
 * parameter order.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.R;

public abstract class DialogSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvToolBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTheme;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView tvToolBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * Fields are assigned only here, so callers must pass the views in parameter order: imvToolBack
   * first and viewpager last.
   */
  protected DialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvToolBack, androidx.core.widget.NestedScrollView nestedScroll, com.google.android.material.tabs.TabLayout tabTheme, android.widget.TextView textView, android.widget.TextView tvToolBar, androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvToolBack = imvToolBack;
    this.nestedScroll = nestedScroll;
    this.tabTheme = tabTheme;
    this.textView = textView;
    this.tvToolBar = tvToolBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once; when it is false, the
    // caller adds it.
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSettingsBinding bind(@NonNull View view) {
    // The cast assumes the view tree was inflated from dialog_settings.
    return (DialogSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_settings);
  }
}
