/*
 * Holds the join row's title, description and button text views, each found once by id from the
 * inflated item view so binding code can fill them directly.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class JoinViewHolder extends RecyclerView.ViewHolder {
    public TextView mTextTitle;
    public TextView mTextDescription;
    public TextView mTextButton;

    public JoinViewHolder(final View itemView) {
        super(itemView);

        mTextTitle = itemView.findViewById(R.id.mywimbledon_join_title);
        mTextDescription = itemView.findViewById(R.id.mywimbledon_join_text);
        mTextButton = itemView.findViewById(R.id.mywimbledon_join_register);
    }
}
