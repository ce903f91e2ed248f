/*
 * Binds the fragment_discover layout: a ConstraintLayout root with a frame layout, a nested
 * toolbar and an OrientationTouchRecyclerView. Both inflate overloads create the tree and pass its
 * root to bind. bind finds each child by id in order and turns the included toolbar view into its
 * own ToolbarDetailBinding. It builds the result only when every view is present, and a missing id
 * ends the lookup with a NullPointerException naming it.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ToolbarDetailBinding included;

  @NonNull
  public final OrientationTouchRecyclerView rcvDiscover;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ToolbarDetailBinding included,
      @NonNull OrientationTouchRecyclerView rcvDiscover) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.included = included;
    this.rcvDiscover = rcvDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id currently sought so the exception can name it.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.included;
      // Kept as a plain View because the include's own binding, not this class, knows its inner
      // views.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The toolbar is bound before rcvDiscover is looked up, so this runs even if rcvDiscover
      // later turns out to be missing.
      ToolbarDetailBinding binding_included = ToolbarDetailBinding.bind(included);

      id = R.id.rcvDiscover;
      OrientationTouchRecyclerView rcvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscover == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast relies on the layout root being a
      // ConstraintLayout.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, animationLayout,
          binding_included, rcvDiscover);
    }
    // Example: with animationLayout present but no included view, the loop breaks with id equal to
    // R.id.included.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by full resource name, for example
    // "com.renririo.customicon:id/rcvDiscover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
