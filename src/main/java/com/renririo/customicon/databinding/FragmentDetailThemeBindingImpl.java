/*
 * Implements the fragment_detail_theme binding, which has no variables. The constructor collects
 * the root and five views with ids in one mapBindings pass, indexes them by the slot numbers in
 * sViewsWithIds, and passes them to the parent constructor. After that, the only changing state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under synchronized(this).
 */
package com.renririo.customicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public class FragmentDetailThemeBindingImpl extends FragmentDetailThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the indices the constructor reads from bindings; slot 0 holds the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.rcView, 2);
        sViewsWithIds.put(R.id.animationLayout, 3);
        sViewsWithIds.put(R.id.fragmentBanner, 4);
        sViewsWithIds.put(R.id.shimmer, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDetailThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched; if no view with id included is found,
        // slot 1 is null and the toolbar binding is left null.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , bindings[1] != null ? ToolbarDetailBinding.bind((View) bindings[1]) : null
            , (OrientationTouchRecyclerView) bindings[2]
            , (ShimmerFrameLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then ties this binding to the root
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending, including the all-ones starting value.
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
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions or nested bindings
            // need updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
