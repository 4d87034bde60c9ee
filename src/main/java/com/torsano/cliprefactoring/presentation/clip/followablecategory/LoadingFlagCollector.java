/*
 * Collects a Boolean flow and writes each value into the view model's shared state flow as its
 * loading flag, replacing only that field.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingFlagCollector implements FlowCollector {
    public final FollowableCategoryViewState viewModel;

    public LoadingFlagCollector(FollowableCategoryViewState viewModel) {
        this.viewModel = viewModel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be a non-null Boolean, since unboxing null throws.
        boolean isLoading = (Boolean) value;
        MutableStateFlow state = this.viewModel.state;
        // Compare-and-set retry: if another writer changes the state between the read and the
        // write, the copy is rebuilt from the newer value.
        while(true) {
            Object current = state.getValue();
            if(state.compareAndSet(current, FollowableProfileState.copy$default(((FollowableProfileState)current), null, isLoading, false, null, false, null, 247))) {
                return Unit.INSTANCE;
            }
        }
    }
}
