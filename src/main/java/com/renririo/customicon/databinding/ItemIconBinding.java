/*
 * Declares the data-binding type for the item_icon layout, which exposes an ImageView and a plain
 * View as final fields. Both inflate overloads call ViewDataBinding.inflateInternal with that
 * layout and DataBindingUtil's default component, and ItemIconBindingImpl supplies the concrete
 * class.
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

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvShape;

  @NonNull
  public final android.view.View view;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and ItemIconBindingImpl gives 0 because
   * the layout observes no fields.
   */
  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvShape, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvShape = imvShape;
    this.view = view;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return (ItemIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_icon);
  }
}
