/*
 * Binds the fragment_owner layout: a ConstraintLayout root holding a LinearLayout, an image view,
 * a text view, a nested toolbar and an OrientationTouchRecyclerView. Every route to an instance
 * goes through bind. bind looks up the five children by id in a fixed order and wraps the included
 * toolbar in its own ToolbarDetailBinding. It either returns a complete binding or throws a
 * NullPointerException naming the first missing id. An instance keeps only these references, set
 * once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class FragmentOwnerBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddNewIcon;

  @NonNull
  public final AppCompatImageView imvEmpty;

  /**
   * Holds the binding of the included toolbar rather than its view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final OrientationTouchRecyclerView rcvOwner;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private FragmentOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddNewIcon, @NonNull AppCompatImageView imvEmpty,
      @NonNull ToolbarDetailBinding included, @NonNull OrientationTouchRecyclerView rcvOwner,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnAddNewIcon = btnAddNewIcon;
    this.imvEmpty = imvEmpty;
    this.included = included;
    this.rcvOwner = rcvOwner;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches the root, and root layout_* attributes are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given and adds the root by hand below, which keeps
    // the layout root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_owner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.btnAddNewIcon;
      // Searches rootView's descendants only, not rootView itself.
      LinearLayout btnAddNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewIcon == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.included;
      // The include is located by its own id as an untyped View.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Bound before rcvOwner and tvEmpty are checked, so this runs even if a later lookup fails.
      ToolbarDetailBinding binding_included = ToolbarDetailBinding.bind(included);

      id = R.id.rcvOwner;
      OrientationTouchRecyclerView rcvOwner = ViewBindings.findChildViewById(rootView, id);
      if (rcvOwner == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentOwnerBinding((ConstraintLayout) rootView, btnAddNewIcon, imvEmpty,
          binding_included, rcvOwner, tvEmpty);
    }
    // Example: if every view exists except tvEmpty, the earlier four lookups pass, id is
    // R.id.tvEmpty, and the message ends with id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
