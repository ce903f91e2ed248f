/*
 * Binds the item_text_font layout, a FrameLayout root holding a font text and a plain View, to
 * typed fields. Inflate builds the tree and bind takes itemView from the root itself, then looks
 * up tvFont and view by ID. The first ID not found ends bind with a NullPointerException carrying
 * its resource name. itemView and getRoot return the same FrameLayout.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class ItemTextFontBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, because bind obtains it by casting the root.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final View view;

    private ItemTextFontBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView, @NonNull TextView tvFont,
            @NonNull View view) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.tvFont = tvFont;
        this.view = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_text_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextFontBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The cast happens first, so a root that is not a FrameLayout fails with
            // ClassCastException before any child lookup.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.tvFont;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            // The resource ID is named view, so a failure here reports that name rather than a
            // type.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast again here, so the same FrameLayout fills both the rootView and
            // itemView slots.
            return new ItemTextFontBinding((FrameLayout) rootView, itemView, tvFont, view);
        }
        // For example, if tvFont is found but view is missing, id is R.id.view and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
