/*
 * Renders live radio channel rows in a RecyclerView and keeps a weak reference to the row of the
 * station that is playing or about to play, so player state changes restyle only that row.
 * bindViewHolder fills the title, on-air or off-air colours and subtitle, and claims the holder
 * when its item id matches the id set through setCurrentStationId. Clicking a live row sets the
 * previously stored row to stop, stores the clicked holder and passes the item to the listener.
 * updateAudioState maps numeric states to loading, icon and animation changes on the stored row,
 * and onDestroy drops the listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.recyclerview.model.LiveRadioChannelItem
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * LiveRadioChannelItem renderer with viewHolder
 */
@Deprecated("No longer used")
class LiveRadioViewRenderer(type: Int, private var listener: LiveRadioListener?) : ModularViewRenderer<LiveRadioChannelItem, LiveRadioViewHolder>(type) {

   /**
    * Weak so the renderer does not keep a recycled or detached row alive; null or a cleared
    * reference means no row receives state updates.
    */
   private var radioViewHolder: WeakReference<LiveRadioViewHolder>? = null
   /**
    * Compared with each bound item's id ignoring case; null or empty means no row is claimed
    * during bind.
    */
   private var stationId: String? = null
   private val TAG = LiveRadioViewRenderer::class.java.simpleName

   override fun onDestroy() {
      super.onDestroy()
      listener = null
   }

   /**
    * Update player button state
    *
    * @param state 1 play, 0 loading, 3 error, 2 pause, 4 stop
    */
   fun updateAudioState(context: Context?, state: Int?) {
      // Does nothing when no row is stored or its holder has been collected; null and unknown
      // states reach the empty else branch and leave the row unchanged.
      if (radioViewHolder != null) {
         val holder = radioViewHolder!!.get()
         if (holder != null) {
            Utils.log(TAG, "[updatePlayButtonState] holder available")

            when (state) {
               1 -> {
                  Utils.log(TAG, "[updatePlayButtonState] PLAY")
                  holder.showLoading(false)
                  // Play loads the equalizer animation and resumes it, while pause (2) only pauses
                  // it, so the animation stays on the icon between the two.
                  holder.imageViewRadioIcon?.setAnimation(R.raw.animation_equalizer)
                  holder.imageViewRadioIcon?.resumeAnimation()
                  holder.imageViewPlayControl?.setImageResource(R.drawable.ic_pause_green)
               }
               0 -> {
                  Utils.log(TAG, "[updatePlayButtonState] LOADING")
                  holder.showLoading(true)
                  // Loading swaps in a static image, which replaces the equalizer until state 1
                  // sets it again.
                  holder.imageViewRadioIcon?.setImageResource(R.drawable.ic_mic)
               }
               3 -> {
                  Utils.log(TAG, "[updatePlayButtonState] ERROR")
                  holder.showLoading(false)
                  // On tablets an error shows the play control and the mic icon. On phones the radio
                  // icon shows the mic image.
                  if (context?.resources?.getBoolean(R.bool.is_tablet) == true) {
                     holder.imageViewPlayControl?.setImageResource(R.drawable.ic_play_green)
                     holder.imageViewRadioIcon?.setImageResource(R.drawable.ic_mic)
                  } else {
                     holder.imageViewRadioIcon?.setImageResource(R.drawable.ic_mic)
                  }
               }
               2 -> {
                  Utils.log(TAG, "[updatePlayButtonState] PAUSE")
                  holder.showLoading(false)
                  holder.imageViewPlayControl?.setImageResource(R.drawable.ic_play_green)
                  holder.imageViewRadioIcon?.pauseAnimation()
               }
               4 -> {
                  Utils.log(TAG, "[updatePlayButtonState] STOP")
                  holder.showLoading(false)
                  // Stop styles the row the same way as the error state.
                  if (context?.resources?.getBoolean(R.bool.is_tablet) == true) {
                     holder.imageViewPlayControl?.setImageResource(R.drawable.ic_play_green)
                     holder.imageViewRadioIcon?.setImageResource(R.drawable.ic_mic)
                  } else {
                     holder.imageViewRadioIcon?.setImageResource(R.drawable.ic_mic)
                  }
               }

               else -> {

               }
            }
         }
      }


   }

