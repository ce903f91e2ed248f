/*
 * Abstract binding for the fragment_full_image layout, exposing its single ImageView. Both inflate
 * overloads and bind pass the layout id and the default binding component to ViewDataBinding,
 * which produces the concrete subclass. The constructor only stores the ImageView; the base class
 * holds the root.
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

public abstract class FragmentFullImageBinding extends ViewDataBinding {
  /**
   * Assigned once from the view with id ivImg and never replaced, so callers can keep using this
   * reference.
   */
  @NonNull
  public final android.widget.ImageView ivImg;

  protected FragmentFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFullImageBinding>inflateInternal(inflater, R.layout.fragment_full_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFullImageBinding>inflateInternal(inflater, R.layout.fragment_full_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFullImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast is needed because the shared bind method returns
    // the base type.
    return (FragmentFullImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_full_image);
  }
}
