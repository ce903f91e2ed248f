/*
 * Gives typed access to the RecyclerView rcvApp in the fragment_app layout, held in one final
 * field that the constructor sets. A binding is created by inflating fragment_app through either
 * inflate overload, or by wrapping an existing view with bind. All three use the default binding
 * component.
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

public abstract class FragmentAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvApp;

  protected FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvApp = rcvApp;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppBinding bind(@NonNull View view) {
    // The cast assumes the view tree was inflated from fragment_app.
    return (FragmentAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app);
  }
}
