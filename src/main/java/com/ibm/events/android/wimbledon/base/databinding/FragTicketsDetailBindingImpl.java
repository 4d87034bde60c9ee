/*
 * Connects the tickets detail layout's views to the fields of FragTicketsDetailBinding and tracks
 * whether a rebind is pending. The private constructor takes the slot array that mapBindings fills
 * from the root and casts each slot to its view type, in the order the superclass constructor
 * expects. It then marks the binding dirty. No view here reads the view model, so executeBindings
 * only clears the dirty flags that invalidateAll sets, both under the object's lock.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;

public class FragTicketsDetailBindingImpl extends FragTicketsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 1 to 9 of the bindings array; slot 0 holds the tagged root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tickets_detail_page_indicator, 2);
        sViewsWithIds.put(R.id.tickets_detail_view_pager, 3);
        sViewsWithIds.put(R.id.list_view_loading, 4);
        sViewsWithIds.put(R.id.list_view_empty, 5);
        sViewsWithIds.put(R.id.tickets_detail_refresh_container, 6);
        sViewsWithIds.put(R.id.tickets_detail_refresh_img, 7);
        sViewsWithIds.put(R.id.tickets_detail_refresh_text, 8);
        sViewsWithIds.put(R.id.tickets_detail_refresh_clock, 9);
    }

    public FragTicketsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine mapped IDs; the count must exceed the
        // highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragTicketsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[5]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[2]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.ticketsDetailContainer.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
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
        // Only variable id 2 maps to the view model; any other id returns false.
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
        // Only stores the model: it sets no dirty flag and requests no rebind, since no view reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
