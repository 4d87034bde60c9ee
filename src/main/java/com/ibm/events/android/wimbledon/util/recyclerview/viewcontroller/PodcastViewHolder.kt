/*
 * Looks up the icon, title, Lottie detail icon and progress bar of a podcast row, leaving each as
 * a nullable field. showLoading swaps the progress bar and the icon, so exactly one of the two is
 * visible.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R

@Deprecated(message = "No longer used")
@StabilityInferred(parameters = 0)
class PodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val TAG: String = PodcastViewHolder::class.java.simpleName

    var imageViewIcon: ImageView? = itemView.findViewById(R.id.row_icon)
    var textViewTitle: TextView? = itemView.findViewById(R.id.row_title)
    var imageViewDetailIcon: LottieAnimationView? = itemView.findViewById(R.id.row_detail_icon)
    var progressBar: ProgressBar? = itemView.findViewById(R.id.row_progressbar)

    /**
     * Logs each call, then toggles with INVISIBLE rather than GONE, so both views keep their space
     * and the row does not resize while loading.
     */
    fun showLoading(isLoading: Boolean) {
        Utils.log(TAG, "radio [showLoading]: " + isLoading)

        if (isLoading) {
            progressBar?.visibility = View.VISIBLE
            imageViewIcon?.visibility = View.INVISIBLE
        } else {
            progressBar?.visibility = View.INVISIBLE
            imageViewIcon?.visibility = View.VISIBLE
        }
    }
}
