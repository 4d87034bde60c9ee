/*
 * Describes a story category that can be serialized and parcelled, with a few derived checks for
 * whether following or its action applies.
 */
package com.torsano.domain.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.torsano.remote.dtos.PlacementDto
import com.torsano.remote.dtos.StoryCategoryExternalId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only constructor properties take part in equality and copying, so two categories differing only
 * in placement title can still compare equal.
 */
@Serializable
@Keep
@Stable
@Parcelize
data class StorytellerCategory constructor(
    val name: String,
    val externalId: String? = null,
    val type: String? = null,
    val displayTitle: String? = null,
    internal val externalIds: List<StoryCategoryExternalId> = emptyList(),
    internal val isCurrentlyActive: Boolean = false,
    internal val publishAt: Long? = null,
    internal val placementDto: PlacementDto? = null,
    internal val availableForNavigation: Boolean = true,
    internal val showInClips: Boolean = false,
    internal val isFollowable: Boolean = false,
    internal val action: Action? = null,
    internal val thumbnailUrl: String? = null,
    internal val description: String? = null
) : Parcelable {

    // Derived from the placement DTO; serialized, but not parcelled and not part of equals/hashCode/copy.
    @IgnoredOnParcel
    val placement: String? = placementDto?.title

    companion object {
        /**
         * Exposed to Java as a static field rather than a getter.
         */
        @JvmField
        val EMPTY = StorytellerCategory(
            name = "",
            showInClips = true
        )
    }

    /**
     * True whenever an action is set, independent of isFollowable or showInClips.
     */
    internal fun isFollowableActionEnabled(): Boolean =
        action != null

    /**
     * Both flags are required; EMPTY has showInClips true but isFollowable false, so it returns
     * false.
     */
    internal fun isFollowableEnabled(): Boolean =
        isFollowable && showInClips
}
