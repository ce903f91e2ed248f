/*
 * View binding for the item_discover layout: a LinearLayout root containing a title, a see-all
 * text, a trending image and a RecyclerView. inflate always inflates without attaching and then
 * calls bind. bind resolves the four children in field order and builds the binding only when all
 * of them are present. A missing child makes bind throw a NullPointerException whose message
 * carries that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatImageView imvTrending;

  @NonNull
  public final RecyclerView rcvTrending;

  private ItemDiscoverBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSeeAll, @NonNull AppCompatImageView imvTrending, @NonNull RecyclerView rcvTrending) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSeeAll = tvSeeAll;
    this.imvTrending = imvTrending;
    this.rcvTrending = rcvTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout parameters from parent
    // without adding it to parent. A null parent leaves those parameters unresolved.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block takes the place of nested ifs: any failed lookup jumps past the
    // constructor call to the error path, with id still holding that lookup's ID. For example, if
    // tvSeeAll is absent, id equals R.id.tvSeeAll and the message names it, even if later views
    // are also absent.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.imvTrending;
      AppCompatImageView imvTrending = ViewBindings.findChildViewById(rootView, id);
      if (imvTrending == null) {
        break missingId;
      }

      id = R.id.rcvTrending;
      RecyclerView rcvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrending == null) {
        break missingId;
      }

      // Casting the root assumes the view passed in is a LinearLayout, and any other type throws
      // ClassCastException.
      return new ItemDiscoverBinding((LinearLayout) rootView, tvTitle, tvSeeAll, imvTrending, rcvTrending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
