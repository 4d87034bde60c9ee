/*
 * Collects a Boolean flow and stores each value as the loading flag of the category view model's
 * UI state, keeping the other fields.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoriesLoadingCollector implements FlowCollector {
    public final ClipFollowableCategoryViewModel viewModel;

    public StoriesLoadingCollector(ClipFollowableCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing throws if a null value is emitted.
        boolean isLoading = (Boolean) value;
        MutableStateFlow state = this.viewModel.state;
        // The read, copy and compare-and-set step loops until no concurrent update intervenes, so
        // a change made elsewhere is never overwritten.
        while(true) {
            Object current = state.getValue();
            if(state.compareAndSet(current, FollowableCategoryUiState.copy$default(((FollowableCategoryUiState)current), null, isLoading, false, null, null, null, false, 1007))) {
                return Unit.INSTANCE;
            }
        }
    }
}
