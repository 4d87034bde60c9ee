package com.torsano.domain.usecases.analytics

import com.torsano.ui.customviews.SummaryViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SummaryFlowCollector(host: PagePairContinuation) {
    private val host: PagePairContinuation = host

    /**
     * Launches collection of the view state's summary flows in [scope], calling
     * [onOpenSummary] and [onChangeSummary] on each emission, respectively.
     */
    fun start(scope: CoroutineScope) {
        // Throws ClassCastException when the host's view state is not a SummaryViewState.
        host.viewState
            .let { it as SummaryViewState }
            .let {
                // Separate coroutines: each flow is collected independently until scope is
                // cancelled.
                it.openSummaryFlow.onEach { host.onOpenSummary() }.launchIn(scope)
                it.changeSummaryFlow.onEach { host.onChangeSummary() }.launchIn(scope)
            }
    }
}
