/*
 * Caches the text views of a countdown row (title, days, hours, minutes, seconds and an
 * already-here message), looking each up once in the constructor so that binding code can set text
 * through getters without repeated findViewById calls.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class CountdownViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewTitle;
    private TextView textViewDays;
    private TextView textViewHrs;
    private TextView textViewMins;
    private TextView textViewSecs;

    public TextView getTextViewAlreadyHere() {
        return textViewAlreadyHere;
    }

    private TextView textViewAlreadyHere;

    /**
     * Each lookup returns null if the inflated layout lacks that id, so callers of a getter should
     * expect null for a missing view.
     */
    public CountdownViewHolder(View itemView) {
        super(itemView);

        textViewTitle = itemView.findViewById(R.id.countdown_text_title);
        textViewDays = itemView.findViewById(R.id.countdown_text_days);
        textViewHrs = itemView.findViewById(R.id.countdown_text_hrs);
        textViewMins = itemView.findViewById(R.id.countdown_text_mins);
        textViewSecs = itemView.findViewById(R.id.countdown_text_secs);
        textViewAlreadyHere = itemView.findViewById(R.id.countdown_here_already);
    }

    public TextView getTextViewDays() {
        return textViewDays;
    }

    public TextView getTextViewHrs() {
        return textViewHrs;
    }

    public TextView getTextViewMins() {
        return textViewMins;
    }

    public TextView getTextViewSecs() {
        return textViewSecs;
    }

    public TextView getTextViewTitle() {
        return textViewTitle;
    }
}
