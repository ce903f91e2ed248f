/*
 * View binding for the item_emoji_view layout, which exposes a ConstraintLayout and a text view
 * under a LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * finds both children by ID and throws with the missing view's resource name when either lookup
 * fails.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemEmojiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTextEmoji;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemEmojiViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ctlTextEmoji, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ctlTextEmoji = ctlTextEmoji;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_view, parent, false);
    // Adding the view here, rather than through the inflater, means the returned binding always
    // wraps the inflated root itself, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ctlTextEmoji is checked before tvContent, so if both are absent the error names
    // ctlTextEmoji.
    missingId: {
      id = R.id.ctlTextEmoji;
      ConstraintLayout ctlTextEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ctlTextEmoji == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemEmojiViewBinding((LinearLayout) rootView, ctlTextEmoji, tvContent);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
