/*
 * Renders a completed match row by reusing MatchLiveViewRenderer's binding and layout, then
 * optionally recolouring the court label. The holder is built with its second flag false, where
 * the live renderer passes true.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLiveItem

class MatchCompleteViewRenderer : MatchLiveViewRenderer {

    var titleColor: Int = 0

    constructor(type: Int, listener: MatchLiveViewRenderer.MatchLiveListener?, vararg showFavorite: Boolean
    ) : super(type, listener, *showFavorite)

    constructor(type: Int, listener: MatchLiveViewRenderer.MatchLiveListener?, titleColor: Int, vararg showFavorite: Boolean
    ) : super(type, listener, *showFavorite) {
        this.titleColor = titleColor
    }

    override fun bindViewHolder(model: MatchLiveItem, holder: TennisScoreViewHolder, position: Int) {
        super.bindViewHolder(model, holder, position)
        // Runs after super, which sets the court to wim_green, so a nonzero color resource id
        // wins. A value of 0, the default from the first constructor, keeps the green.
        if (titleColor > 0) {
            holder.court.setTextColor(ContextCompat.getColor(holder.itemView.context, titleColor))
        }
    }

    override fun createViewHolder(parent: ViewGroup?): TennisScoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val view = layoutInflater.inflate(R.layout.scores_home_list_item, parent, false)
        return TennisScoreViewHolder(view, false, false)
    }
}
