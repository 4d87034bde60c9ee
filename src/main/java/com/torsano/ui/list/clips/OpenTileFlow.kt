/*
 * Emits Loading, then Prepared or Failed, for opening a clip from a tile, carrying the item view
 * through each state.
 */
package com.torsano.ui.list.clips

import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun StorytellerClipsController.openTileFlow(
    itemView: View,
    clipId: String
): Flow<OpenPreparations.OpenTilePreparations> = flow {
    emit(OpenPreparations.OpenTilePreparations.Loading(itemView, clipId))
    try {
        // The result is discarded and all three flags are false, so Prepared reports the requested
        // clipId.
        openClipByIdUseCase.execute(clipId,
            false, false, false
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emit(OpenPreparations.OpenTilePreparations.Failed(e))
        return@flow
    }
    emit(
        OpenPreparations.OpenTilePreparations.Prepared(
            clipId,
            itemView,
            scope
        )
    )
}
