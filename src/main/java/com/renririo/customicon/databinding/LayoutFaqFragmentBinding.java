/*
 * Binds the layout_faq_fragment layout to typed fields, with a NestedScrollView root. inflate
 * creates the tree and calls bind on its root. bind searches the root for seventeen ids in field
 * order. The view found for included is wrapped by ToolbarDetailBinding.bind, so that field holds
 * a nested binding rather than a view. The root is cast to NestedScrollView and all results go to
 * the private constructor. A missing id makes bind throw with that id's name, so no instance has a
 * null field.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutFaqFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; bind casts the root to that class, so a layout
   * whose root is anything else fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imvContentPermission;

  @NonNull
  public final AppCompatImageView imvEnable;

  @NonNull
  public final AppCompatImageView imvHappens;

  @NonNull
  public final AppCompatImageView imvSecurity;

  @NonNull
  public final AppCompatImageView imvWhy;

  /**
   * Holds the binding built from the included view, so views inside it are reached through this
   * object, not looked up directly from this root.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final LinearLayout linearWhy;

  @NonNull
  public final AppCompatTextView tvHappens;

  @NonNull
  public final AppCompatTextView tvHappensContents;

  @NonNull
  public final AppCompatTextView tvHowToEnable;

  @NonNull
  public final AppCompatTextView tvWhy;

  @NonNull
  public final AppCompatTextView tvWhyContent;

  @NonNull
  public final AppCompatTextView tvYourSecurity;

  @NonNull
  public final AppCompatTextView tvYourSecurityContent;

  /**
   * view1, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private LayoutFaqFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imvContentPermission, @NonNull AppCompatImageView imvEnable,
      @NonNull AppCompatImageView imvHappens, @NonNull AppCompatImageView imvSecurity,
      @NonNull AppCompatImageView imvWhy, @NonNull ToolbarDetailBinding included,
      @NonNull LinearLayout linearWhy, @NonNull AppCompatTextView tvHappens,
      @NonNull AppCompatTextView tvHappensContents, @NonNull AppCompatTextView tvHowToEnable,
      @NonNull AppCompatTextView tvWhy, @NonNull AppCompatTextView tvWhyContent,
      @NonNull AppCompatTextView tvYourSecurity,
      @NonNull AppCompatTextView tvYourSecurityContent, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imvContentPermission = imvContentPermission;
    this.imvEnable = imvEnable;
    this.imvHappens = imvHappens;
    this.imvSecurity = imvSecurity;
    this.imvWhy = imvWhy;
    this.included = included;
    this.linearWhy = linearWhy;
    this.tvHappens = tvHappens;
    this.tvHappensContents = tvHappensContents;
    this.tvHowToEnable = tvHowToEnable;
    this.tvWhy = tvWhy;
    this.tvWhyContent = tvWhyContent;
    this.tvYourSecurity = tvYourSecurity;
    this.tvYourSecurityContent = tvYourSecurityContent;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent-derived layout params and
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the layout root. It then attaches with addView, which
    // needs a non-null parent when attachToParent is true. A supplied parent still determines the
    // root's layout params either way.
    View root = inflater.inflate(R.layout.layout_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming the earliest
    // missing view. For example, if only view2 is absent, the first fifteen lookups succeed, the
    // sixteenth returns null, and the message names view2; view3 is never searched.
    int id;
    missingId: {
      id = R.id.imvContentPermission;
      AppCompatImageView imvContentPermission = ViewBindings.findChildViewById(rootView, id);
      if (imvContentPermission == null) {
        break missingId;
      }

      id = R.id.imvEnable;
      AppCompatImageView imvEnable = ViewBindings.findChildViewById(rootView, id);
      if (imvEnable == null) {
        break missingId;
      }

      id = R.id.imvHappens;
      AppCompatImageView imvHappens = ViewBindings.findChildViewById(rootView, id);
      if (imvHappens == null) {
        break missingId;
      }

      id = R.id.imvSecurity;
      AppCompatImageView imvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imvSecurity == null) {
        break missingId;
      }

      id = R.id.imvWhy;
      AppCompatImageView imvWhy = ViewBindings.findChildViewById(rootView, id);
      if (imvWhy == null) {
        break missingId;
      }

      // The include is found by the id it carries in this layout, and its presence is checked
      // before anything is bound from it.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only after the null check, inside the labeled block. An exception thrown by
      // ToolbarDetailBinding.bind is not caught here, so it propagates out of this method rather
      // than reaching the missing-id message below.
      ToolbarDetailBinding binding_included = ToolbarDetailBinding.bind(included);

      id = R.id.linearWhy;
      LinearLayout linearWhy = ViewBindings.findChildViewById(rootView, id);
      if (linearWhy == null) {
        break missingId;
      }

      id = R.id.tvHappens;
      AppCompatTextView tvHappens = ViewBindings.findChildViewById(rootView, id);
      if (tvHappens == null) {
        break missingId;
      }

      id = R.id.tvHappensContents;
      AppCompatTextView tvHappensContents = ViewBindings.findChildViewById(rootView, id);
      if (tvHappensContents == null) {
        break missingId;
      }

      id = R.id.tvHowToEnable;
      AppCompatTextView tvHowToEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToEnable == null) {
        break missingId;
      }

      id = R.id.tvWhy;
      AppCompatTextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      id = R.id.tvWhyContent;
      AppCompatTextView tvWhyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyContent == null) {
        break missingId;
      }

      id = R.id.tvYourSecurity;
      AppCompatTextView tvYourSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSecurity == null) {
        break missingId;
      }

      id = R.id.tvYourSecurityContent;
      AppCompatTextView tvYourSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSecurityContent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_included passed in place
      // of the raw included view.
      return new LayoutFaqFragmentBinding((NestedScrollView) rootView, imvContentPermission,
          imvEnable, imvHappens, imvSecurity, imvWhy, binding_included, linearWhy, tvHappens,
          tvHappensContents, tvHowToEnable, tvWhy, tvWhyContent, tvYourSecurity,
          tvYourSecurityContent, view1, view2, view3);
    }
    // Resolves the numeric id to its package:type/entry resource name so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
