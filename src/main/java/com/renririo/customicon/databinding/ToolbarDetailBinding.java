/*
 * View binding for the detail toolbar layout: a ConstraintLayout root with a back image, a title
 * text, a suggest image and a search field. inflate creates the tree and always finishes in bind,
 * which looks up all four children by id and builds the binding only if each one is found. The
 * public fields then give callers direct, non-null access to those views.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvToolBack;

  @NonNull
  public final AppCompatTextView tvToolBar;

  @NonNull
  public final AppCompatImageView imvSuggest;

  @NonNull
  public final AppCompatEditText edtSearchText;

  private ToolbarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvToolBack, @NonNull AppCompatTextView tvToolBar, @NonNull AppCompatImageView imvSuggest, @NonNull AppCompatEditText edtSearchText) {
    this.rootView = rootView;
    this.imvToolBack = imvToolBack;
    this.tvToolBar = tvToolBar;
    this.imvSuggest = imvSuggest;
    this.edtSearchText = edtSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params. Adding it to a view tree is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and calls addView instead, so inflation still uses parent
    // for layout params. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in a fixed order and the first null breaks out. For example, if tvToolBar
    // is missing, id is left at R.id.tvToolBar, the later lookups never run and the exception
    // below names tvToolBar.
    missingId: {
      id = R.id.imvToolBack;
      AppCompatImageView imvToolBack = ViewBindings.findChildViewById(rootView, id);
      if (imvToolBack == null) {
        break missingId;
      }

      id = R.id.tvToolBar;
      AppCompatTextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.imvSuggest;
      AppCompatImageView imvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggest == null) {
        break missingId;
      }

      id = R.id.edtSearchText;
      AppCompatEditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      return new ToolbarDetailBinding((ConstraintLayout) rootView, imvToolBack, tvToolBar, imvSuggest, edtSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
