/*
 * Describes what an ad does when acted on: the kind of action, an optional label, one target
 * string and an optional sheet size, serializable with kotlinx.serialization. Each companion
 * factory fixes the type and stores its target in urlOrStoreId, so that field holds a store id for
 * STORE and a URL for the other factory-built kinds.
 */
package com.torsano.domain.entities.ads

import androidx.annotation.Keep
import com.torsano.domain.settings.entities.ActionType
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StorytellerAdAction(
    val type: ActionType,
    val text: String? = null,
    val urlOrStoreId: String? = null,
    val sheetSize: Int? = null
) {
    @Keep
    companion object {
        /**
         * Label used when a factory caller omits actionText; passing null explicitly keeps text
         * null instead.
         */
        private const val defaultActionText = "ad action"

        fun createWebAction(
            url: String,
            actionText: String? = defaultActionText,
        ): StorytellerAdAction {
            return StorytellerAdAction(
                type = ActionType.WEB,
                text = actionText,
                urlOrStoreId = url
            )
        }

        fun createStoreAction(
            playStoreId: String,
            actionText: String? = defaultActionText
        ): StorytellerAdAction {
            return StorytellerAdAction(
                type = ActionType.STORE,
                text = actionText,
                urlOrStoreId = playStoreId
            )
        }

        fun createInAppAction(
            url: String,
            actionText: String? = defaultActionText
        ): StorytellerAdAction {
            return StorytellerAdAction(
                type = ActionType.IN_APP,
                text = actionText,
                urlOrStoreId = url
            )
        }

        fun createExternalAppAction(
            url: String,
            actionText: String? = defaultActionText
        ): StorytellerAdAction {
            return StorytellerAdAction(
                type = ActionType.EXTERNAL_APP,
                text = actionText,
                urlOrStoreId = url
            )
        }

        /**
         * Only factory that sets sheetSize; every other factory leaves it null.
         */
        fun createSheetAction(
            url: String,
            actionText: String? = defaultActionText,
            sheetSize: Int? = null
        ): StorytellerAdAction {
            return StorytellerAdAction(
                type = ActionType.SHEET,
                text = actionText,
                urlOrStoreId = url,
                sheetSize = sheetSize
            )
        }
    }
}
