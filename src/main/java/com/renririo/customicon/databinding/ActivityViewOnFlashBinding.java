/*
 * Abstract data-binding holder for the activity_view_on_flash layout, which exposes no child
 * views. The overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated versions. Those pass the layout id to ViewDataBinding so the concrete binding for
 * that layout is created and returned as this type.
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

public abstract class ActivityViewOnFlashBinding extends ViewDataBinding {
  /**
   * Adds nothing of its own; it forwards the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected ActivityViewOnFlashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewOnFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOnFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds.
    return ViewDataBinding.<ActivityViewOnFlashBinding>inflateInternal(inflater, R.layout.activity_view_on_flash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewOnFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOnFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewOnFlashBinding>inflateInternal(inflater, R.layout.activity_view_on_flash, null, false, component);
  }

  public static ActivityViewOnFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewOnFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ActivityViewOnFlashBinding)bind(component, view, R.layout.activity_view_on_flash);
  }
}
