/*
 * Fills the tickets master binding's view fields from the inflated layout and keeps a single dirty
 * flag. The constructor lets mapBindings sort the root's views into thirteen slots by ID or
 * binding tag and casts them into the superclass constructor. It keeps the inner container, which
 * has no ID entry, in its own field, then invalidates everything. No view reads the view model, so
 * executeBindings only clears mDirtyFlags, which invalidateAll and hasPendingBindings share under
 * the object's lock.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;

public class FragTicketsMasterBindingImpl extends FragTicketsMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 2 to 12; slot 0 is the root and slot 1 the inner container, both found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tickets_heading_info, 4);
        sViewsWithIds.put(R.id.tickets_subheading_info, 5);
        sViewsWithIds.put(R.id.text_view_account, 6);
        sViewsWithIds.put(R.id.spinner_account, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.list_view_loading, 9);
        sViewsWithIds.put(R.id.list_view_empty, 10);
        sViewsWithIds.put(R.id.list_view_refresh, 11);
        sViewsWithIds.put(R.id.spinner_day_filter, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragTicketsMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one past the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragTicketsMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[6]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[4]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[5]
            );
        this.containerLayout.setTag(null);
        // Slot 1 has no public field in the superclass, so this class holds it; its tag is then
        // cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set, so the first executeBindings pass has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 2, the view model; other ids return false so a caller can tell
        // the variable belongs elsewhere.
        if (2 == variableId) {
            setViewModel((com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so running bindings just marks the binding clean;
            // hasPendingBindings then returns false until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
