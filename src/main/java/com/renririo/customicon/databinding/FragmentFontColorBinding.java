/*
 * Abstract binding for the fragment_font_color layout with one public RecyclerView field. Both
 * inflate overloads and bind send the layout id and the default binding component to
 * ViewDataBinding, which creates the concrete subclass. The constructor only stores the view it is
 * given, and the base class keeps the root.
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

public abstract class FragmentFontColorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id rcvFontColor, so it keeps pointing at the
   * same RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFontColor;

  protected FragmentFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvFontColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvFontColor = rcvFontColor;
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFontColorBinding>inflateInternal(inflater, R.layout.fragment_font_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to place getRoot() in a container.
    return ViewDataBinding.<FragmentFontColorBinding>inflateInternal(inflater, R.layout.fragment_font_color, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFontColorBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one; the cast narrows the base
    // return type to this class.
    return (FragmentFontColorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_font_color);
  }
}
