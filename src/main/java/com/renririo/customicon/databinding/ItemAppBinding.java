/*
 * Declares the data-binding type for the item_app layout, which holds its image view and its name
 * text view as final fields. Both inflate overloads and bind go through ViewDataBinding with
 * DataBindingUtil's default component, and ItemAppBindingImpl is the concrete subclass that fills
 * the fields.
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

public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvApp;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvApp, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvApp = imvApp;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters during inflation, and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return (ItemAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app);
  }
}
