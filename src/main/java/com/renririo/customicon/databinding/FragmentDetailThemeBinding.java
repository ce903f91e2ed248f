/*
 * Gives data-binding access to fragment_detail_theme. Two frame layouts, a nested toolbar binding,
 * an OrientationTouchRecyclerView and a ShimmerFrameLayout are held as public final fields. The
 * static inflate and bind methods only choose arguments. Each ends in the data binding library,
 * which resolves the layout resource to its concrete binding and passes the found views to the
 * protected constructor. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public abstract class FragmentDetailThemeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout animationLayout;

    @NonNull
    public final FrameLayout fragmentBanner;

    @NonNull
    public final ToolbarDetailBinding included;

    @NonNull
    public final OrientationTouchRecyclerView rcView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * A subclass calls this after locating the views; each field is stored once and never
     * reassigned.
     */
    protected FragmentDetailThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout animationLayout, FrameLayout fragmentBanner, ToolbarDetailBinding included,
        OrientationTouchRecyclerView rcView, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationLayout = animationLayout;
        this.fragmentBanner = fragmentBanner;
        this.included = included;
        this.rcView = rcView;
        this.shimmer = shimmer;
    }

    @NonNull
    public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and the inflated tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentDetailThemeBinding>inflateInternal(inflater, R.layout.fragment_detail_theme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflation: the root's layout_* attributes are not applied until the caller
        // places the view in a parent.
        return ViewDataBinding.<FragmentDetailThemeBinding>inflateInternal(inflater, R.layout.fragment_detail_theme, null, false, component);
    }

    public static FragmentDetailThemeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_detail_theme; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // fragment_detail_theme.
        return (FragmentDetailThemeBinding)bind(component, view, R.layout.fragment_detail_theme);
    }
}
