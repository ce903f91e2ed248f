/*
 * Concrete binding for item_list_icon, which has no variables or observable fields. The
 * constructor has mapBindings fill a six-slot array from sViewsWithIds, reorders those slots into
 * the parent constructor's parameter order, and schedules a first rebind. executeBindings then
 * only clears the dirty flag.
 */
package com.renririo.customicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.R;

public class ItemListIconBindingImpl extends ItemListIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers differ from the alphabetical field order. Index 0 is reserved for the
        // root, so five views need an array of six.
        sViewsWithIds.put(R.id.imvCustomIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.animationLayout, 4);
        sViewsWithIds.put(R.id.animationApplyIcon, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: animationApplyIcon, the first parameter, comes from slot
        // 5, while imvCustomIcon, the fourth, comes from slot 1. Changing a slot number above
        // means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last so that the fields and the root tag are in place before requestRebind
        // schedules executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
