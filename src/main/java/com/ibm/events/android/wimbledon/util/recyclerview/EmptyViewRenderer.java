/*
 * Binds an EmptyItem into a layout the caller picks. Each holder view is touched only when the
 * holder has it, so one renderer can serve layouts that leave some of those views out. A button
 * tap runs the item's own listener first and the section listener second. onDestroy drops only the
 * section listener, so later taps still run the item's action.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.model.mywimbledon.EmptyItem;

/**
 * Draws a section that has nothing to list yet: title, message and action button. The button runs
 * the item's own action, then tells the listener.
 */
public class EmptyViewRenderer extends ViewRenderer<EmptyItem, EmptyViewHolder> {

    public interface SectionEmptyListener {
        void onActionItemClick(EmptyItem item);
    }

    /**
     * Layout resource inflated by createViewHolder; it is fixed for the life of the renderer.
     */
    private final int mLayout;
    private SectionEmptyListener mListener;

    public EmptyViewRenderer(int type, Context context, int layout, @Nullable SectionEmptyListener listener) {
        super(type, context);
        mLayout = layout;
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final EmptyItem model, @NonNull EmptyViewHolder holder) {
        if (holder.mTextTitle != null) holder.mTextTitle.setText(model.getTitle());
        // INVISIBLE keeps the separator's space, so rows keep their height without a title.
        if (holder.separator != null) {
            holder.separator.setVisibility(TextUtils.isEmpty(model.getTitle()) ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.mTextText != null) holder.mTextText.setText(model.getText());
        if (holder.mTextButton != null) {
            holder.mTextButton.setText(model.getActionTitle());
            // A null or empty action title makes the button GONE, so it takes no space and cannot
            // be tapped. The separator instead stays INVISIBLE.
            holder.mTextButton.setVisibility(TextUtils.isEmpty(model.getActionTitle()) ? View.GONE : View.VISIBLE);
            // The handler is replaced on every bind because holders are recycled. The lambda
            // captures this model, so a reused row acts for the item bound last.
            holder.mTextButton.setOnClickListener(v -> {
                if (model.getActionListener() != null) model.getActionListener().onClick(v);
                if (mListener != null) mListener.onActionItemClick(model);
            });
        }
    }

    @NonNull
    @Override
    public EmptyViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // adds the view itself. With a null parent, the root's layout params are dropped.
        return new EmptyViewHolder(LayoutInflater.from(getContext()).inflate(mLayout, parent, false));
    }
}
