/*
 * Concrete binding for frag_ticket_view that finds its 30 views by id in a single pass over the
 * inflated hierarchy and hands them, cast to their types, to the parent constructor. A static
 * table maps each view id to an array slot, with the root CardView at slot 0. The layout binds no
 * expressions, so a rebind only clears the dirty flag, and hasPendingBindings reports whether that
 * flag is set.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;

public class FragTicketViewBindingImpl extends FragTicketViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 plus the root at 0 give the size of 30 passed to mapBindings, and each
        // slot number must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_header, 1);
        sViewsWithIds.put(R.id.ticket_header_logo, 2);
        sViewsWithIds.put(R.id.ticket_view_header_year, 3);
        sViewsWithIds.put(R.id.ticket_view_header_day, 4);
        sViewsWithIds.put(R.id.guide_center, 5);
        sViewsWithIds.put(R.id.ticket_view_info_qr, 6);
        sViewsWithIds.put(R.id.ticket_court_label, 7);
        sViewsWithIds.put(R.id.ticket_court, 8);
        sViewsWithIds.put(R.id.ticket_view_info_animation_container, 9);
        sViewsWithIds.put(R.id.ticket_gangway_label, 10);
        sViewsWithIds.put(R.id.ticket_gangway, 11);
        sViewsWithIds.put(R.id.ticket_seat_label, 12);
        sViewsWithIds.put(R.id.ticket_seat, 13);
        sViewsWithIds.put(R.id.ticket_row_label, 14);
        sViewsWithIds.put(R.id.ticket_row, 15);
        sViewsWithIds.put(R.id.guide_center_extra, 16);
        sViewsWithIds.put(R.id.ticket_date_label, 17);
        sViewsWithIds.put(R.id.ticket_date, 18);
        sViewsWithIds.put(R.id.ticket_holder_label, 19);
        sViewsWithIds.put(R.id.ticket_holder, 20);
        sViewsWithIds.put(R.id.ticket_barcode_number_label, 21);
        sViewsWithIds.put(R.id.ticket_barcode_number, 22);
        sViewsWithIds.put(R.id.ticket_stand_label, 23);
        sViewsWithIds.put(R.id.ticket_stand, 24);
        sViewsWithIds.put(R.id.ticket_type_label, 25);
        sViewsWithIds.put(R.id.ticket_type, 26);
        sViewsWithIds.put(R.id.ticket_price_label, 27);
        sViewsWithIds.put(R.id.ticket_price, 28);
        sViewsWithIds.put(R.id.ticket_view_terms, 29);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then reduces it to 0x1; zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragTicketViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array in which each view sits at the slot given by sViewsWithIds,
        // for example ticket_header at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragTicketViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. guideCenter comes from
        // slot 5, guideCenterExtra from slot 16, and the barcode value and label from slots 22 and
        // 21.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[22]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[21]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[8]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[7]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[18]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[17]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[11]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[20]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[19]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[28]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[27]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[15]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[14]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[13]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[12]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[24]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[23]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[26]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[25]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[4]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.ibm.events.android.wimbledon.util.CustomFontTextView) bindings[29]
            );
        // Slot 0 is the root, a CardView, which gets no field in the parent and is kept only here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on root, so a
        // later bind of the same view can find it.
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
        // Scheduling happens outside the lock, so the monitor is not held while the rebind is
        // queued.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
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
        // No observable fields are tracked, because the local field count is 0, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
