/*
 * One followable category, where id, name, type and isFollowed are required and every other field
 * defaults to null.
 */
package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep

@Keep
public data class StorytellerFollowableCategory(
  val id: String,
  val name: String,
  val displayTitle: String? = null,
  val externalId: String? = null,
  val type: String,
  val placement: StorytellerPlacement? = null,
  val thumbnailUrl: String? = null,
  val isFollowed: Boolean,
)
