/*
 * Binds the views of the item_icon_local layout to typed fields: an inflate call builds the view
 * tree from the layout, then bind finds each required child by ID and passes them to the private
 * constructor. The lookups run in a fixed order, and the first child that is absent stops the
 * process with an exception naming its ID. A returned binding therefore holds all three views: the
 * delete image, the icon image and the name text.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;
import com.renririo.customicon.extensions.views.AutoResizeTextView;

public final class ItemIconLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvDelete;

    @NonNull
    public final AppCompatImageView imvIcon;

    @NonNull
    public final AutoResizeTextView tvName;

    private ItemIconLocalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvDelete,
            @NonNull AppCompatImageView imvIcon, @NonNull AutoResizeTextView tvName) {
        this.rootView = rootView;
        this.imvDelete = imvDelete;
        this.imvIcon = imvIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached item: with no parent, the inflater has no parent to build layout params
     * for the root, and nothing is attached.
     */
    @NonNull
    public static ItemIconLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params from the root's layout attributes,
        // while false keeps the root detached. Adding the view afterwards only when asked leaves
        // attachment to the caller. If attachToParent is true, parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_icon_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated item_icon_local tree, such as a view handed back for reuse; it
     * does not inflate anything itself.
     */
    @NonNull
    public static ItemIconLocalBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.imvDelete;
            AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
            if (imvDelete == null) {
                break missingId;
            }

            id = R.id.imvIcon;
            AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            AutoResizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemIconLocalBinding((ConstraintLayout) rootView, imvDelete, imvIcon, tvName);
        }
        // Reached only through a break, with id holding the first lookup that failed. For example,
        // if imvDelete is found but imvIcon is not, the message carries the imvIcon resource name
        // and the tvName lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
