/*
 * Concrete binding for activity_image_custom, which maps the root and twelve id'd views into a
 * 13-slot array. It wraps the included toolbar view in its own ToolbarDetailBinding and passes
 * everything to the base constructor. The AppInstalled variable can be set through setVariable or
 * setAppInstalled. Even so, executeBindings writes nothing to the views and only clears the
 * pending flag.
 */
package com.renririo.customicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.customicon.R;
import com.renririo.customicon.data.model.AppInstalled;

public class ActivityImageCustomBindingImpl extends ActivityImageCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes used in the private constructor; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageIcon, 3);
        sViewsWithIds.put(R.id.imvIcon, 4);
        sViewsWithIds.put(R.id.linearEdit, 5);
        sViewsWithIds.put(R.id.editName, 6);
        sViewsWithIds.put(R.id.linearShape, 7);
        sViewsWithIds.put(R.id.rcvShape, 8);
        sViewsWithIds.put(R.id.linearBorder, 9);
        sViewsWithIds.put(R.id.rcvBorder, 10);
        sViewsWithIds.put(R.id.tabMenu, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImageCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root view, which is bound through
        // ToolbarDetailBinding.bind; if that view is absent, null is passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , bindings[1] != null ? ToolbarDetailBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings return true until executeBindings resets
                // it to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setAppInstalled; any other id returns false
        // so the caller knows nothing was set.
        if (2 == variableId) {
            setAppInstalled((AppInstalled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInstalled(@Nullable AppInstalled appInstalled) {
        // Stores the value without changing mDirtyFlags or requesting a rebind, so setting it
        // alone schedules no binding pass.
        this.mAppInstalled = appInstalled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, so setting mAppInstalled has no visible
            // effect here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
