/*
 * Holds the empty-state row's title, text, button and separator views, each found once by id from
 * the inflated item view.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView mTextTitle;
    public TextView mTextText;
    public TextView mTextButton;
    public View separator;

    public EmptyViewHolder(final View itemView) {
        super(itemView);

        mTextTitle = itemView.findViewById(R.id.item_empty_title);
        mTextText = itemView.findViewById(R.id.item_empty_text);
        mTextButton = itemView.findViewById(R.id.item_empty_button);
        // findViewById returns null when the layout has no view with that id, so separator can be
        // null.
        separator = itemView.findViewById(R.id.separator);
    }
}
