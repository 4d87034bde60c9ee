/*
 * Fills a live video channel card from a LiveVideoChannelItem and wires up its clicks.
 * createViewHolder inflates the channel row. bindViewHolder acts only on items of the video
 * channel type: it loads the slate image, builds the caption line from the start time and caption,
 * styles the card as on air or off air, and sets the click handlers. The container click starts
 * VideoDetailActivity directly, while the whole-row click reports to the listener. onDestroy drops
 * the listener, and every later row click then does nothing because calls go through a null-safe
 * reference.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.recyclerview.model.LiveVideoChannelItem

@Deprecated("No longer used")
class LiveVideoViewRenderer(type: Int, private var listener: LiveVideoListener?) :
    ModularViewRenderer<LiveVideoChannelItem, LiveVideoViewHolder>(type) {

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: LiveVideoChannelItem, holder: LiveVideoViewHolder, position: Int) {
        val context = holder.itemView.context
        model.item?.let {
            // Items whose channelType is not the video type (compared without case) are not bound
            // at all, so the holder keeps whatever an earlier bind left in it.
            if (it.channelType.equals(LiveVideoItem.TYPE_VIDEO, ignoreCase = true)) {
                // The slate URL is kept in the image view's tag. A rebind of a recycled view that
                // already shows the same slate skips the reload, while a null or different tag
                // triggers a load and the tag is updated afterwards.
                if (holder.imageViewVideoImage?.tag == null || holder.imageViewVideoImage?.tag != it.images.slate) {
                    ImageHelper.loadImage(
                        it.images.slate,
                        holder.imageViewVideoImage,
                        AppCompatResources.getDrawable(context, R.drawable.live_video_background)
                    )
                    holder.imageViewVideoImage?.tag = it.images.slate
                }

                // Example: with a parseable startTime and caption "Centre Court", the formatted
                // time and the caption are joined by the live_video_start_time pattern. With an
                // empty caption only the time shows. A startTime such as "abc" makes toLong throw,
                // lands in the catch and shows the caption alone.
                if (it.startTime != null && it.startTime.isNotEmpty()) {
                    try {
                        // Convert epoc timestamp to human readable format
                        val startTimeFormat = DateTimeUtils.displayLocalisedDateTime(context,
                                it.startTime.toLong(), R.string.live_video_start_time_display)
                        if (it.caption != null && it.caption.isNotEmpty()) {
                            holder.textViewLiveText?.text = String.format(context.getString(R.string.live_video_start_time),
                                    startTimeFormat, it.caption)
                        } else {
                            holder.textViewLiveText?.text = startTimeFormat
                        }
                    } catch (e: Exception) {
                        holder.textViewLiveText?.text = it.caption
                    }
                } else {
                    holder.textViewLiveText?.text = it.caption
                }

                // Hides the line when no path produced text, for example a null caption with no
                // start time, so an empty text view takes no space.
                if (TextUtils.isEmpty(holder.textViewLiveText?.text)) {
                    holder.textViewLiveText?.visibility = View.GONE
                } else {
                    holder.textViewLiveText?.visibility = View.VISIBLE
                }

                // On-air styling and a container click that opens the video. Not-live channels get
                // off-air styling below. Hidden or geoblocked channels leave the views as they
                // were, apart from the container click, which is cleared.
                holder.container?.setOnClickListener(null)
                if (it.show && it.live && it.geoblocked.not()) { // Live, display live
                    holder.textViewLiveTitle?.text = it.title
                    holder.textViewLiveTitle?.setTextColor(ContextCompat.getColor(context, R.color.live_video_text_on_air))
                    holder.textViewLiveText?.setTextColor(ContextCompat.getColor(context, R.color.live_video_text_on_air))
                    holder.onAirIndicator?.visibility = View.VISIBLE
                    holder.offAirIndicator?.visibility = View.GONE
                    holder.imageViewIcon?.visibility = View.VISIBLE
                    holder.imageViewOverlay?.visibility = View.GONE

                    // The intent carries the code, the title, the first media URL, a fixed
                    // "live_video" type and, when images exist, the thumbnail. The activity is
                    // started from the context captured at bind time.
                    holder.container?.setOnClickListener { v ->
                        // Open video for on air
                        val intent = Intent(v.context, VideoDetailActivity::class.java)
                        intent.putExtra("code", it.code)
                        intent.putExtra("title", it.title)
                        intent.putExtra("url", it.media[0].url)
                        intent.putExtra("type", "live_video")
                        it.images?.let { images ->
                            intent.putExtra("thumb", images.thumb)
                        }
                        context.startActivity(intent)
                    }
                } else if (it.show && !it.live && it.geoblocked.not()) { // Not live, display when live starts
                    // Unlike the on-air branch, this branch also forces the title to be visible.
                    holder.textViewLiveTitle?.text = it.title
                    holder.textViewLiveTitle?.visibility = View.VISIBLE
                    holder.textViewLiveTitle?.setTextColor(ContextCompat.getColor(context, R.color.live_video_text_off_air))
                    holder.textViewLiveText?.setTextColor(ContextCompat.getColor(context, R.color.live_video_text_off_air))
                    holder.onAirIndicator?.visibility = View.GONE
                    holder.offAirIndicator?.visibility = View.VISIBLE
                    holder.imageViewIcon?.visibility = View.GONE
                    holder.imageViewOverlay?.visibility = View.VISIBLE
                }

                // The row-level click goes to the listener whenever the item is live, without
                // checking show or geoblocked. Otherwise it is cleared so a recycled row does not
                // keep an old handler.
                if (model.item.live) {
                    holder.itemView.setOnClickListener { listener?.onVideoClick(model.item) }
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): LiveVideoViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so its layout params are resolved.
        val view = layoutInflater.inflate(R.layout.item_live_video_channel, parent, false)
        return LiveVideoViewHolder(view)
    }
}
