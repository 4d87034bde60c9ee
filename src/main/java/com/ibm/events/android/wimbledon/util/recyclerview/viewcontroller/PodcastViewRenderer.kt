/*
 * Renders podcast rows in a modular recycler list and keeps one row, held by a weak reference, in
 * step with the shared RadioPlayer's playback state. bindViewHolder fills the row from the
 * PodcastItem and wires its click. It then treats the holder as the playing row when RadioPlayer's
 * stationId matches the item's cmsId, and applies RadioPlayer's currentState through
 * updateAudioState. A click first resets the previously tracked row to the stop look, then tracks
 * the clicked row, shows its spinner and passes the item to the listener. onDestroy drops the
 * listener, so later clicks reach no one.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.ui.fragments.RadioPlayer
import com.ibm.events.android.wimbledon.util.recyclerview.model.PodcastItem
import java.lang.ref.WeakReference

@Deprecated("No longer used")
class PodcastViewRenderer(type: Int, private var listener: PodcastViewListener?) : ModularViewRenderer<PodcastItem, PodcastViewHolder>(type){

    private val TAG = PodcastViewRenderer::class.java.simpleName
    /**
     * The one row currently showing playback, or null when none is tracked; if its holder has been
     * collected, updateAudioState changes nothing.
     */
    private var podcastViewHolder: WeakReference<PodcastViewHolder>? = null

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Updates the tracked row for the given player state:
     * 0 loading, 1 play, 2 pause, 3 error, 4 stop
     */
    fun updateAudioState(state: Int) {
        if (podcastViewHolder == null) {
            //do nothing
            return
        } else {
            podcastViewHolder!!.get()?.let {
                // Each state sets the main and detail icons; for example, state 1 shows the pause
                // icon and starts the equalizer animation, while 2 shows play and pauses the
                // animation where it is. Any other value changes nothing.
                when (state) {
                    // Loading leaves the main icon as it was and resets the detail icon to the
                    // mic.
                    0 -> { //loading, show progress or spinner
                        Utils.log(TAG, "[updatePlayButtonState] LOADING")
                        it.showLoading(true)
                        it.imageViewDetailIcon?.pauseAnimation()
                        it.imageViewDetailIcon?.setImageResource(R.drawable.ic_mic)
                    }
                    4 -> {
                        Utils.log(TAG, "[updatePlayButtonState] STOP")
                        it.showLoading(false)
                        it.imageViewIcon?.setImageResource(R.drawable.ic_play_green)
                        it.imageViewDetailIcon?.pauseAnimation()
                        it.imageViewDetailIcon?.setImageResource(R.drawable.ic_mic)
                    }
                    2 -> {
                        Utils.log(TAG, "[updatePlayButtonState] PAUSE")
                        it.showLoading(false)
                        it.imageViewIcon?.setImageResource(R.drawable.ic_play_green)
                        it.imageViewDetailIcon?.pauseAnimation()
                    }
                    1 -> {
                        Utils.log(TAG, "[updatePlayButtonState] PLAY")
                        it.showLoading(false)
                        it.imageViewIcon?.setImageResource(R.drawable.ic_pause_green)
                        it.imageViewDetailIcon?.setAnimation(R.raw.animation_equalizer)
                        it.imageViewDetailIcon?.resumeAnimation()
                    }
                    // Error swaps the play or pause icon for the mic and cancels, rather than
                    // pauses, the animation.
                    3 -> {
                        Utils.log(TAG, "[updatePlayButtonState] ERROR")
                        it.showLoading(false)
                        it.imageViewIcon!!.setImageResource(R.drawable.ic_mic)
                        it.imageViewDetailIcon?.cancelAnimation()
                        it.imageViewDetailIcon?.setImageResource(R.drawable.ic_mic)
                    }
                }
            }
        }
    }

    /**
     * Binding Podcast Row Item to its view holder
     *
     * @param model Current Podcast data model
     * @param holder Current holder instance
     * @param position Position
     */
    override fun bindViewHolder(model: PodcastItem, holder: PodcastViewHolder, position: Int) {
        Utils.log(TAG, "[bindView] getting reset??")
        holder.imageViewIcon?.setImageResource(model.icon)
        holder.textViewTitle?.text = model.item.title
        holder.imageViewDetailIcon?.setImageResource(model.detailIcon)
        // The progress bar starts hidden; only updateAudioState in the loading state shows it
        // again, and only on the tracked row.
        holder.progressBar?.visibility = View.INVISIBLE

        //add listeners
        holder.itemView.setOnClickListener {
            // This runs while the old row is still tracked, so the previous row gets the stop look
            // before tracking moves to this holder.
            updateAudioState(4) // stop
            podcastViewHolder = WeakReference(holder) // Update the podcastViewHolder reference
            holder.showLoading(true)
            listener?.onPodcastClick(model)
        }

        //set up for existing item
        if (podcastViewHolder?.get() === holder) {
            podcastViewHolder = null
        }
        // This holder is claimed only when no other row is tracked; the station id and cmsId are
        // compared ignoring case.
        if (podcastViewHolder == null) {
            if (!TextUtils.isEmpty(RadioPlayer.getInstance().stationId)) {
                if (RadioPlayer.getInstance().stationId.equals(model.item.cmsId, true)) {
                    podcastViewHolder = WeakReference(holder)
                }
            }
        }
        // This applies the player's current state to whichever row is tracked, which may be a
        // different holder from the one being bound.
        updateAudioState(RadioPlayer.getInstance().currentState)
    }

    /**
     * Listener notified when the user clicks a podcast row
     */
    interface PodcastViewListener {
        /**
         * Interface to get podcast item on click of row
         *
         * @param item
         */
        fun onPodcastClick(item: PodcastItem?)
    }

    /**
     * Creating new instance of view holder by inflating item layouts
     *
     * @param parent
     * @return
     */
    override fun createViewHolder(parent: ViewGroup?): PodcastViewHolder {
        // The row is inflated without attaching it, because the RecyclerView adds it itself.
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.item_icon_detail_row, parent, false)
        return PodcastViewHolder(v)
    }

}
