/*
 * Presentation state for showing instructions that carries the clip variant; being a data class,
 * two instances are equal when their variants are equal.
 */
package com.torsano.cliprefactoring.presentation.clip

import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant

data class Instructions(val variant: ClipVariant) : ClipPresentationState()
