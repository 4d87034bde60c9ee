/*
 * Binds one upcoming doubles match into a two-sided list row, with two players per team, and
 * creates that row's view holder. On each bind, every slot is first reset to placeholders, then
 * filled from the first entry of teamOne (left side) and teamTwo (right side). Photo and flag
 * addresses come from settings templates. Player and slam-tracker taps are sent to the listener,
 * which onDestroy clears so that later taps do nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.ScheduleMatchItem
import com.ibm.events.android.tennis.shared.feed.json.TennisTeamItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder
import com.ibm.events.android.wimbledon.util.ImageUtils
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchUpcomingItem

class MatchUpcomingDoublesViewRenderer(type: Int, private var listener: MatchUpcomingViewRenderer.MatchUpcomingListener?) : ModularViewRenderer<MatchUpcomingItem, MatchUpcomingDoublesViewHolder>(type) {

    /**
     * Drops the listener reference. Click lambdas read listener when the tap happens, so rows
     * still on screen stop reporting clicks after this call.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: MatchUpcomingItem, holder: MatchUpcomingDoublesViewHolder, position: Int) {
        val scheduleMatchItem: ScheduleMatchItem = model.scheduleMatchItem

        // Rows are recycled, so every view below is set on every bind and nothing from a
        // previously bound match stays on screen.
        holder.textCourtName?.setText(scheduleMatchItem.courtName)

        // Resets both left slots to a stub photo, a hidden empty flag, an unavailable name and no
        // click handlers. A team that is null, empty, or has a null first entry leaves the slots
        // in this state.
        holder.imageLeftPhotoA?.setImageResource(R.drawable.ic_player_stub)
        holder.imageLeftFlagA?.setImageResource(0)
        holder.imageLeftFlagA?.setVisibility(View.GONE)
        holder.textLeftNameA?.setText(R.string.value_unavailable)
        holder.imageLeftPhotoA?.setOnClickListener(null)
        holder.textLeftNameA?.setOnClickListener(null)

        holder.imageLeftPhotoB?.setImageResource(R.drawable.ic_player_stub)
        holder.imageLeftFlagB?.setImageResource(0)
        holder.imageLeftFlagB?.setVisibility(View.GONE)
        holder.textLeftNameB?.setText(R.string.value_unavailable)
        holder.imageLeftPhotoB?.setOnClickListener(null)
        holder.textLeftNameB?.setOnClickListener(null)

        if (scheduleMatchItem.teamOne != null) {
            // Only element 0 of teamOne is read, and it holds both players, A and B.
            if (scheduleMatchItem.teamOne!!.isNotEmpty() && scheduleMatchItem.teamOne!![0] != null) {
                val tennisTeamItem: TennisTeamItem = scheduleMatchItem.teamOne!![0]!!
                // The photo template is read once and shared by players A and B. If the setting is
                // null, neither photo, name nor name tap is set, and the stub and unavailable text
                // stay.
                val imageUrl = CoreSettings.instance.getSetting("url_player_bio_photo")
                if (tennisTeamItem.idA != null && imageUrl != null) {
                    // Each "%s" in the template is replaced by the player id. For example, a
                    // template of "photo_%s.jpg" with idA "12345" gives "photo_12345.jpg".
                    ImageUtils.loadImageRounded(imageUrl.replace("%s", tennisTeamItem.idA!!), holder.imageLeftPhotoA)
                    holder.textLeftNameA?.setText(tennisTeamItem.displayNameA)
                    // The captured tennisTeamItem fixes which id this row reports, even if the
                    // holder is bound again later, because each bind installs new lambdas.
                    holder.textLeftNameA?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idA
                        )
                    }
                }
                val flagUrl = CoreSettings.instance.getSetting("url_flag")
                if (tennisTeamItem.nationA != null && flagUrl != null) {
                    ImageHelper.loadImage(flagUrl.replace("%s", tennisTeamItem.nationA!!), holder.imageLeftFlagA)
                    holder.imageLeftFlagA?.setVisibility(View.VISIBLE)
                    // The photo becomes tappable only inside the flag branch. A player whose
                    // nation or flag template is null keeps a photo with no click handler,
                    // although the name can still be tapped.
                    holder.imageLeftPhotoA?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idA
                        )
                    }
                }
                if (tennisTeamItem.idB != null && imageUrl != null) {
                    ImageUtils.loadImageRounded(imageUrl.replace("%s", tennisTeamItem.idB!!), holder.imageLeftPhotoB)
                    // Reads displayNameB again through teamOne[0]. This is the same object as
                    // tennisTeamItem.
                    holder.textLeftNameB?.setText(scheduleMatchItem.teamOne?.get(0)?.displayNameB)
                    holder.textLeftNameB?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idB
                        )
                    }
                }
                if (tennisTeamItem.nationB != null && flagUrl != null) {
                    ImageHelper.loadImage(flagUrl.replace("%s", tennisTeamItem.nationB!!), holder.imageLeftFlagB)
                    holder.imageLeftFlagB?.setVisibility(View.VISIBLE)
                    holder.imageLeftPhotoB?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idB
                        )
                    }
                }
            }
        }

        // Event and round are set without null checks, unlike the player slots.
        holder.textEventName?.setText(scheduleMatchItem.eventName)
        holder.textRoundName?.setText(scheduleMatchItem.roundName)

        // Gives the right-hand slots the same reset as the left, so a missing teamTwo shows
        // placeholders.
        holder.imageRightPhotoA?.setImageResource(R.drawable.ic_player_stub)
        holder.imageRightFlagA?.setImageResource(0)
        holder.imageRightFlagA?.setVisibility(View.GONE)
        holder.textRightNameA?.setText(R.string.value_unavailable)
        holder.imageRightPhotoA?.setOnClickListener(null)
        holder.textRightNameA?.setOnClickListener(null)

        holder.imageRightPhotoB?.setImageResource(R.drawable.ic_player_stub)
        holder.imageRightFlagB?.setImageResource(0)
        holder.imageRightFlagB?.setVisibility(View.GONE)
        holder.textRightNameB?.setText(R.string.value_unavailable)
        holder.imageRightPhotoB?.setOnClickListener(null)
        holder.textRightNameB?.setOnClickListener(null)

        if (scheduleMatchItem.teamTwo != null) {
            if (scheduleMatchItem.teamTwo!!.isNotEmpty() && scheduleMatchItem.teamTwo!![0] != null) {
                // Fills the right side from element 0 of teamTwo, following the same rules as the
                // left side.
                val tennisTeamItem: TennisTeamItem = scheduleMatchItem.teamTwo!![0]!!
                val imageUrl = CoreSettings.instance.getSetting("url_player_bio_photo")
                if (tennisTeamItem.idA != null && imageUrl != null) {
                    ImageUtils.loadImageRounded(imageUrl.replace("%s", tennisTeamItem.idA!!), holder.imageRightPhotoA)
                    holder.textRightNameA?.setText(scheduleMatchItem.teamTwo?.get(0)?.displayNameA)
                    holder.textRightNameA?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idA
                        )
                    }
                }
                val flagUrl: String? = CoreSettings.instance.getSetting("url_flag")
                if (tennisTeamItem.nationA != null && flagUrl != null) {
                    ImageHelper.loadImage(flagUrl.replace("%s", tennisTeamItem.nationA!!), holder.imageRightFlagA)
                    holder.imageRightFlagA?.setVisibility(View.VISIBLE)
                    holder.imageRightPhotoA?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idA
                        )
                    }
                }
                if (tennisTeamItem.idB != null && imageUrl != null) {
                    ImageUtils.loadImageRounded(imageUrl.replace("%s", tennisTeamItem.idB!!), holder.imageRightPhotoB)
                    holder.textRightNameB?.setText(scheduleMatchItem.teamTwo?.get(0)?.displayNameB)
                    holder.textRightNameB?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idB
                        )
                    }
                }
                if (tennisTeamItem.nationB != null && flagUrl != null) {
                    ImageHelper.loadImage(flagUrl.replace("%s", tennisTeamItem.nationB!!), holder.imageRightFlagB)
                    holder.imageRightFlagB?.setVisibility(View.VISIBLE)
                    holder.imageRightPhotoB?.setOnClickListener { _ ->
                        listener?.onMatchUpcomingPlayerClick(
                            tennisTeamItem.idB
                        )
                    }
                }
            }
        }

        //Slam tracker
        TennisScoreViewHolder.configureSlamTrackerButton(holder.itemView.context, scheduleMatchItem, holder.stats)
        if (holder.stats != null) {
            holder.stats?.setOnClickListener{ _ ->
                if (listener != null && listener != null) {
                    listener?.onMatchUpcomingSlamTrackerClick(scheduleMatchItem.matchId)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): MatchUpcomingDoublesViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params resolve against it.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_upcoming_match_doubles, parent, false)
        return MatchUpcomingDoublesViewHolder(view)
    }
}
