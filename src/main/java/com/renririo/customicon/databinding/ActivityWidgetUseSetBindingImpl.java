/*
 * Implements the activity_widget_use_set binding. The constructor walks the inflated tree once
 * through mapBindings and matches ids against sViewsWithIds to fill a five-slot array: slot 0 is
 * the root ConstraintLayout and slots 1 to 4 are the views with ids. It then hands those views to
 * the parent constructor. No variables or observable fields exist, so a rebind only clears the
 * dirty flag and forwards to the stub's binding once the stub has one. mDirtyFlags, guarded by
 * synchronized(this), is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.renririo.customicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.customicon.R;

public class ActivityWidgetUseSetBindingImpl extends ActivityWidgetUseSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are recorded here; the toolbar include is found by id as a plain view and
        // bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array; numbering starts at 1 because slot 0 is
        // reserved for the root view.
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.rcView, 2);
        sViewsWithIds.put(R.id.animationLayout, 3);
        sViewsWithIds.put(R.id.emptyViewStub, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWidgetUseSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetUseSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is watched. If no view with id included is found,
        // slot 1 is null and the toolbar binding is left null instead of throwing.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ViewStubProxy) new ViewStubProxy((ViewStub) bindings[4])
            , bindings[1] != null ? ToolbarDetailBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[2]
            );
        // Links the proxy to this binding, so that a layout inflated from the stub can be bound
        // with this binding's component.
        this.emptyViewStub.setContainingBinding(this);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root by inflation; setRootTag then attaches this
        // binding to the root so DataBindingUtil can retrieve it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts as
            // all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so an invalidate that arrives
            // during the rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates a layout that has a binding, so before
        // that nothing is forwarded.
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
