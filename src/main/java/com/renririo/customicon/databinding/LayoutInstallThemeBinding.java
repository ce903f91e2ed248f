/*
 * Declares the data-binding type for layout_install_theme. It exposes six views: an animation
 * frame, a LinearLayout button, an image view, a RecyclerView and two text views. Being abstract,
 * it is only built through the data binding library. Each static overload passes
 * layout_install_theme's resource ID to inflateInternal or bind, so changing the layout resource
 * needs no change here beyond the field list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and otherwise behave like their deprecated Object-typed
 * counterparts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.customicon.R;

public abstract class LayoutInstallThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final LinearLayout btnSetTheme;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final RecyclerView rcvTheme;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Callable only by a subclass. The first three arguments go straight to ViewDataBinding, and the
   * six views are stored in the final public fields without any null check of their own.
   */
  protected LayoutInstallThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationLayout, LinearLayout btnSetTheme, AppCompatImageView imvTheme,
      RecyclerView rcvTheme, AppCompatTextView tvNumber, AppCompatTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.btnSetTheme = btnSetTheme;
    this.imvTheme = imvTheme;
    this.rcvTheme = rcvTheme;
    this.tvNumber = tvNumber;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static LayoutInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers who pass none get the same result as the
    // deprecated overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through untouched. The library inflates layout_install_theme
    // and, when asked, adds it to root, so root must be non-null in that case.
    return ViewDataBinding.<LayoutInstallThemeBinding>inflateInternal(inflater, R.layout.layout_install_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return ViewDataBinding.<LayoutInstallThemeBinding>inflateInternal(inflater, R.layout.layout_install_theme, null, false, component);
  }

  public static LayoutInstallThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutInstallThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout rather than inflating a new one. The library's
    // ViewDataBinding result is cast to this type.
    return (LayoutInstallThemeBinding)bind(component, view, R.layout.layout_install_theme);
  }
}
