/*
 * Binds the item_wallpaper layout through the data binding library. The class is abstract, extends
 * ViewDataBinding, and keeps three view fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_wallpaper, and each bind overload ends in the
 * inherited static bind with the same layout id. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads that take one.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvImage;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the three
   * views. Being protected, it is reachable only from subclasses.
   */
  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationLayout, ImageView imgCheck, ImageView imvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.imgCheck = imgCheck;
    this.imvImage = imvImage;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a component registered with DataBindingUtil applies to
    // bindings inflated here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the root is returned detached.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
