/*
 * Binds one upcoming-match row for a modular recycler list: createViewHolder inflates the row, and
 * bindViewHolder fills it from the item's ScheduleMatchItem. Each side uses only the first member
 * of its team array, building photo and flag URLs by putting the player id or nation into patterns
 * read from CoreSettings. Every bind first resets that side's photo, flag, name and click
 * handlers, because holders are reused. Taps go to a listener that onDestroy clears, after which
 * any attached handlers do nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.ScheduleMatchItem
import com.ibm.events.android.tennis.shared.feed.json.TennisTeamItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder
import com.ibm.events.android.wimbledon.util.ImageUtils
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchUpcomingItem

@StabilityInferred(parameters = 0)
class MatchUpcomingViewRenderer(
    type: Int,
    private var mListener: MatchUpcomingListener?
) : ModularViewRenderer<MatchUpcomingItem, MatchUpcomingViewHolder>(type) {

    interface MatchUpcomingListener {
        fun onMatchUpcomingPlayerClick(playerId: String?)
        fun onMatchUpcomingSlamTrackerClick(matchId: String?)
    }

    /**
     * Handlers already attached read mListener only when tapped, so nulling it here turns every
     * tap on this renderer's rows into a no-op without touching the views.
     */
    public override fun onDestroy() {
        super.onDestroy()

        // Dereference listener if specified
        mListener = null
    }

    public override fun bindViewHolder(
        model: MatchUpcomingItem,
        holder: MatchUpcomingViewHolder,
        position: Int
    ) {
        val match: ScheduleMatchItem = model.scheduleMatchItem

        // Default values if data is not available
        holder.textCourtName?.text = match.courtName
        // A recycled holder still shows the last match bound to it, so this resets the stub photo,
        // clears both click handlers, hides the flag and shows the unavailable text, leaving a
        // side with no data showing nothing stale.
        holder.imageLeftPhoto?.setImageResource(R.drawable.ic_player_stub)
        holder.imageLeftPhoto?.setOnClickListener(null)
        holder.textLeftName?.setOnClickListener(null)
        holder.imageLeftFlag?.setImageResource(0)
        holder.imageLeftFlag?.visibility = View.GONE
        holder.textLeftName?.setText(R.string.value_unavailable)

        // Left Team
        val teamOne: Array<out TennisTeamItem?>? = match.teamOne
        // Only the first entry counts; a null or empty array gives null, and a missing idA also
        // keeps the defaults above, even when a display name exists.
        val teamOneFirst: TennisTeamItem? = if (teamOne == null) null else teamOne.firstOrNull()
        if ((teamOneFirst != null) && (teamOneFirst.idA != null)) {
            val imageUrlPattern: String? =
                CoreSettings.Companion.getInstance().getSetting("url_player_bio_photo")
            if (imageUrlPattern != null) {
                val photoUrl: String = teamOneFirst.idA!!
                // Every %s is replaced by the id, so pattern photos/%s.jpg with id 12345 gives
                // photos/12345.jpg.
                val imageUrl: String = imageUrlPattern.replace("%s", photoUrl)
                ImageUtils.loadImageRounded(imageUrl, holder.imageLeftPhoto)

                // Click listener
                holder.imageLeftPhoto?.setOnClickListener {View ->
                    val teamOne: Array<out TennisTeamItem?>? = match.teamOne
                    // The array is reread at tap time, but the id sent is the one captured at bind
                    // time. This handler is set only when the photo pattern exists, so without
                    // that setting only the name is tappable.
                    if ((teamOne != null) && (teamOne.size != 0)) {
                        mListener?.onMatchUpcomingPlayerClick(teamOneFirst.idA)
                    }
                }
            }

            holder.textLeftName?.text = teamOneFirst.displayNameA

            // Click listener
            holder.textLeftName?.setOnClickListener {View ->
                val teamOne: Array<out TennisTeamItem?>? = match.teamOne
                if ((teamOne != null) && (teamOne.size != 0)) {
                    mListener?.onMatchUpcomingPlayerClick(teamOneFirst.idA)
                }
            }

            val flagUrlPattern: String? = CoreSettings.Companion.getInstance().getSetting("url_flag")
            // The flag stays hidden unless both the nation code and the flag pattern are present;
            // the nation goes into the pattern the same way the photo id does.
            if ((teamOneFirst.nationA != null) && (flagUrlPattern != null)) {
                holder.imageLeftFlag?.visibility = View.VISIBLE

                val nationA: String = teamOneFirst.nationA!!
                val imageUrl: String = flagUrlPattern.replace("%s", nationA)
                ImageHelper.loadImage(imageUrl, holder.imageLeftFlag)
            }
        }

        // Default values if data is not available
        holder.textEventName?.text = match.eventName
        holder.textRoundName?.text = match.roundName
        holder.imageRightPhoto?.setImageResource(R.drawable.ic_player_stub)
        holder.imageRightPhoto?.setOnClickListener(null)
        holder.textRightName?.setOnClickListener(null)
        holder.imageRightFlag?.setImageResource(0)
        holder.imageRightFlag?.visibility = View.GONE
        holder.textRightName?.setText(R.string.value_unavailable)

        // Right Team
        val teamTwo: Array<out TennisTeamItem?>? = match.teamTwo
        val teamTwoFirst: TennisTeamItem? = if (teamTwo == null) null else teamTwo.firstOrNull()
        if ((teamTwoFirst != null) && (teamTwoFirst.idA != null)) {
            val imageUrlPattern: String? =
                CoreSettings.Companion.getInstance().getSetting("url_player_bio_photo")
            if (imageUrlPattern != null) {
                val photoUrl: String = teamTwoFirst.idA!!
                val imageUrl: String = imageUrlPattern.replace("%s", photoUrl)
                ImageUtils.loadImageRounded(imageUrl, holder.imageRightPhoto)

                // Click listener
                holder.imageRightPhoto?.setOnClickListener {View ->
                    val teamTwo: Array<out TennisTeamItem?>? = match.teamTwo
                    if ((teamTwo != null) && (teamTwo.size != 0)) {
                        mListener?.onMatchUpcomingPlayerClick(teamTwoFirst.idA)
                    }
                }
            }

            holder.textRightName?.text = teamTwoFirst.displayNameA

            // Click listener
            holder.textRightName?.setOnClickListener {View ->
                val teamTwo: Array<out TennisTeamItem?>? = match.teamTwo
                if ((teamTwo != null) && (teamTwo.size != 0)) {
                    mListener?.onMatchUpcomingPlayerClick(teamTwoFirst.idA)
                }
            }

            val flagUrlPattern: String? = CoreSettings.Companion.getInstance().getSetting("url_flag")
            if ((teamTwoFirst.nationA != null) && (flagUrlPattern != null)) {
                holder.imageRightFlag?.visibility = View.VISIBLE

                val nationA: String = teamTwoFirst.nationA!!
                val imageUrl: String = flagUrlPattern.replace("%s", nationA)
                ImageHelper.loadImage(imageUrl, holder.imageRightFlag)
            }
        }

        // Slam tracker click listener
        TennisScoreViewHolder.configureSlamTrackerButton(
            holder.itemView.context,
            match,
            holder.stats
        )
        // Set after the slam tracker button is configured; a tap sends the match id, or does
        // nothing once the listener is cleared.
        holder.stats?.setOnClickListener {View ->
            mListener?.onMatchUpcomingSlamTrackerClick(match.matchId)
        }
    }

    /**
     * Inflated without attaching to parent, since the RecyclerView adds the row itself.
     */
    public override fun createViewHolder(parent: ViewGroup?): MatchUpcomingViewHolder {
        val view: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_upcoming_match, parent, false)
        return MatchUpcomingViewHolder(view)
    }
}
