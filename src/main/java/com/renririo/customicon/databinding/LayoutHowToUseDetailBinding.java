/*
 * Binds the layout_how_to_use_detail layout, whose root is a ConstraintLayout, to four children:
 * an image view, the imvVideo LinearLayout, the tvHow text view and a RecyclerView held as
 * viewPager. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * four children by ID in declaration order and throws on the first one that is absent. The private
 * constructor means inflate and bind are the only ways to obtain an instance, and every field of a
 * returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class LayoutHowToUseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout imvVideo;

  @NonNull
  public final AppCompatTextView tvHow;

  @NonNull
  public final RecyclerView viewPager;

  private LayoutHowToUseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvClose, @NonNull LinearLayout imvVideo,
      @NonNull AppCompatTextView tvHow, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvVideo = imvVideo;
    this.tvHow = tvHow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachment is requested, it happens in the
    // next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_how_to_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseDetailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      LinearLayout imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.tvHow;
      AppCompatTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind accepts only a view tree whose root is
      // one.
      return new LayoutHowToUseDetailBinding((ConstraintLayout) rootView, imvClose, imvVideo, tvHow,
          viewPager);
    }
    // Turns the integer ID of the first missing child into its resource name for the message.
    // getResourceName throws Resources.NotFoundException if the view's resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
