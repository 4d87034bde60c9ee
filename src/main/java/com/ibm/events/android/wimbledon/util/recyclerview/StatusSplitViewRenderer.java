/*
 * Fills a two-half status row from a StatusPlayItem: createViewHolder inflates the
 * item_status_split layout, and bindView copies the item's left and right titles and texts into
 * the holder's four text views.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusPlayItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.StatusSplitViewHolder;

/**
 * Draws a status card split in two halves, each with a title and a text.
 */
public class StatusSplitViewRenderer extends ViewRenderer<StatusPlayItem, StatusSplitViewHolder> {

    public StatusSplitViewRenderer(int type, Context context) {
        super(type, context);
    }

    @Override
    public void bindView(@NonNull StatusPlayItem item, @NonNull StatusSplitViewHolder holder) {
        // Each view is null-checked on its own, so a layout without one of the four views still
        // binds the rest; a skipped view gets no setText and keeps any text from an earlier bind.
        if (holder.getTextViewLeftTitle() != null) holder.getTextViewLeftTitle().setText(item.getLeftTitle());
        if (holder.getTextViewLeftText() != null) holder.getTextViewLeftText().setText(item.getLeftText());
        if (holder.getTextViewRightTitle() != null) holder.getTextViewRightTitle().setText(item.getRightTitle());
        if (holder.getTextViewRightText() != null) holder.getTextViewRightText().setText(item.getRightText());
    }

    @NonNull
    @Override
    public StatusSplitViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Passing false with the parent lets the parent supply layout params without attaching the
        // view; a null parent gives no params.
        return new StatusSplitViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_status_split, parent, false));
    }
}
