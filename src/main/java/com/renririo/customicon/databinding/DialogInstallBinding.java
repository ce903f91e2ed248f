/*
 * Binds the dialog_install layout, whose root is a CardView holding two buttons and three image
 * views. Both inflate overloads create the tree and end in bind, and bind also accepts an existing
 * root. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found. The first missing id stops the lookup and is reported through a NullPointerException
 * that carries its resource name.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class DialogInstallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvSuggest;

  private DialogInstallBinding(@NonNull CardView rootView, @NonNull Button btnInstall,
      @NonNull Button btnRemove, @NonNull AppCompatImageView imvBack, @NonNull ImageView imvIcon,
      @NonNull AppCompatImageView imvSuggest) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.imvBack = imvBack;
    this.imvIcon = imvIcon;
    this.imvSuggest = imvSuggest;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root, not the parent, is returned and
    // passed to bind; attaching is then done by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Every break jumps past the return to the exception below; only the path where all five views
    // are found returns.
    missingId: {
      id = R.id.btnInstall;
      // Searches below rootView only, not rootView itself, and returns null when the id is absent.
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvSuggest;
      AppCompatImageView imvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new DialogInstallBinding((CardView) rootView, btnInstall, btnRemove, imvBack, imvIcon,
          imvSuggest);
    }
    // getResourceName gives the full form, for example "com.renririo.customicon:id/btnInstall".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imvBack is absent, btnInstall and btnRemove pass, id ends as R.id.imvBack, the
    // message names imvBack, and imvIcon and imvSuggest are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
