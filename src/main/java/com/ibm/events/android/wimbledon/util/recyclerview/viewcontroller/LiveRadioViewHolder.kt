/*
 * Holds the views of a live radio row and switches them between loading and idle display. Views
 * missing from the layout stay null and are skipped.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class LiveRadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val TAG: String = LiveRadioViewHolder::class.java.simpleName
    var textViewRadioIndicatorOnAir: TextView? = view.findViewById(R.id.live_radio_indicator_on_air)
    var textViewRadioIndicatorOffAir: TextView? = view.findViewById(R.id.live_radio_indicator_off_air)
    var textViewRadioTitle: TextView? = view.findViewById(R.id.live_radio_title)
    var imageViewPlayControl: ImageView? = view.findViewById(R.id.radio_player_control)
    var textViewRadioText: TextView? = view.findViewById(R.id.live_radio_text)
    var progressBar: ProgressBar? = view.findViewById(R.id.radio_progress_bar)
    var imageViewRadioIcon: LottieAnimationView? = view.findViewById(R.id.radio_icon)

    /**
     * On phones the radio icon is hidden while loading and shown again afterwards. On tablets, or
     * when there is no context, the icon is left alone and the play control comes back instead. So
     * a phone that has finished loading shows the icon, while the play control stays invisible.
     */
    fun showLoading(isLoading: Boolean) {
        Utils.log(TAG, "radio [showLoading]: $isLoading")
        if (isLoading) {
            progressBar?.visibility = View.VISIBLE
            // The play control is hidden on every device while loading, so the progress bar alone
            // shows the busy state.
            imageViewPlayControl?.visibility = View.INVISIBLE
            if (itemView.context != null && !itemView.context.resources.getBoolean(R.bool.is_tablet)) {
                imageViewRadioIcon?.visibility = View.INVISIBLE
            }
        } else {
            progressBar?.visibility = View.INVISIBLE
            if (itemView.context != null && !itemView.context.resources.getBoolean(R.bool.is_tablet)) {
                imageViewRadioIcon?.visibility = View.VISIBLE
            } else {
                imageViewPlayControl?.visibility = View.VISIBLE
            }
        }
    }
}
