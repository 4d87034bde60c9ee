/*
 * Pairs a themed drawable icon with title and subtitle resource ids for one instruction item.
 */
package com.torsano.cliprefactoring.presentation.clip

import com.torsano.domain.entities.theme.builders.ThemeBuilder

internal data class ClipInstructionItemUiModel(
    val icon: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    val titleRes: Int,
    val subtitleRes: Int,
)
