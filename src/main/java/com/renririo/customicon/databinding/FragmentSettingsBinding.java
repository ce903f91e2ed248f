/*
 * View binding for the fragment_settings layout that looks up a premium image and seven
 * LinearLayout rows under a ConstraintLayout root, without the data-binding machinery. Both
 * inflate overloads end in bind, which checks each required id in turn and throws on the first one
 * it cannot find. The resulting object only holds the views found; getRoot returns the root view
 * that was passed to bind.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the view with id imvPremium, the first id bind checks, so a layout without it fails
   * before any row is looked up.
   */
  @NonNull
  public final AppCompatImageView imvPremium;

  /**
   * This field and the six LinearLayouts after it share one type, so the constructor's argument
   * order is what ties each field to its id.
   */
  @NonNull
  public final LinearLayout linearHowToUse;

  @NonNull
  public final LinearLayout linearFAQ;

  @NonNull
  public final LinearLayout linearMoreApp;

  @NonNull
  public final LinearLayout linearTermOfUse;

  @NonNull
  public final LinearLayout linearShareThisApp;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final LinearLayout linearContact;

  /**
   * Private, so instances come only from bind, and a binding never exists unless all eight views
   * were found.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvPremium, @NonNull LinearLayout linearHowToUse, @NonNull LinearLayout linearFAQ, @NonNull LinearLayout linearMoreApp, @NonNull LinearLayout linearTermOfUse, @NonNull LinearLayout linearShareThisApp, @NonNull LinearLayout linearReview, @NonNull LinearLayout linearContact) {
    this.rootView = rootView;
    this.imvPremium = imvPremium;
    this.linearHowToUse = linearHowToUse;
    this.linearFAQ = linearFAQ;
    this.linearMoreApp = linearMoreApp;
    this.linearTermOfUse = linearTermOfUse;
    this.linearShareThisApp = linearShareThisApp;
    this.linearReview = linearReview;
    this.linearContact = linearContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can build layout parameters
    // from the parent while the adding step is kept separate.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it may have been added, so a missing id throws even if the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id holds the id
    // that failed; for example, if linearFAQ is missing, imvPremium and linearHowToUse were found
    // and id equals R.id.linearFAQ.
    missingId: {
      id = R.id.imvPremium;
      // findChildViewById searches below rootView, so bind must be given the layout's root and not
      // one of its children.
      AppCompatImageView imvPremium = ViewBindings.findChildViewById(rootView, id);
      if (imvPremium == null) {
        break missingId;
      }

      id = R.id.linearHowToUse;
      LinearLayout linearHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (linearHowToUse == null) {
        break missingId;
      }

      id = R.id.linearFAQ;
      LinearLayout linearFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linearFAQ == null) {
        break missingId;
      }

      id = R.id.linearMoreApp;
      LinearLayout linearMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreApp == null) {
        break missingId;
      }

      id = R.id.linearTermOfUse;
      LinearLayout linearTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (linearTermOfUse == null) {
        break missingId;
      }

      id = R.id.linearShareThisApp;
      LinearLayout linearShareThisApp = ViewBindings.findChildViewById(rootView, id);
      if (linearShareThisApp == null) {
        break missingId;
      }

      id = R.id.linearReview;
      LinearLayout linearReview = ViewBindings.findChildViewById(rootView, id);
      if (linearReview == null) {
        break missingId;
      }

      id = R.id.linearContact;
      LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
      if (linearContact == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, imvPremium, linearHowToUse, linearFAQ, linearMoreApp, linearTermOfUse, linearShareThisApp, linearReview, linearContact);
    }
    // Turns the id that failed into its resource name so the message names the view;
    // getResourceName throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it apart from
    // other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
