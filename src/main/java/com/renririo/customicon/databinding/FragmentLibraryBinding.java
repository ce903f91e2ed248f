/*
 * Abstract binding for the fragment_library layout with six public views: an add button, two
 * LinearLayouts, a RecyclerView, a TabLayout and a TextView. Both inflate overloads and bind pass
 * the layout id and the default binding component to ViewDataBinding, which builds the concrete
 * subclass. The constructor takes the views in a fixed order, btnAdd, linearContent,
 * linearLibrary, rcvIcon, tabMenu, textData2, and the subclass has to supply them in exactly that
 * order.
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

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  /**
   * Comes from the view with id btnAdd; it is final, so listeners can be attached to this one
   * reference.
   */
  @NonNull
  public final android.widget.Button btnAdd;

  /**
   * linearContent and linearLibrary have the same type, so only the constructor's argument order
   * keeps them apart; swapping them would still compile.
   */
  @NonNull
  public final android.widget.LinearLayout linearContent;

  @NonNull
  public final android.widget.LinearLayout linearLibrary;

  /**
   * Comes from the view with id rcvIcon and stays the same for the binding's lifetime.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvIcon;

  /**
   * A TabLayout from the Material Components library, taken from the view with id tabMenu.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabMenu;

  /**
   * Comes from the view with id textData2 and is fixed after construction.
   */
  @NonNull
  public final android.widget.TextView textData2;

  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdd, android.widget.LinearLayout linearContent, android.widget.LinearLayout linearLibrary, androidx.recyclerview.widget.RecyclerView rcvIcon, com.google.android.material.tabs.TabLayout tabMenu, android.widget.TextView textData2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.linearContent = linearContent;
    this.linearLibrary = linearLibrary;
    this.rcvIcon = rcvIcon;
    this.tabMenu = tabMenu;
    this.textData2 = textData2;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root comes back detached and the caller must
    // add it.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLibraryBinding bind(@NonNull View view) {
    // Binds an existing view tree; the cast turns the base binding type into this class.
    return (FragmentLibraryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_library);
  }
}
