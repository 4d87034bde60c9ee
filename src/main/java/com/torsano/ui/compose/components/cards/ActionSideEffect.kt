/*
 * Closed set of effects emitted for card actions: opening a link, sharing, showing an instant or
 * bottom sheet, handing a pending action to a story, or reporting media loading status. Because
 * the class is sealed, a when over it can be exhaustive.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.LoadingStatus
import com.torsano.ui.pager.BottomSheetState2

internal sealed class ActionSideEffect {
    data class OpenWebLink(
        val url: String,
    ) : ActionSideEffect()

    data object Share : ActionSideEffect()

    data class ShowInstantSheet(
        val sheetId: String,
    ) : ActionSideEffect()

    data class ShowBottomSheet(
        val state: BottomSheetState2,
        val isPrimaryButtonClicked: Boolean,
    ) : ActionSideEffect()

    data class OpenFromStoryAndCloseCurrent(
        val pendingAction: PendingStoryAction,
    ) : ActionSideEffect()

    data class MediaLoadingEvent(
        val event: LoadingStatus,
    ) : ActionSideEffect()
}
