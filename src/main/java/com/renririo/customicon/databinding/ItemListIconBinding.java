/*
 * Declares the data-binding type for the item_list_icon layout, which holds two FrameLayouts for
 * animations, two ImageViews and a name TextView. The static inflate and bind methods delegate to
 * ViewDataBinding with DataBindingUtil's default component and the item_list_icon layout ID, and
 * ItemListIconBindingImpl is the concrete subclass.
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

public abstract class ItemListIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout animationApplyIcon;

  @NonNull
  public final android.widget.FrameLayout animationLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imvCustomIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameters come in alphabetical field order, and the subclass must pass its array slots in
   * this same order.
   */
  protected ItemListIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout animationApplyIcon, android.widget.FrameLayout animationLayout, android.widget.ImageView imageView, android.widget.ImageView imvCustomIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationApplyIcon = animationApplyIcon;
    this.animationLayout = animationLayout;
    this.imageView = imageView;
    this.imvCustomIcon = imvCustomIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemListIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<ItemListIconBinding>inflateInternal(inflater, R.layout.item_list_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListIconBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemListIconBinding>inflateInternal(inflater, R.layout.item_list_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListIconBinding bind(@NonNull View view) {
    return (ItemListIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_icon);
  }
}
