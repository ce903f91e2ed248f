/*
 * Base data-binding class for the activity_image_custom layout. It exposes the layout's views as
 * public final fields, holds a nested ToolbarDetailBinding for the included toolbar, and carries
 * one bindable AppInstalled variable. The subclass fills the fields through the constructor and
 * implements the setter for the variable. The inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.activity_image_custom, and those without a component pass the
 * default component.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.customicon.R;
import com.renririo.customicon.data.model.AppInstalled;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityImageCustomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CircleImageView imvIcon;

  /**
   * The included toolbar is exposed as its own binding object, not a bare View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final LinearLayout linearBorder;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearShape;

  @NonNull
  public final RecyclerView rcvBorder;

  @NonNull
  public final RecyclerView rcvShape;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written only by the subclass's setAppInstalled and read back through getAppInstalled.
   */
  @Bindable
  protected AppInstalled mAppInstalled;

  /**
   * View parameters follow alphabetical field order; the subclass must pass each array slot in
   * exactly this sequence.
   */
  protected ActivityImageCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText editName, ImageView imageIcon, CircleImageView imvIcon,
      ToolbarDetailBinding included, LinearLayout linearBorder, LinearLayout linearEdit,
      LinearLayout linearShape, RecyclerView rcvBorder, RecyclerView rcvShape, TabLayout tabMenu,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editName = editName;
    this.imageIcon = imageIcon;
    this.imvIcon = imvIcon;
    this.included = included;
    this.linearBorder = linearBorder;
    this.linearEdit = linearEdit;
    this.linearShape = linearShape;
    this.rcvBorder = rcvBorder;
    this.rcvShape = rcvShape;
    this.tabMenu = tabMenu;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass decides what a new value triggers; here it is only stored.
   */
  public abstract void setAppInstalled(@Nullable AppInstalled appInstalled);

  @Nullable
  public AppInstalled getAppInstalled() {
    // Returns whatever was last set, which may be null before any setter call.
    return mAppInstalled;
  }

  @NonNull
  public static ActivityImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot behaves as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated file to activity_image_custom.
    return ViewDataBinding.<ActivityImageCustomBinding>inflateInternal(inflater, R.layout.activity_image_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityImageCustomBinding>inflateInternal(inflater, R.layout.activity_image_custom, null, false, component);
  }

  public static ActivityImageCustomBinding bind(@NonNull View view) {
    // Wraps an already-inflated activity_image_custom view tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityImageCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding class.
    return (ActivityImageCustomBinding)bind(component, view, R.layout.activity_image_custom);
  }
}
