/*
 * Abstract binding for the fragment_text_icon layout, exposing an add button, a RecyclerView and a
 * TextView. Both inflate overloads and bind pass the layout id and the default binding component
 * to ViewDataBinding, which produces the concrete subclass. The constructor takes the views in the
 * order btnAdd, rcvTextIcon, textData and stores them as they are.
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

public abstract class FragmentTextIconBinding extends ViewDataBinding {
  /**
   * Comes from the view with id btnAdd and is final, so listeners can be attached to this one
   * reference.
   */
  @NonNull
  public final android.widget.Button btnAdd;

  /**
   * Comes from the view with id rcvTextIcon and stays fixed for the binding's life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTextIcon;

  /**
   * Comes from the view with id textData; it is not the same field as textData2 in the library
   * binding.
   */
  @NonNull
  public final android.widget.TextView textData;

  protected FragmentTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdd, androidx.recyclerview.widget.RecyclerView rcvTextIcon, android.widget.TextView textData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rcvTextIcon = rcvTextIcon;
    this.textData = textData;
  }

  @NonNull
  public static FragmentTextIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTextIconBinding>inflateInternal(inflater, R.layout.fragment_text_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached for the caller to place.
    return ViewDataBinding.<FragmentTextIconBinding>inflateInternal(inflater, R.layout.fragment_text_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTextIconBinding bind(@NonNull View view) {
    // Binds an existing view tree; the cast narrows the base binding type to this class.
    return (FragmentTextIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_text_icon);
  }
}
