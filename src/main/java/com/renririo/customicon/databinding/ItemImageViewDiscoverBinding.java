/*
 * Binds the item_image_view_discover layout, a CardView root holding an image and a Lottie
 * animation view named progressBar, to typed fields. Inflate builds the tree and passes it to
 * bind. Bind takes the card from the root itself and looks up the two children by ID, throwing a
 * NullPointerException that names the first one missing. The cardView field and getRoot return the
 * same CardView.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renririo.customicon.R;

public final class ItemImageViewDiscoverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, because bind takes it by casting the root rather than finding a
     * child.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LottieAnimationView progressBar;

    private ItemImageViewDiscoverBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull AppCompatImageView imageView, @NonNull LottieAnimationView progressBar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageViewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageViewDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent when it is given. Attaching happens only on request, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.item_image_view_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageViewDiscoverBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any ID lookup, so a root that is not a CardView fails with
            // ClassCastException before a missing child can be reported.
            CardView cardView = (CardView) rootView;

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView is cast a second time here; both constructor arguments end up as the same
            // card.
            return new ItemImageViewDiscoverBinding((CardView) rootView, cardView, imageView, progressBar);
        }
        // id names whichever of imageView or progressBar failed first, since imageView is checked
        // before progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
