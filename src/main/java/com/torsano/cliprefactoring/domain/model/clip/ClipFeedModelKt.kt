/*
 * Extension helpers for ClipFeedModel; a null feed counts as empty.
 */
@file:JvmName("ClipFeedModelKt")

package com.torsano.cliprefactoring.domain.model.clip

/**
 * Reports total, not the number of clips loaded.
 */
internal fun ClipFeedModel.analyticsCollectionCount(): Int = total

internal fun ClipFeedModel?.isEmpty(): Boolean =
    this == null || clips.isEmpty()

/**
 * Always the exact opposite of isEmpty.
 */
internal fun ClipFeedModel?.isNotEmpty(): Boolean =
    this != null && !clips.isEmpty()
