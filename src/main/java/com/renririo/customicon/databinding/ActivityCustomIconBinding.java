/*
 * Holds typed references to the views of the activity_custom_icon layout. inflate() expands the
 * layout and hands its root to bind(). bind() looks up each required child by id in a fixed order
 * and, only if every one is found, stores them in final fields through the private constructor. If
 * a lookup comes back null, bind() throws a NullPointerException naming the first missing id, so a
 * layout lacking a view fails at bind time instead of at first use. The root itself must be a
 * ConstraintLayout, because bind() casts it.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityCustomIconBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(); bind() fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatButton btnSelectApp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fragmentBanner;

  @NonNull
  public final AppCompatImageView imvApp;

  @NonNull
  public final AppCompatImageView imvBorder;

  @NonNull
  public final AppCompatImageView imvEdit;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvSuggest;

  @NonNull
  public final AppCompatImageView imvToolBack;

  @NonNull
  public final EditText label;

  @NonNull
  public final LinearLayout linearApp;

  @NonNull
  public final RecyclerView rcvTools;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolBar;

  @NonNull
  public final ConstraintLayout viewIcon;

  /**
   * Private so that instances come only from bind(), after every view has been checked to be
   * non-null.
   */
  private ActivityCustomIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInstall, @NonNull AppCompatButton btnSelectApp,
      @NonNull CardView cardView, @NonNull FrameLayout fragmentBanner,
      @NonNull AppCompatImageView imvApp, @NonNull AppCompatImageView imvBorder,
      @NonNull AppCompatImageView imvEdit, @NonNull AppCompatImageView imvIcon,
      @NonNull AppCompatImageView imvSuggest, @NonNull AppCompatImageView imvToolBack,
      @NonNull EditText label, @NonNull LinearLayout linearApp, @NonNull RecyclerView rcvTools,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToolBar, @NonNull ConstraintLayout viewIcon) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnSelectApp = btnSelectApp;
    this.cardView = cardView;
    this.fragmentBanner = fragmentBanner;
    this.imvApp = imvApp;
    this.imvBorder = imvBorder;
    this.imvEdit = imvEdit;
    this.imvIcon = imvIcon;
    this.imvSuggest = imvSuggest;
    this.imvToolBack = imvToolBack;
    this.label = label;
    this.linearApp = linearApp;
    this.rcvTools = rcvTools;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
    this.tvToolBar = tvToolBar;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached nowhere and its layout parameters are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. Inflating
    // with attach true would return the parent instead of the layout root, and bind() needs the
    // layout root. attachToParent may only be true with a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_custom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // For example, if btnInstall and btnSelectApp are found but cardView is not, the block exits
    // with id equal to R.id.cardView.
    missingId: {
      id = R.id.btnInstall;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // check below turns that null into a break.
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnSelectApp;
      AppCompatButton btnSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectApp == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragmentBanner;
      FrameLayout fragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.imvApp;
      AppCompatImageView imvApp = ViewBindings.findChildViewById(rootView, id);
      if (imvApp == null) {
        break missingId;
      }

      id = R.id.imvBorder;
      AppCompatImageView imvBorder = ViewBindings.findChildViewById(rootView, id);
      if (imvBorder == null) {
        break missingId;
      }

      id = R.id.imvEdit;
      AppCompatImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvSuggest;
      AppCompatImageView imvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggest == null) {
        break missingId;
      }

      id = R.id.imvToolBack;
      AppCompatImageView imvToolBack = ViewBindings.findChildViewById(rootView, id);
      if (imvToolBack == null) {
        break missingId;
      }

      id = R.id.label;
      EditText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearApp;
      LinearLayout linearApp = ViewBindings.findChildViewById(rootView, id);
      if (linearApp == null) {
        break missingId;
      }

      id = R.id.rcvTools;
      RecyclerView rcvTools = ViewBindings.findChildViewById(rootView, id);
      if (rcvTools == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolBar;
      AppCompatTextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      ConstraintLayout viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityCustomIconBinding((ConstraintLayout) rootView, btnInstall, btnSelectApp,
          cardView, fragmentBanner, imvApp, imvBorder, imvEdit, imvIcon, imvSuggest, imvToolBack,
          label, linearApp, rcvTools, shimmer, tvTitle, tvToolBar, viewIcon);
    }
    // Turns the numeric id into its resource name so that the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
