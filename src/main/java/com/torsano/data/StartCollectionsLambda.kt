/*
 * Starts two collection pipelines in the given scope and stores their jobs on the owner, replacing
 * earlier ones: one derives story content from non-null stories, the other derives page content
 * from story and page combined.
 */
package com.torsano.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StartCollectionsLambda(private val scope: CoroutineScope, private val owner: StoryViewModel, private val sources: List<ClipDataHelper>) {

    suspend operator fun invoke() {
        // Null stories are dropped, so this pipeline only does work once a story exists.
        val storyFlow = owner.controller.storyFlow.filterNotNull()
        val dataJob = StoryContentFlow(StoryOutputFlow(StoryTransformFlow(StoryInputFlow(storyFlow), owner)), owner, sources)
            .onEach(StoryContentHandler(owner, null))
            .launchIn(scope)
        // The new job is launched before the old one is cancelled, so both may briefly run.
        owner.dataFlowJob?.cancel()
        owner.dataFlowJob = dataJob
        val controller = owner.controller
        // combine emits only after both flows have produced a value, then on each change of
        // either; this path uses the unfiltered storyFlow.
        val combined = controller.storyFlow.combine(controller.pageFlow, StoryPageCombiner(null))
        val listJob = PageContentFlow(PageOutputFlow(PageTransformFlow(PageInputFlow(combined), owner)), owner, sources)
            .onEach(PageContentHandler(owner, null))
            .launchIn(scope)
        owner.listFlowJob?.cancel()
        owner.listFlowJob = listJob
    }
}
