/*
 * Binds the item_shape layout, a FrameLayout root, to typed fields for the image views choose and
 * imgImageShape, along with imvShape and a plain View. Inflate builds the tree and bind requires
 * choose and img_image_shape, throwing a NullPointerException naming the first one missing. The
 * constructor then resolves imvShape and view itself with findViewById on the root, outside the
 * checks in bind.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class ItemShapeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /** The other version's swatch and its selection mark (ui/adapter); the same layout holds both sets. */
    @NonNull
    public final AppCompatImageView imvShape;

    /**
     * Resolved by the constructor from R.id.view, like imvShape, rather than passed in by bind.
     */
    @NonNull
    public final View view;

    @NonNull
    public final AppCompatImageView choose;

    @NonNull
    public final AppCompatImageView imgImageShape;

    /**
     * Only choose and imgImageShape are arguments; the constructor finds the other two child views
     * itself.
     */
    private ItemShapeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView choose,
            @NonNull AppCompatImageView imgImageShape) {
        this.rootView = rootView;
        // findViewById on the root also matches the root's own ID, unlike the child search that
        // bind uses.
        this.imvShape = rootView.findViewById(R.id.imvShape);
        this.view = rootView.findViewById(R.id.view);
        this.choose = choose;
        this.imgImageShape = imgImageShape;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, only provides layout params; attaching happens afterwards and
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_shape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShapeBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // Only these two IDs are verified, in this order, so only they can appear in the
            // missing-view message.
            id = R.id.choose;
            AppCompatImageView choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.img_image_shape;
            AppCompatImageView imgImageShape = ViewBindings.findChildViewById(rootView, id);
            if (imgImageShape == null) {
                break missingId;
            }

            // The FrameLayout cast follows both lookups. A root of another type throws
            // ClassCastException here, before the constructor's findViewById calls run.
            return new ItemShapeBinding((FrameLayout) rootView, choose, imgImageShape);
        }
        // id holds R.id.choose or R.id.img_image_shape, whichever failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
