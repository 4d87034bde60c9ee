/*
 * Binds a match score row. TennisScoreViewHolder.populateScoreViewHolder fills in the scores and
 * names, then this class adds click handlers for the four player-name views, the stats view and an
 * optional favorite button, all forwarding to MatchLiveListener. MatchCompleteViewRenderer reuses
 * this binding and recolours the court afterwards. onDestroy nulls the listener so that later
 * clicks are dropped.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLiveItem

open class MatchLiveViewRenderer(type: Int, private var listener: MatchLiveListener?, vararg showFavorite: Boolean
) : ModularViewRenderer<MatchLiveItem, TennisScoreViewHolder>(type) {

    private val TAG = MatchLiveViewRenderer::class.java.simpleName

    private var showFavorite: Boolean = false

    init {
        // Only the first flag is used; without one the favorite button stays hidden
        if (showFavorite.isNotEmpty()) {
            this.showFavorite = showFavorite[0]
        }
    }

    /**
     * The player id is read from the clicked view's tag at click time, not at bind time, so it
     * reflects whatever tag the view carries at that moment.
     */
    private fun setNameOnClick(tv: View?) {
        tv?.setOnClickListener { v ->
            listener?.onPlayerClick(v.tag.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: MatchLiveItem, holder: TennisScoreViewHolder, position: Int) {
        val context = holder.itemView.context
        TennisScoreViewHolder.populateScoreViewHolder(context, holder, model.item, false, false)
        setNameOnClick(holder.playerA_1)
        setNameOnClick(holder.playerB_1)
        setNameOnClick(holder.playerA_2)
        setNameOnClick(holder.playerB_2)

        // INVISIBLE rather than GONE keeps the button's space in the row.
        if (showFavorite) {
            holder.favorite.visibility = View.VISIBLE
            holder.favorite.setOnClickListener {
                // The favorite click always sends isAdd as false.
                listener?.onMatchLiveFavoriteClick(model.item.matchId, false)
            }
        } else {
            holder.favorite.visibility = View.INVISIBLE
        }
        // This is set on every bind; MatchCompleteViewRenderer may override it after this call.
        holder.court.setTextColor(ContextCompat.getColor(context, R.color.wim_green))
        holder.stats.setOnClickListener {
            listener?.onMatchLiveClick(model.item)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): TennisScoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val view = layoutInflater.inflate(R.layout.scores_home_list_item, parent, false)
        return TennisScoreViewHolder(view, true, false)
    }

    interface MatchLiveListener {
        fun onPlayerClick(playerId: String?)
        fun onMatchLiveClick(item: MatchItem?)
        fun onMatchLiveFavoriteClick(matchId: String?, isAdd: Boolean)
    }
}
