/*
 * Binds the layout_library_custom_icon layout, whose root is a LinearLayout, to a Button, a nested
 * LinearLayout, a RecyclerView, a TabLayout and a text view. Both inflate overloads inflate the
 * layout and route through bind. bind resolves the five children by ID in a fixed order and either
 * returns a fully populated instance or throws naming the first absent child. No tabs, adapter or
 * listeners are configured here, so all setup falls to the holder of the instance.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutLibraryCustomIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout linearLibrary;

  @NonNull
  public final RecyclerView rcvIconPack;

  /**
   * Material TabLayout. No tabs or selection listeners are added in this class.
   */
  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutLibraryCustomIconBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout linearLibrary, @NonNull RecyclerView rcvIconPack,
      @NonNull TabLayout tabMenu, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.linearLibrary = linearLibrary;
    this.rcvIconPack = rcvIconPack;
    this.tabMenu = tabMenu;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryCustomIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryCustomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added by hand below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_library_custom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryCustomIconBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order matters only for the error. With btnAdd and textView both missing, btnAdd's ID is
      // reported.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.linearLibrary;
      LinearLayout linearLibrary = ViewBindings.findChildViewById(rootView, id);
      if (linearLibrary == null) {
        break missingId;
      }

      id = R.id.rcvIconPack;
      RecyclerView rcvIconPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconPack == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every child was found. The root is cast to LinearLayout, so a tree with another root type
      // throws ClassCastException.
      return new LayoutLibraryCustomIconBinding((LinearLayout) rootView, btnAdd, linearLibrary,
          rcvIconPack, tabMenu, textView);
    }
    // Reached only via break. id holds the ID of the lookup that returned null, and its resource
    // name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
