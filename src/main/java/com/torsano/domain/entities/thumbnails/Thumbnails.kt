/*
 * Stores one string per thumbnail size and returns the one matching a requested ThumbnailSize.
 */
package com.torsano.domain.entities.thumbnails

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.ThumbnailSize
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Thumbnails(
    private val small: String,
    private val medium: String,
    private val large: String
) : Parcelable {
    companion object {
        val EMPTY = Thumbnails("", "", "")
    }

    fun getThumbnail(thumbnailSize: ThumbnailSize): String {
        // Without an else branch, any new ThumbnailSize value must get a case here.
        return when (thumbnailSize) {
            ThumbnailSize.Small -> small
            ThumbnailSize.Medium -> medium
            ThumbnailSize.Large -> large
        }
    }
}
