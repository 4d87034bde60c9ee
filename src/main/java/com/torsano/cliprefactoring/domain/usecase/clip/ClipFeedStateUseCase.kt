package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.SettingsStorage
import com.torsano.data.stories.StoriesRepository
import com.torsano.remote.common.result.OperationResult

/**
 * Resolves the instructions the clip player opens on: only a viewer who has watched no clip yet
 * gets them, and the clip it opens on picks the variant (its tags, its category pages, both or
 * neither).
 */
internal class ClipFeedStateUseCase(
    private val preferenceService: PreferenceService,
    private val clipGetViewedClipIdsUseCase: ClipGetViewedClipIdsUseCase,
    private val settingsStorage: SettingsStorage,
    private val storiesRepository: StoriesRepository,
    private val loggingService: LoggingService,
    private val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
    private val clipSearchUseCase: ClipSearchUseCase,
) {
    suspend fun getClipInstructions(clipId: String?): ClipInstructionsResult {
        if (clipGetViewedClipIdsUseCase.get().isNotEmpty()) return ClipInstructionsMissing
        val clip = clipId?.takeIf { it.isNotEmpty() }?.let { id ->
            when (val result = clipSearchUseCase.getClip(id)) {
                is OperationResult.Success -> result.value
                is OperationResult.Failure -> {
                    // A clip that can't be found gives the plain instructions.
                    loggingService.error("Clip $id for the instructions not found", result.error, "ClipFeedStateUseCase")
                    null
                }
            }
        }
        val hasTags = !clip?.categories.isNullOrEmpty()
        val hasCategoryPages = clip != null && (clip.supportsNavigation || clip.navigableCategories.isNotEmpty())
        val variant = when {
            hasTags && hasCategoryPages -> ClipVariant.TAGS_AND_CATEGORY_PAGES
            hasTags -> ClipVariant.TAGS
            hasCategoryPages -> ClipVariant.CATEGORY_PAGES
            else -> ClipVariant.CLEAN
        }
        return ClipInstructionsFound(variant)
    }
}
