package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.CardViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.model.TimelineItem

/**
 * Content fields are filled by the shared CardViewHolder helper; this renderer adds only the two
 * click callbacks.
 */
@Deprecated("No longer being used")
class ReadingListItemViewRenderer(viewType: Int, private var mListener: OnReadingListItemClickListener?) : ModularViewRenderer<TimelineItem, CardViewHolder>(viewType) {

    /**
     * Both callbacks receive the holder so the caller can act on the exact row clicked.
     */
    interface OnReadingListItemClickListener {
        /** Pass along the feed item and the holder that initiated the click(s) */
        fun onItemClick(item: TimelineContentItem?, holder: CardViewHolder?)
        fun onRemoveFavorite(item: TimelineContentItem?, holder: CardViewHolder?)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy, row and favourite clicks are ignored.
        mListener = null
    }


    /**
     * Binding Reading List Row Item to its view holder
     *
     * @param model    Current Timeline data model
     * @param holder   Current holder instance
     * @param position Position
     */
    override fun bindViewHolder(model: TimelineItem, holder: CardViewHolder, position: Int) {

        val context = holder.itemView.context

        // Creating an ExoPlayer data source factory (the result is not used)
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context,context.getString(R.string.app_name)),
                DefaultBandwidthMeter.getSingletonInstance(context))

        CardViewHolder.populateContent(context, holder, model.contentItem, false)

        //add listeners
        holder.itemView.setOnClickListener {
            mListener?.onItemClick(model.contentItem, holder)
        }

        // With no favourite button in the layout, no remove action is wired.
        holder.favoriteButton?.setOnClickListener{
            mListener?.onRemoveFavorite(model.contentItem, holder)
        }
    }


    /**
     * Creating new instance of view holder by inflating item layouts
     *
     * @param parent
     * @return
     */
    override fun createViewHolder(parent: ViewGroup?): CardViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.card_content, parent, false)
        return CardViewHolder(v)
    }

}
