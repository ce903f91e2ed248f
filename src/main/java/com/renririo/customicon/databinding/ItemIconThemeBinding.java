/*
 * Binds the item_icon_theme layout, whose root is a CardView, to typed fields for an animation
 * frame, two image views and two texts. An inflate call creates the tree, and bind resolves each
 * child by ID in declaration order, so the returned binding holds all five views. A missing child
 * ends bind with a NullPointerException naming the first absent ID, and no partial binding is ever
 * returned. Callers reach the card itself through getRoot.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor that bind
 * calls.
 */
public final class ItemIconThemeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout animationLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imvCustomIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    private ItemIconThemeBinding(@NonNull CardView rootView, @NonNull FrameLayout animationLayout,
            @NonNull ImageView imageView, @NonNull ImageView imvCustomIcon, @NonNull TextView tvCount,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.animationLayout = animationLayout;
        this.imageView = imageView;
        this.imvCustomIcon = imvCustomIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used to build layout params; attaching is a separate addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_icon_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The check order is animationLayout, imageView, imvCustomIcon, tvCount, then tvName. When
     * several are absent, only the earliest in this order is reported.
     */
    @NonNull
    public static ItemIconThemeBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.animationLayout;
            FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
            if (animationLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imvCustomIcon;
            ImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvCustomIcon == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to CardView only after all five lookups succeed, so a layout whose
            // root has another type passes the ID checks and then fails with ClassCastException
            // here.
            return new ItemIconThemeBinding((CardView) rootView, animationLayout, imageView, imvCustomIcon, tvCount,
                    tvName);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
