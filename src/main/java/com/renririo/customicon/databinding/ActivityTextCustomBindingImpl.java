/*
 * Fills ActivityTextCustomBinding's fields from a slot array built from the root view. A static
 * table gives 19 view ids their slots, and mapBindings fills a 20-slot array. The private
 * constructor casts each slot into the parent's parameters. The slot for the id included is
 * wrapped in its own ToolbarDetailBinding rather than passed as a plain view. With no variables or
 * observed fields, the rest of the class only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.renririo.customicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.R;

public class ActivityTextCustomBindingImpl extends ActivityTextCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the toolbar element; the constructor turns it into a ToolbarDetailBinding, or
        // null if mapBindings found no view for it.
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.linearApp, 2);
        sViewsWithIds.put(R.id.editConstraint, 3);
        sViewsWithIds.put(R.id.cvEditIcon, 4);
        sViewsWithIds.put(R.id.imvAdd, 5);
        sViewsWithIds.put(R.id.imvDefaultIcon, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.editName, 8);
        sViewsWithIds.put(R.id.constraintEdit, 9);
        sViewsWithIds.put(R.id.imvShapeBorder, 10);
        sViewsWithIds.put(R.id.imageIcon, 11);
        sViewsWithIds.put(R.id.edtAddText, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.linearShape, 14);
        sViewsWithIds.put(R.id.rcvShape, 15);
        sViewsWithIds.put(R.id.linearBorder, 16);
        sViewsWithIds.put(R.id.rcvBorder, 17);
        sViewsWithIds.put(R.id.tabMenu, 18);
        // Slot numbers run from 1 to 19 and must match the indexes the constructor reads, for
        // example viewpager to bindings[19].
        sViewsWithIds.put(R.id.viewpager, 19);
    }

    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows the flags
     * to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTextCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: slot 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTextCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. The first is slot 9,
        // constraintEdit, as a FrameLayout, and the second is slot 4, cvEditIcon, as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , bindings[1] != null ? ToolbarDetailBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is in use; setting it marks one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
