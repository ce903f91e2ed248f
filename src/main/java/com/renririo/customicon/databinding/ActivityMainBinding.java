/*
 * Gives typed access to the views of the activity_main layout, one final public field per view,
 * each set once by the constructor. The static factories either inflate activity_main or wrap a
 * view tree that already exists. Both inflate overloads go through ViewDataBinding.inflateInternal
 * with the default binding component. ActivityMainBindingImpl supplies the views to the
 * constructor in its parameter order.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bnDirectMain;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentBanner;

  @NonNull
  public final android.widget.FrameLayout fragmentLayout;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView imvInApp;

  @NonNull
  public final android.widget.ImageView imvSetting;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navigationView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabMenu;

  /**
   * This field holds the layout element whose id is view, not the root of the binding; the root
   * comes from getRoot.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because the
   * layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bnDirectMain, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout fragmentBanner, android.widget.FrameLayout fragmentLayout, android.widget.FrameLayout frameLayout, android.widget.ImageView imvInApp, android.widget.ImageView imvSetting, com.google.android.material.navigation.NavigationView navigationView, com.google.android.material.tabs.TabLayout tabMenu, android.view.View view, androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDirectMain = bnDirectMain;
    this.drawerLayout = drawerLayout;
    this.fragmentBanner = fragmentBanner;
    this.fragmentLayout = fragmentLayout;
    this.frameLayout = frameLayout;
    this.imvInApp = imvInApp;
    this.imvSetting = imvSetting;
    this.navigationView = navigationView;
    this.tabMenu = tabMenu;
    this.view = view;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds through the default component against activity_main; the cast assumes the view tree
    // came from that layout.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
