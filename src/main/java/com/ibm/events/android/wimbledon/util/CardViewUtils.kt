/*
 * Fills a results card: first the shared card fields, then a nested RecyclerView holding one
 * horizontal pager of completed matches taken from the item's metadata. Each match becomes a
 * MatchCompleteItem, and all of them go into a single LiveMatchesPagerItem. A PagerViewRenderer
 * shows them through MatchCompleteViewRenderer with a circle page indicator. The adapter is built
 * and attached before its items are set.
 */
package com.ibm.events.android.wimbledon.util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ibm.events.android.core.ui.CirclePagerIndicatorDecoration
import com.ibm.events.android.core.util.recyclerview.ModularRecyclerViewAdapter
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.LiveMatchesPagerItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchCompleteItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchCompleteViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchLiveViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PagerViewRenderer

fun CardViewHolder.populateResults(
	item: TimelineContentItem,
	listener: MatchLiveViewRenderer.MatchLiveListener?
) {
	val context: Context = this.itemView.context

	// Populate the "common" stuff
	CardViewHolder.populateCommon(context, this, item)

	// Additionally, populate the horizontal pager recyclerview
	recyclerView?.run {

		val columnSize = context.resources.getInteger(R.integer.card_results_list_columns)

		// Metadata matches
		val matchCompleteRenderers = mutableListOf<MatchCompleteItem>()
		// The elvis return fires only when metadata or its matches list is null, which leaves the
		// nested list as it was once the common fields are filled. An empty list still goes on
		// with an empty pager item.
		item.metadata?.matches?.let { matches ->
			for (match: MatchItem in matches) {
				matchCompleteRenderers.add(MatchCompleteItem(match))
			}
		} ?: return

		// View Pagers
		val viewPagerItems = ArrayList<LiveMatchesPagerItem>().apply {
			add(LiveMatchesPagerItem(matchCompleteRenderers))
		}

		// Completed match
		val matchCompleteViewBinders = ArrayList<MatchCompleteViewRenderer>().apply {
			add(
				MatchCompleteViewRenderer(
					AppModularViewItem.Type.COMPLETE_MATCH.ordinal,
					listener,
					R.color.white
				)
			)
		}

		// View Pager Decoration
		val viewPagerDecorations = ArrayList<CirclePagerIndicatorDecoration>().apply {
			// The indicator colors are resolved to color ints here, while the match renderer
			// receives R.color.white as a resource id.
			val circlePagerIndicatorSelectedColor = ContextCompat.getColor(context, R.color.white)
			val circlePagerIndicatorNormalColor = ContextCompat.getColor(context, R.color.wim_grey_mid)
			val cpid = CirclePagerIndicatorDecoration(circlePagerIndicatorSelectedColor, circlePagerIndicatorNormalColor, columnSize)

			add(cpid)
		}



		val adapter = ModularRecyclerViewAdapter().apply {
			// View Pager
			if (context.resources.getBoolean(R.bool.is_landscape)) {
				registerRenderer(PagerViewRenderer(
					AppModularViewItem.Type.LIVE_MATCHES_PAGER.ordinal,
					matchCompleteViewBinders,
					R.layout.item_section_pager_transparent,
					3,
					viewPagerDecorations,
					0.0f,
					0.0f,
					true,
					null))
			} else {
				registerRenderer(PagerViewRenderer(
					AppModularViewItem.Type.LIVE_MATCHES_PAGER.ordinal,
					matchCompleteViewBinders,
					R.layout.item_section_pager_transparent,
					1,
					viewPagerDecorations,
					0.0f,
					0.0f,
					true,
					null))
			}
		}

		// A default vertical LinearLayoutManager; the outer list holds the single pager row.
		layoutManager = LinearLayoutManager(context)
		this.adapter = adapter

		adapter.setItems(viewPagerItems)
	}
}
