/*
 * A parcelable tile id and position, with a result code and a bundle key for returning it.
 */
package com.torsano.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ScrollTileModel(
    val id: String,
    val index: Int = 0,
) : Parcelable {
    companion object {
        const val RESULT_CODE = 1001
        const val KEY = "scroll_tile_model"
    }
}
