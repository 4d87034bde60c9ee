/*
 * Caches the child views of one list row so binding code can fill them without searching the view
 * tree on each bind. The constructor looks up each view once by resource id: a court text, event
 * and round texts, a stats text, and for the left and right sides two entries, A and B, each with
 * a photo, name and flag.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class MatchUpcomingDoublesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each field is nullable because findViewById yields null when the inflated layout has no view
     * with that id, so callers must check before use.
     */
    var textCourtName: TextView?
    var imageLeftPhotoA: ImageView?
    var textLeftNameA: TextView?
    var imageLeftFlagA: ImageView?
    var imageLeftPhotoB: ImageView?
    var textLeftNameB: TextView?
    var imageLeftFlagB: ImageView?
    var textEventName: TextView?
    var textRoundName: TextView?
    var imageRightPhotoA: ImageView?
    var textRightNameA: TextView?
    var imageRightFlagA: ImageView?
    var imageRightPhotoB: ImageView?
    var textRightNameB: TextView?
    var imageRightFlagB: ImageView?
    var stats: TextView?

    init {
        textCourtName = view.findViewById(R.id.court_name)
        imageLeftPhotoA = view.findViewById(R.id.left_player_photo_a)
        textLeftNameA = view.findViewById(R.id.left_player_name_a)
        imageLeftFlagA = view.findViewById(R.id.left_player_flag_a)
        imageLeftPhotoB = view.findViewById(R.id.left_player_photo_b)
        textLeftNameB = view.findViewById(R.id.left_player_name_b)
        imageLeftFlagB = view.findViewById(R.id.left_player_flag_b)
        textEventName = view.findViewById(R.id.text_match_event)
        textRoundName = view.findViewById(R.id.text_match_round)
        imageRightPhotoA = view.findViewById(R.id.right_player_photo_a)
        textRightNameA = view.findViewById(R.id.right_player_name_a)
        imageRightFlagA = view.findViewById(R.id.right_player_flag_a)
        imageRightPhotoB = view.findViewById(R.id.right_player_photo_b)
        textRightNameB = view.findViewById(R.id.right_player_name_b)
        imageRightFlagB = view.findViewById(R.id.right_player_flag_b)

        // The stats view is looked up in the same pass.
        stats = view.findViewById(R.id.stats)
    }
}
