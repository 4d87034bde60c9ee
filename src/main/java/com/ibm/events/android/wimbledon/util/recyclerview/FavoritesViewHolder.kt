package com.ibm.events.android.wimbledon.util.recyclerview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.ibm.events.android.core.feed.json.PlayerItem
import com.ibm.events.android.core.feed.json.ScheduleMatchItem
import com.ibm.events.android.core.feed.json.TennisTeamItem
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.ImageUtils

import java.util.Locale

class FavoritesViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    var recyclerView: RecyclerView = view.requireViewById(R.id.favorites_carousel_recyclerview)
    val textTitle: TextView = view.requireViewById(R.id.favorites_carousel_title)
    var imageViewPhoto: ImageView = view.requireViewById(R.id.favorites_detail_item_photo)
    val imageViewBackButton: ImageView = view.requireViewById(R.id.back_caret)
    private val imageViewCheckMark: ImageView =
        view.requireViewById(R.id.favorites_detail_item_checkmark)
    private val textViewName: TextView = view.requireViewById(R.id.favorites_detail_item_name)
    private val textViewStatus: TextView = view.requireViewById(R.id.favorites_detail_status)
    private val textViewAgainst: TextView = view.requireViewById(R.id.favorites_detail_against)
    private val textViewCategory: TextView = view.requireViewById(R.id.favorites_detail_event)
    private val textViewRound: TextView = view.requireViewById(R.id.favorites_detail_round)
    private val detailContainer: View = view.requireViewById(R.id.favorites_detail_layout)

    init {
        // Ensure we put it in a legal state on grab
        showDetail(false)
    }

    /**
     * Holders are reused across players, so every field is reset first. Otherwise the previous
     * player's text or photo could remain. updateStatus later sets the checkmark to INVISIBLE
     * after this.
     */
    private fun clearStatus() {
        imageViewCheckMark.visibility = View.GONE
        imageViewPhoto.setImageResource(R.drawable.ic_player_stub)
        textViewName.text = null
        textViewStatus.text = null
        textViewAgainst.text = null
        textViewCategory.text = null
        textViewRound.text = null
    }

    private fun getOpponentTeam(
        playerItem: PlayerItem,
        match: ScheduleMatchItem?
    ): TennisTeamItem? {
        var opponentTeam: TennisTeamItem? = null
        // If the player's id matches either member of team one, the opponent is team two.
        // Otherwise team one is returned, including when the player is in neither team. A null
        // match yields null.
        if (playerItem.id == match?.teamOne?.firstOrNull()?.idA || playerItem.id == match?.teamOne?.firstOrNull()?.idB) {
            opponentTeam = match?.teamTwo?.firstOrNull()
        } else {
            opponentTeam = match?.teamOne?.firstOrNull()
        }
        return opponentTeam
    }

    /**
     * Show or hide this player's status detail view with a slide from the end side.
     */
    fun showDetail(shouldshow: Boolean) {
        // Only the detail container slides in or out, over 150 ms.
        val transition = Slide(Gravity.END).apply {
            duration = 150
            addTarget(detailContainer)
        }

        // The root view must be a ViewGroup, or this cast throws.
        TransitionManager.beginDelayedTransition(view as ViewGroup, transition)

        // INVISIBLE rather than GONE keeps the detail's layout space, so surrounding views don't
        // shift.
        detailContainer.visibility = if (shouldshow) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Fills in the detail view from the player's status; returns false if the player has no in/out status.
     */
    fun updateStatus(playerItem: PlayerItem): Boolean {
        // Both early returns happen before clearStatus, so the view keeps whatever it showed
        // before.
        val playerStatus = playerItem.playerStatus ?: return false
        if (playerStatus.inOut == null) return false

        clearStatus()


        // With a blank id no photo is loaded, and the stub set in clearStatus remains.
        if (!playerItem.id.isNullOrBlank()) {
            val imageUrl = CoreSettings.getInstance().getSetting("url_player_bio_photo")
                .replace("%s", playerItem.id!!)
            ImageUtils.loadImageRounded(imageUrl, imageViewPhoto)
        }

        // Missing names become empty. For example, a null first name with last name "Smith" gives
        // " Smith".
        textViewName.text = StringBuilder().append(playerItem.firstName ?: "").append(" ")
            .append(playerItem.lastName ?: "")

        // A reused image view may still carry the grayscale filter from a player who was out.
        ImageUtils.removeGrayscaleFilter(imageViewPhoto)

        // Hide the checkmark
        imageViewCheckMark.visibility = View.INVISIBLE

        // If inOut is blank or there are no matches, the status text stays empty and neither the
        // filter nor the checkmark is applied.
        if (!playerStatus.inOut.isNullOrBlank() && !playerStatus.matches.isNullOrEmpty()) {
            // Show the status
            textViewStatus.text = playerStatus.detailStatus

            // Match should only be displayed when it's in, won or lost. When player is out, set the filter so it will look grayed out
            if (playerStatus.isOut) {
                ImageUtils.addGrayscaleFilter(imageViewPhoto)
            } else if (playerStatus.isWon) {
                // Show check mark
                imageViewCheckMark.visibility = View.VISIBLE
            }
        }

        // Extract the display match that we're going to use for status based on the match id that
        // was deemed to be the current match for this player
        val displayMatch = playerStatus.matches?.firstOrNull {
            // If no match has this id, displayMatch is null. Opponent, event and round are then
            // left empty.
            it.id == playerStatus.displayMatch
        }

        // Fill in the rest of the fields: opponent, event and round
        // display multiple players if playing a doubles match
        val opponentTeam = getOpponentTeam(playerItem, displayMatch)
        // For doubles, both names are joined, for example "Against A + B". A blank first name
        // skips the line entirely.
        if (!opponentTeam?.displayNameA.isNullOrBlank()) {
            val sb = StringBuilder()
            sb.append(opponentTeam?.displayNameA)
            if (!opponentTeam?.displayNameB.isNullOrBlank()) {
                sb.append(" + ")
                sb.append(opponentTeam?.displayNameB)
            }
            // A fixed Locale.UK makes the output independent of the device locale.
            textViewAgainst.text = String.format(Locale.UK, "Against %s", sb.toString())
        }

        textViewCategory.text = displayMatch?.eventName
        textViewRound.text = displayMatch?.roundName

        return true
    }
}
