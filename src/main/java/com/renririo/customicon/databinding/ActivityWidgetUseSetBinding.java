/*
 * Defines typed access to the activity_widget_use_set layout. It holds four views as public final
 * fields: a frame layout, a view-stub proxy, a nested toolbar binding and a recycler view. Its
 * static factories either inflate the layout or wrap an existing view. Every factory ends in the
 * data binding library, which finds the concrete binding for the layout resource and passes the
 * located views up to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() instead.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.customicon.R;

public abstract class ActivityWidgetUseSetBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout animationLayout;

    /**
     * A ViewStubProxy's stub inflates its own layout only on demand, so the views behind it do not
     * exist until then.
     */
    @NonNull
    public final ViewStubProxy emptyViewStub;

    /**
     * Holds the binding of the included toolbar rather than its root view; the toolbar's children
     * are reached through it.
     */
    @NonNull
    public final ToolbarDetailBinding included;

    @NonNull
    public final RecyclerView rcView;

    /**
     * Called by a subclass with views it has already found in the inflated tree; _localFieldCount
     * is the number of observable fields that subclass tracks.
     */
    protected ActivityWidgetUseSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout animationLayout, ViewStubProxy emptyViewStub, ToolbarDetailBinding included,
        RecyclerView rcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationLayout = animationLayout;
        this.emptyViewStub = emptyViewStub;
        this.included = included;
        this.rcView = rcView;
    }

    @NonNull
    public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_widget_use_set; root supplies layout params, and the tree is
        // added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityWidgetUseSetBinding>inflateInternal(inflater, R.layout.activity_widget_use_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root element's layout_* attributes are not applied at inflate time,
        // and the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityWidgetUseSetBinding>inflateInternal(inflater, R.layout.activity_widget_use_set, null, false, component);
    }

    public static ActivityWidgetUseSetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWidgetUseSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding by layout id, and the cast relies on it returning the
        // type registered for activity_widget_use_set.
        return (ActivityWidgetUseSetBinding)bind(component, view, R.layout.activity_widget_use_set);
    }
}
