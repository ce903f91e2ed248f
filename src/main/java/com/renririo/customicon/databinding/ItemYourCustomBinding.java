/*
 * Declares the views of the custom item layout that callers can reach: two image views and a text
 * view. Its static entry points inflate or bind that layout through the default binding component.
 * The concrete subclass that the data binding library maps to the layout finds the views and
 * passes them into the protected constructor.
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

public abstract class ItemYourCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final android.widget.ImageView imvIcon;

  @NonNull
  public final android.widget.TextView tvLabel;

  protected ItemYourCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIcon, android.widget.ImageView imvIcon, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.imvIcon = imvIcon;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemYourCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_your_custom and returns the binding the library maps to that layout,
    // cast to this type.
    return ViewDataBinding.<ItemYourCustomBinding>inflateInternal(inflater, R.layout.item_your_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYourCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemYourCustomBinding>inflateInternal(inflater, R.layout.item_your_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemYourCustomBinding bind(@NonNull View view) {
    return (ItemYourCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_your_custom);
  }
}
