/*
 * Base data-binding class for the activity_icon_detail layout, which exposes the layout's views as
 * public final fields for screen code to use directly. The subclass passes the views to the
 * constructor after mapping them from the inflated layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_icon_detail. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.customicon.R;

/**
 * Abstract; ActivityIconDetailBindingImpl supplies the view references from its bindings array.
 */
public abstract class ActivityIconDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationApplyIcon;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView rcvIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * The view parameters come in alphabetical field order, not layout order, so the subclass must
   * cast each array slot to the matching position.
   */
  protected ActivityIconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationApplyIcon, Button btnDownload, ImageView imgIcon, ImageView imvBack,
      LinearLayout linear, RecyclerView rcvIcon, TextView tvIcon, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationApplyIcon = animationApplyIcon;
    this.btnDownload = btnDownload;
    this.imgIcon = imgIcon;
    this.imvBack = imvBack;
    this.linear = linear;
    this.rcvIcon = rcvIcon;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ActivityIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to activity_icon_detail, so the inflated XML must
    // be a data-binding layout for that file.
    return ViewDataBinding.<ActivityIconDetailBinding>inflateInternal(inflater, R.layout.activity_icon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a window or
    // container itself.
    return ViewDataBinding.<ActivityIconDetailBinding>inflateInternal(inflater, R.layout.activity_icon_detail, null, false, component);
  }

  public static ActivityIconDetailBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from activity_icon_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityIconDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id to pick this binding type for the given view.
    return (ActivityIconDetailBinding)bind(component, view, R.layout.activity_icon_detail);
  }
}
