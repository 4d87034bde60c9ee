/*
 * Flow adapter that re-emits a StateFlow through a ClipStateCollector wrapping the downstream
 * collector. collect follows the coroutine convention: it returns COROUTINE_SUSPENDED when the
 * StateFlow's collect suspends, and Unit otherwise.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ClipStateFlow implements Flow {

    public final StateFlow stateFlow;

    public ClipStateFlow(StateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = stateFlow.collect(new ClipStateCollector(flowCollector), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
