/*
 * Holds references to the views of a single-player upcoming-match row: court, event, round, and
 * one photo, name and flag per side. Each lookup runs once, when the holder is created.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

class MatchUpcomingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each field is nullable because findViewById returns null when the inflated layout lacks that
     * id.
     */
    var textCourtName: TextView? = view.findViewById(R.id.court_name)
    var imageLeftPhoto: ImageView? = view.findViewById(R.id.left_player_photo)
    var textLeftName: TextView? = view.findViewById(R.id.left_player_name)
    var imageLeftFlag: ImageView? = view.findViewById(R.id.left_player_flag)
    var textEventName: TextView? = view.findViewById(R.id.text_match_event)
    var textRoundName: TextView? = view.findViewById(R.id.text_match_round)
    var imageRightPhoto: ImageView? = view.findViewById(R.id.right_player_photo)
    var textRightName: TextView? = view.findViewById(R.id.right_player_name)
    var imageRightFlag: ImageView? = view.findViewById(R.id.right_player_flag)
    /**
     * The stats view uses the stats id.
     */
    var stats: TextView? = view.findViewById(R.id.stats)
}
