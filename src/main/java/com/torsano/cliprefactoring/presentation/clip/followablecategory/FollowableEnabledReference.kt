/*
 * Deferred predicate that asks the captured category whether following is enabled each time it is
 * called, rather than once at construction.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.StorytellerCategory

internal class FollowableEnabledReference(private val receiver: StorytellerCategory) : () -> Boolean {
    override fun invoke(): Boolean = receiver.isFollowableEnabled()
}
