/*
 * Binds a StatusMatchItem's title and text into item_status_full. A tap anywhere on the row goes
 * to the listener with no argument, so the listener cannot tell which item was tapped. onDestroy
 * clears the listener, after which taps do nothing because the handler checks for null.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusMatchItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.StatusFullViewHolder;

/**
 * Draws a full-width status card (title and text); a tap opens the results.
 */
public class StatusFullViewRenderer extends ViewRenderer<StatusMatchItem, StatusFullViewHolder> {

    public interface StatusFullListener {
        void onStatusResultsClick();
    }

    private StatusFullListener mListener;

    public StatusFullViewRenderer(int type, Context context, @Nullable StatusFullListener listener) {
        super(type, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull StatusMatchItem item, @NonNull StatusFullViewHolder holder) {
        // The title and text views may be absent; each one is set only when the holder returns it.
        if (holder.getTextViewTitle() != null) holder.getTextViewTitle().setText(item.getTitle());
        if (holder.getTextViewText() != null) holder.getTextViewText().setText(item.getText());
        // Set on every bind so recycled rows keep a handler. mListener is read at tap time, not at
        // bind time, so clearing it takes effect on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onStatusResultsClick();
        });
    }

    @NonNull
    @Override
    public StatusFullViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new StatusFullViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_status_full, parent, false));
    }
}
