/*
 * Binds the item_more_app layout, a CardView root with fourteen required children, to typed
 * fields. The children are a ConstraintLayout named btnDownload, five image views, a
 * ConstraintLayout and a LinearLayout, and six texts. Inflate builds the tree and bind resolves
 * every child by ID in the order the fields are declared. The first one absent aborts with a
 * NullPointerException carrying its resource name. Only a complete set of views reaches the
 * private constructor, so holders can use every field without null checks.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.customicon.R;

public final class ItemMoreAppBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A ConstraintLayout, not a Button widget; click handling on it depends on listeners set
     * elsewhere.
     */
    @NonNull
    public final ConstraintLayout btnDownload;

    @NonNull
    public final ImageView imageApp;

    @NonNull
    public final ImageView imvAd;

    @NonNull
    public final ImageView imvDown;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final ImageView imvRate;

    /**
     * Typed as ConstraintLayout, while linearTwo below is a LinearLayout; the types come from the
     * layout, not from the names.
     */
    @NonNull
    public final ConstraintLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final TextView tvCapacity;

    @NonNull
    public final TextView tvGetTheme;

    @NonNull
    public final TextView tvHeadline;

    @NonNull
    public final TextView tvMb;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRate;

    /**
     * Takes the root plus the fourteen children in the order bind finds them. Arguments are stored
     * as given, with no checks, because bind has already verified each one.
     */
    private ItemMoreAppBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnDownload,
            @NonNull ImageView imageApp, @NonNull ImageView imvAd, @NonNull ImageView imvDown,
            @NonNull ImageView imvIcon, @NonNull ImageView imvRate, @NonNull ConstraintLayout linearOne,
            @NonNull LinearLayout linearTwo, @NonNull TextView tvCapacity, @NonNull TextView tvGetTheme,
            @NonNull TextView tvHeadline, @NonNull TextView tvMb, @NonNull TextView tvName, @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.imageApp = imageApp;
        this.imvAd = imvAd;
        this.imvDown = imvDown;
        this.imvIcon = imvIcon;
        this.imvRate = imvRate;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.tvCapacity = tvCapacity;
        this.tvGetTheme = tvGetTheme;
        this.tvHeadline = tvHeadline;
        this.tvMb = tvMb;
        this.tvName = tvName;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the card's root attributes. Attaching is done
        // separately and only on request, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_more_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fourteen lookups, each a search below rootView. The binding is therefore only as complete as
     * the layout, and one renamed ID anywhere makes every bind call on this layout throw.
     */
    @NonNull
    public static ItemMoreAppBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The sequence runs btnDownload through tvRate in the same order as the fields. If
            // several views are absent, only the first in this sequence is named in the error.
            id = R.id.btnDownload;
            ConstraintLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.imageApp;
            ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
            if (imageApp == null) {
                break missingId;
            }

            id = R.id.imvAd;
            ImageView imvAd = ViewBindings.findChildViewById(rootView, id);
            if (imvAd == null) {
                break missingId;
            }

            id = R.id.imvDown;
            ImageView imvDown = ViewBindings.findChildViewById(rootView, id);
            if (imvDown == null) {
                break missingId;
            }

            id = R.id.imvIcon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.imvRate;
            ImageView imvRate = ViewBindings.findChildViewById(rootView, id);
            if (imvRate == null) {
                break missingId;
            }

            id = R.id.linearOne;
            ConstraintLayout linearOne = ViewBindings.findChildViewById(rootView, id);
            if (linearOne == null) {
                break missingId;
            }

            id = R.id.linearTwo;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
                break missingId;
            }

            id = R.id.tvCapacity;
            TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }

            id = R.id.tvGetTheme;
            TextView tvGetTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTheme == null) {
                break missingId;
            }

            id = R.id.tvHeadline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.tvMb;
            TextView tvMb = ViewBindings.findChildViewById(rootView, id);
            if (tvMb == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            // The root cast to CardView happens last, after all fourteen lookups succeed. A
            // non-card root therefore surfaces as ClassCastException rather than a missing-ID
            // error.
            return new ItemMoreAppBinding((CardView) rootView, btnDownload, imageApp, imvAd, imvDown, imvIcon,
                    imvRate, linearOne, linearTwo, tvCapacity, tvGetTheme, tvHeadline, tvMb, tvName, tvRate);
        }
        // Only the single failing ID is reported, not every missing one; fixing it may expose the
        // next missing view on the following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