   override fun bindViewHolder(model: LiveRadioChannelItem, holder: LiveRadioViewHolder, position: Int) {
      val context = holder.itemView.context

      // Rows whose model has no item keep whatever they showed from their last bind, including
      // their click listener.
      model.item?.let { liveVideoItem ->

         // Store current playable object; a stored holder rebound to another channel is dropped
         if (!TextUtils.isEmpty(stationId) && stationId.equals(liveVideoItem.id, true)) {
            radioViewHolder = WeakReference(holder)
            // Update state
            updateAudioState(holder.itemView.context, listener?.getCurrentState())
         } else if (radioViewHolder?.get() === holder) {
            radioViewHolder = null
         }

         holder.textViewRadioTitle?.text = liveVideoItem.title

         // Change radio channel indicators
         if (liveVideoItem.live) {
            holder.textViewRadioTitle?.setTextColor(ContextCompat.getColor(context, R.color.live_radio_text_on_air))
            holder.textViewRadioText?.setTextColor(ContextCompat.getColor(context, R.color.live_radio_text_on_air))
            holder.textViewRadioIndicatorOnAir?.visibility = View.VISIBLE
            holder.textViewRadioIndicatorOffAir?.visibility = View.INVISIBLE
         } else {
            holder.textViewRadioTitle?.setTextColor(ContextCompat.getColor(context, R.color.live_radio_text_off_air))
            holder.textViewRadioText?.setTextColor(ContextCompat.getColor(context, R.color.live_radio_text_off_air))
            holder.textViewRadioIndicatorOnAir?.visibility = View.INVISIBLE
            holder.textViewRadioIndicatorOffAir?.visibility = View.VISIBLE
         }

         // Resolve subtitle (ie. start time)
         val startTime = liveVideoItem.startTime
         // A numeric startTime is formatted as a localised date-time and joined with the caption
         // when there is one, or put into the radio start-time string otherwise. A non-numeric
         // value makes toLong throw, and the subtitle falls back to the caption alone.
         val subtitle = if (startTime != null && startTime.isNotEmpty()) {
            try {
               val format = DateTimeUtils.displayLocalisedDateTime(context, liveVideoItem.startTime.toLong(), R.string.live_video_start_time_display)

               if (liveVideoItem.caption != null && liveVideoItem.caption.isNotEmpty()) {
                  String.format(context.getString(R.string.live_video_start_time), format, liveVideoItem.caption)
               } else {
                  String.format(Locale.UK, context.getString(R.string.radio_start_time), format)
               }

            } catch (e: Exception) {
               liveVideoItem.caption
            }
         } else {
            liveVideoItem.caption
         }

         // Written back to the model, so later readers of the item see the same subtitle as the
         // row.
         liveVideoItem.subtitle = subtitle
         holder.textViewRadioText?.text = subtitle

         // Hide loading indicator
         holder.progressBar?.visibility = View.INVISIBLE

         // Setup channel click
         if (liveVideoItem.live) {
            // Before storing this holder, any previously stored row is set to stop (4), so only
            // one row looks active. Clicking the row that is already stored stops it and then
            // stores it again.
            holder.itemView.setOnClickListener {

               if (radioViewHolder != null) {
                  updateAudioState(holder.itemView.context, 4)
               }

               // Store upcoming playable object
               radioViewHolder = WeakReference(holder)
               listener?.onRadioChannelClick(model.item)
            }
         } else {
            // Cleared because holders are recycled: an off-air row must not keep the click action
            // of a live channel it showed earlier.
            holder.itemView.setOnClickListener(null)
         }
      }
   }

   override fun createViewHolder(parent: ViewGroup?): LiveRadioViewHolder {
      // attachToRoot is false because the RecyclerView attaches the row itself.
      val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_live_radio_channel, parent, false)

      return LiveRadioViewHolder(view)
   }

   /**
    * Read only during bind, so rows that are already bound are not updated until they bind again.
    */
   fun setCurrentStationId(stationId: String?) {
      this.stationId = stationId
   }
}
