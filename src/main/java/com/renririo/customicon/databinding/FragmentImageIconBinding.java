/*
 * Abstract binding for the fragment_image_icon layout, exposing a ProgressBar and a RecyclerView.
 * Both inflate overloads and bind pass the layout id and the default binding component to
 * ViewDataBinding, which creates the concrete subclass. The constructor takes both views in a
 * fixed order, ProgressBar first and then RecyclerView, and stores them unchanged.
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

public abstract class FragmentImageIconBinding extends ViewDataBinding {
  /**
   * Comes from the view with id progressBar; it is final, so the same widget is used whenever its
   * state is changed.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Comes from the view with id rcvImageIcon and stays fixed for the binding's lifetime.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvImageIcon;

  protected FragmentImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rcvImageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvImageIcon = rcvImageIcon;
  }

  @NonNull
  public static FragmentImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentImageIconBinding>inflateInternal(inflater, R.layout.fragment_image_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because the parent is null and attach is false; the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentImageIconBinding>inflateInternal(inflater, R.layout.fragment_image_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageIconBinding bind(@NonNull View view) {
    // Binds a view tree that already exists; the cast narrows the base binding type.
    return (FragmentImageIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_icon);
  }
}
