/*
 * Abstract binding for the fragment_font layout that exposes its one RecyclerView, while
 * ViewDataBinding owns the root view and rebind scheduling. Both inflate overloads and bind pass
 * the layout id and the default binding component to ViewDataBinding, which builds the concrete
 * subclass; the constructor only stores the view it is handed.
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

public abstract class FragmentFontBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id rcvFont, so it refers to the same
   * RecyclerView for the whole life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFont;

  protected FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvFont = rcvFont;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view has no parent yet and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFontBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (FragmentFontBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_font);
  }
}
