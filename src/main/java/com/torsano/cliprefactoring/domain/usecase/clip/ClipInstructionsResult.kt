package com.torsano.cliprefactoring.domain.usecase.clip

/** Whether the clip player opens on its instructions, and which. */
internal sealed interface ClipInstructionsResult

internal data class ClipInstructionsFound(val variant: ClipVariant) : ClipInstructionsResult

internal data object ClipInstructionsMissing : ClipInstructionsResult
