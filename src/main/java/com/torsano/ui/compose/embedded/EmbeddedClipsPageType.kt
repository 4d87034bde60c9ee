/*
 * Models a closed, Parcelable choice among three clip page kinds, so one value can travel in an
 * Android Bundle.
 */
package com.torsano.ui.compose.embedded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EmbeddedClipsPageType : Parcelable {
    @Parcelize
    data class ForYou(val isInsideSwitcher: Boolean = false) : EmbeddedClipsPageType()
    @Parcelize
    object Following : EmbeddedClipsPageType()
    @Parcelize
    data class FollowableCategories(val isForYou: Boolean) : EmbeddedClipsPageType()
}
