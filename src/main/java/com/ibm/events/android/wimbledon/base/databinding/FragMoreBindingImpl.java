/*
 * Concrete binding for frag_more that finds its views by id in one pass over the inflated
 * hierarchy and tracks whether a rebind is pending. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor reads the typed views out of those
 * slots. Slot 0 holds the root ConstraintLayout. The layout binds no expressions, so a rebind only
 * clears the dirty flag.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;

public class FragMoreBindingImpl extends FragMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor: slots 1 to 6
        // plus the root at 0 give the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.gridview_main_list, 2);
        sViewsWithIds.put(R.id.drawer_list_heading_for_you, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.gridview_secondary_list, 5);
        sViewsWithIds.put(R.id.more_button_account, 6);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * bit 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 7-element array in which each view sits at the
        // slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[3]
            , (android.widget.GridView) bindings[2]
            , (android.widget.GridView) bindings[5]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clearing the root's tag and then calling setRootTag records this binding on root, so a
        // later bind of the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-bits value.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
