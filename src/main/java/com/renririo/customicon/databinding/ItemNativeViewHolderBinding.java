/*
 * Binds the item_native_view_holder layout, a FrameLayout root holding a CustomNativeView, to
 * typed fields. Inflate builds the tree and bind finds fragmentNative by ID, throwing a
 * NullPointerException with its resource name if it is absent. The root is exposed twice, as
 * getRoot and as shimmer, so both refer to one FrameLayout.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.renririo.customicon.R;

public final class ItemNativeViewHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child that bind looks up; its absence is the only ID failure this binding can
     * report.
     */
    @NonNull
    public final CustomNativeView fragmentNative;

    @NonNull
    public final FrameLayout shimmer;

    /**
     * rootView and shimmer are given the same object by bind, so changing one, for example its
     * visibility, changes the other.
     */
    private ItemNativeViewHolderBinding(@NonNull FrameLayout rootView, @NonNull CustomNativeView fragmentNative,
            @NonNull FrameLayout shimmer) {
        this.rootView = rootView;
        this.fragmentNative = fragmentNative;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given it only provides layout params; attaching is a separate step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_native_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeViewHolderBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.fragmentNative;
            CustomNativeView fragmentNative = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNative == null) {
                break missingId;
            }

            // The shimmer container is the root layout itself.
            FrameLayout shimmer = (FrameLayout) rootView;

            // The cast in the step above happens after the fragmentNative lookup, so a
            // non-FrameLayout root fails with ClassCastException only once that child has been
            // found.
            return new ItemNativeViewHolderBinding(shimmer, fragmentNative, shimmer);
        }
        // Reached only when fragmentNative is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
