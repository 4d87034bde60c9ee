/*
 * Renders a join-prompt row in a recycler list. It inflates item_join into a JoinViewHolder and
 * fills the title, description and button text from a JoinItem. Button taps go to the
 * SectionJoinListener given at construction, and once onDestroy clears that listener, taps on rows
 * already on screen call nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.JoinItem;

public class JoinViewRenderer extends ViewRenderer<JoinItem, JoinViewHolder> {

    /**
     * Callback for the row's action button; it receives the JoinItem the row was last bound with.
     */
    public interface SectionJoinListener {
        void onActionItemClick(JoinItem model);
    }

    private SectionJoinListener mListener;

    public JoinViewRenderer(int type, Context context, SectionJoinListener listener) {
        super(type, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final JoinItem model, @NonNull JoinViewHolder holder) {

        holder.mTextTitle.setText(model.getTitle());
        holder.mTextDescription.setText(model.getText());
        holder.mTextButton.setText(model.getActionTitle());
        // A new click listener is set on each bind and replaces the old one, so a recycled holder
        // reports the model it currently shows.
        holder.mTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens rather than when the row is
                // bound, so a tap after onDestroy is ignored.
                if (mListener != null) mListener.onActionItemClick(model);
            }
        });
    }

    @NonNull
    public JoinViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new JoinViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_join, parent, false));
    }

}
