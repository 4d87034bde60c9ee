package com.torsano.ui.list.clips

import com.torsano.domain.clips.entities.ClipFeed
import kotlinx.coroutines.flow.FlowCollector

// emits the loading state before the clip feed arrives
private suspend fun FlowCollector<Async<ClipFeed>>.emitLoading() = emit(Async.Loading)
