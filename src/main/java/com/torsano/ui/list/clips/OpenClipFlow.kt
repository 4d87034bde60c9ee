/*
 * Builds a cold flow that reports the progress of opening a clip. It emits Loading first, then
 * Prepared if the use case returns, or Failed if it throws.
 */
package com.torsano.ui.list.clips

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun StorytellerClipsController.openClipFlow(
    clipId: String,
    isExternal: Boolean,
    allowFallbackToFirst: Boolean,
    initialCategory: String?
): Flow<OpenPreparations.OpenClipPreparations> =
    flow {
        emit(
            OpenPreparations.OpenClipPreparations.Loading(
                clipId,
                isExternal
            )
        )
        val openedClipId =
            try {
                // Prepared carries the id this call returns, not the requested clipId.
                openClipByIdUseCase.execute(
                    clipId,
                    isExternal,
                    allowFallbackToFirst,
                    false
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the general Exception catch below does not turn a
                // cancelled collection into a Failed emission.
                throw e
            } catch (e: Exception) {
                // Any other Exception from the use case ends the flow with Failed instead of propagating to the collector.
                emit(OpenPreparations.OpenClipPreparations.Failed(e))
                return@flow
            }
        emit(
            OpenPreparations.OpenClipPreparations.Prepared(
                openedClipId,
                scope,
                initialCategory
            )
        )
    }
