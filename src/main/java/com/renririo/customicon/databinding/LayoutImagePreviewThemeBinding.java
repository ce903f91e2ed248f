/*
 * Declares the data-binding type for layout_image_preview_theme, exposing one AppCompatImageView
 * as imvTheme. Because it is abstract it is never built directly. Every inflate and bind overload
 * calls ViewDataBinding's inflateInternal or bind with this layout's resource ID and returns the
 * binding that library creates. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so they differ from the deprecated Object-typed overloads
 * only in who chooses the component.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;

public abstract class LayoutImagePreviewThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvTheme;

  /**
   * Callable only from a subclass. The three leading arguments go to ViewDataBinding unchanged,
   * and the image view is stored exactly as the caller found it.
   */
  protected LayoutImagePreviewThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvTheme = imvTheme;
  }

  @NonNull
  public static LayoutImagePreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutImagePreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the library adds the root to the parent
    // itself.
    return ViewDataBinding.<LayoutImagePreviewThemeBinding>inflateInternal(inflater, R.layout.layout_image_preview_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImagePreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutImagePreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root returned through getRoot carries no container
    // layout params.
    return ViewDataBinding.<LayoutImagePreviewThemeBinding>inflateInternal(inflater, R.layout.layout_image_preview_theme, null, false, component);
  }

  public static LayoutImagePreviewThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutImagePreviewThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists for this layout ID instead of inflating one, and casts
    // the library's result back to this type.
    return (LayoutImagePreviewThemeBinding)bind(component, view, R.layout.layout_image_preview_theme);
  }
}
