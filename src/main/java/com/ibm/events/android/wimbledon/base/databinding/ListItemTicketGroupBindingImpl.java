/*
 * Fills a ticket group row from a TicketDisplayGroup, putting the court name, display date and day
 * into three text views. setTicketGroup stores the group, sets dirty bit 0x1, notifies listeners
 * of property 1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the object's lock. When either bit is set, it reads the group's values and
 * writes them into the text views.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;

public class ListItemTicketGroupBindingImpl extends ListItemTicketGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 4 to 8; slots 0 to 3 hold the root and the three text views, found by
        // their binding tags.
        sViewsWithIds.put(R.id.guideline_center, 4);
        sViewsWithIds.put(R.id.ticket_image_view, 5);
        sViewsWithIds.put(R.id.ticket_info_line, 6);
        sViewsWithIds.put(R.id.ticket_info_quantity_label, 7);
        sViewsWithIds.put(R.id.ticket_info_quantity, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTicketGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTicketGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[1]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[3]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[8]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three text views that executeBindings writes to.
        this.ticketInfoCourt.setTag(null);
        this.ticketInfoDate.setTag(null);
        this.ticketInfoDay.setTag(null);
        setRootTag(root);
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
        // Variable id 1 is the ticket group; other ids return false.
        if (1 == variableId) {
            setTicketGroup((com.ibm.events.android.wimbledon.model.TicketDisplayGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketGroup(@Nullable com.ibm.events.android.wimbledon.model.TicketDisplayGroup TicketGroup) {
        this.mTicketGroup = TicketGroup;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the group once into a local so the whole pass uses the same object.
        com.ibm.events.android.wimbledon.model.TicketDisplayGroup ticketGroup = mTicketGroup;
        java.lang.String displayDate = null;
        com.ibm.events.android.wimbledon.model.TicketCourtsItem ticketGroupCourt = null;
        java.lang.String ticketGroupDay = null;
        java.lang.String courtName = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the texts are written even before any group is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves court, date and day null, so every text view is written with
                // null and shows no text.
                if (ticketGroup != null) {
                    // read ticketGroup.court
                    ticketGroupCourt = ticketGroup.getCourt();
                    // read ticketGroup.displayDate
                    displayDate = ticketGroup.getDisplayDate();
                    // read ticketGroup.day
                    ticketGroupDay = ticketGroup.getDay();
                }


                // A group without a court leaves courtName null, while date and day still come
                // from the group.
                if (ticketGroupCourt != null) {
                    // read ticketGroup.court.courtName
                    courtName = ticketGroupCourt.getCourtName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text has not changed, so repeated passes with
            // the same values do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketInfoCourt, courtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketInfoDate, displayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketInfoDay, ticketGroupDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
