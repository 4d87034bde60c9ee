/*
 * Each get() builds a new ClipPlayerVisibilityTracker from the provider's value. That value is
 * cast to AdAnalyticsUseCase, so a provider of any other type fails with a ClassCastException
 * here.
 */
package com.torsano.cliprefactoring.presentation;

import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the clip player's ClipPlayerVisibilityTracker, over the component's event
 * tracking.
 */
public final class ClipStateMapperFactory implements Factory {

    public final Provider trackEventUseCaseProvider;

    public ClipStateMapperFactory(Provider trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new ClipPlayerVisibilityTracker((AdAnalyticsUseCase) trackEventUseCaseProvider.get());
    }
}
