/*
 * Pairs a placement title with its code, both required.
 */
package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep

@Keep
data class StorytellerPlacement(
  val title: String,
  val code: String,
)
