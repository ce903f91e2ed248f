/*
 * Concrete binding for activity_install_theme that has no variables or observed fields.
 * mapBindings walks the inflated tree once and fills an array whose slots are fixed by
 * sViewsWithIds; the constructor then casts each slot into the parent's fields. The dirty-flag
 * logic is kept, but executeBindings only clears the flag because nothing is bound.
 */
package com.renririo.customicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;

public class ActivityInstallThemeBindingImpl extends ActivityInstallThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is reserved for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.tabMenu, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.fragmentBanner, 5);
        sViewsWithIds.put(R.id.shimmer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll narrows it to 1, and any nonzero value counts as
     * pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInstallThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstallThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 1 is wrapped with ToolbarDetailBinding.bind when present
        // and becomes null otherwise; the other slots are cast to their field types.
        super(bindingComponent, root, 0


            , (android.widget.FrameLayout) bindings[5]
            , (bindings[1] != null) ? com.renririo.customicon.databinding.ToolbarDetailBinding.bind((android.view.View) bindings[1]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the value is ignored; the method still returns true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that hasPendingBindings reads, so it reports false once a
        // rebind pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
