/*
 * Wraps a story flow collector so that stories flagged as ads are dropped and every other story is
 * passed downstream unchanged.
 */
package com.torsano.data

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

class AdFilterCollector(
    private val downstream: FlowCollector<Story>
) : FlowCollector<Story> {
    override suspend fun emit(value: Story) {
        if (!value.isAd) {
            downstream.emit(value)
        }
    }
}
