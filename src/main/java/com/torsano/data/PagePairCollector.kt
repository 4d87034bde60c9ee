/*
 * Turns each (Story, Page) pair into a (Page, content) pair by notifying the owner's page observer
 * and then computing content through the owner's page use case, using its lastPosition and the
 * filters.
 */
package com.torsano.data

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

class PagePairCollector(
    private val collector: FlowCollector<Pair<Page, Any?>>,
    private val owner: StoryViewModel,
    private val filters: List<PageData>
) : FlowCollector<Pair<Story, Page>> {
    /**
     * The observer is notified before the use case runs; the cast throws if pageObserver is not a
     * DefaultPageObserver.
     */
    override suspend fun emit(value: Pair<Story, Page>) {
        (owner.pageObserver as DefaultPageObserver).onPage(value.first, value.second, owner.lastPosition, filters)
        val pageContent = owner.pageUseCase.execute(value.first, value.second, owner.lastPosition, filters)
        collector.emit(value.second to pageContent)
    }
}
