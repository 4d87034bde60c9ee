/*
 * Describes a pending story or clip action as a Parcelable value, with optional identifiers and a
 * required reason, context map and action type.
 */
package com.torsano.ui.compose.components.cards

import android.os.Parcelable
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.settings.entities.ActionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable.
 */
@Parcelize
internal data class PendingStoryAction(
    val storyId: String? = null,
    val category: String? = null,
    val clipId: String? = null,
    val clipCollectionId: String? = null,
    val openedReason: OpenedReason,
    val analyticsContext: Map<String, String>?,
    val actionType: ActionType
) : Parcelable {
    /**
     * Fixed result code and bundle key for passing this action.
     */
    companion object {
        const val RESULT_CODE: Int = 1001
        const val BUNDLE_KEY: String = "pending_story_action"
    }
}
