/*
 * Base data-binding class for the activity_text_custom layout, which exposes its nineteen view
 * references, including a nested ToolbarDetailBinding for the included toolbar, as public final
 * fields. The fields are set once in the constructor from what the subclass maps out of the
 * inflated layout. Unlike the image-custom binding, it declares no bindable variable. Each static
 * inflate and bind overload resolves through ViewDataBinding with R.layout.activity_text_custom,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.customicon.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTextCustomBinding extends ViewDataBinding {
  /**
   * Typed by its layout element, so it is a FrameLayout despite its name.
   */
  @NonNull
  public final FrameLayout constraintEdit;

  @NonNull
  public final ImageView cvEditIcon;

  /**
   * A ConstraintLayout view inside the layout, distinct from the root view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout editConstraint;

  @NonNull
  public final EditText editName;

  /**
   * A second text field, separate from editName.
   */
  @NonNull
  public final EditText edtAddText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final ImageView imvDefaultIcon;

  @NonNull
  public final ImageView imvShapeBorder;

  /**
   * The included toolbar is exposed as its own binding object, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final LinearLayout linearApp;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearShape;

  /**
   * Typed as a LinearLayout as declared; its name does not reflect its type.
   */
  @NonNull
  public final LinearLayout nestedScroll;

  @NonNull
  public final RecyclerView rcvBorder;

  @NonNull
  public final RecyclerView rcvShape;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The nineteen view parameters follow alphabetical field order, and a subclass must pass its
   * mapped views in exactly this sequence, since several share a type and a swap would not be
   * caught by the compiler.
   */
  protected ActivityTextCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constraintEdit, ImageView cvEditIcon, ConstraintLayout editConstraint,
      EditText editName, EditText edtAddText, ImageView imageIcon, ImageView imvAdd,
      ImageView imvDefaultIcon, ImageView imvShapeBorder, ToolbarDetailBinding included,
      LinearLayout linearApp, LinearLayout linearBorder, LinearLayout linearShape,
      LinearLayout nestedScroll, RecyclerView rcvBorder, RecyclerView rcvShape, TabLayout tabMenu,
      TextView tv1, ViewPager2 viewpager) {
    // _localFieldCount sizes the base class's table of observed fields; the views themselves are
    // only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEdit = constraintEdit;
    this.cvEditIcon = cvEditIcon;
    this.editConstraint = editConstraint;
    this.editName = editName;
    this.edtAddText = edtAddText;
    this.imageIcon = imageIcon;
    this.imvAdd = imvAdd;
    this.imvDefaultIcon = imvDefaultIcon;
    this.imvShapeBorder = imvShapeBorder;
    this.included = included;
    this.linearApp = linearApp;
    this.linearBorder = linearBorder;
    this.linearShape = linearShape;
    this.nestedScroll = nestedScroll;
    this.rcvBorder = rcvBorder;
    this.rcvShape = rcvShape;
    this.tabMenu = tabMenu;
    this.tv1 = tv1;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML file is inflated, so it must be a data-binding layout
    // producing this class.
    return ViewDataBinding.<ActivityTextCustomBinding>inflateInternal(inflater, R.layout.activity_text_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is not attached and gets no parent layout parameters,
    // so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityTextCustomBinding>inflateInternal(inflater, R.layout.activity_text_custom, null, false, component);
  }

  public static ActivityTextCustomBinding bind(@NonNull View view) {
    // Wraps an already-inflated activity_text_custom tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTextCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class for the view.
    return (ActivityTextCustomBinding)bind(component, view, R.layout.activity_text_custom);
  }
}
