/*
 * Joins several flows into one. Collecting it hands the work to the coroutines library's internal
 * combine routine, which builds each set of latest values with an array factory over the same
 * flows array and passes it through a transform tied to the search view model.
 */
package com.torsano.ui.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;
    public final SearchViewModel viewModel;

    public CombinedFlow(Flow[] flows, SearchViewModel viewModel) {
        this.flows = flows;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        // Emits the transformed latest values of all flows whenever any of them emits.
        Object result = CombineKt.combineInternal(collector, flows, new CombinedFlowArrayFactory(flows),
                new CombinedFlowTransform(null, viewModel), continuation);
        // When combineInternal suspends, it returns the suspension marker, and that marker must go
        // back unchanged so the caller resumes later; any other result means collection ended, so
        // Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
