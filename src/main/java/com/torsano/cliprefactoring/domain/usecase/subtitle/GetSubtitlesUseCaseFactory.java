package com.torsano.cliprefactoring.domain.usecase.subtitle;

import com.torsano.data.storage.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the use case that reads the subtitle choice, on the SDK's preference storage.
 */
public final class GetSubtitlesUseCaseFactory implements Factory {

    public final Provider storageProvider;

    public GetSubtitlesUseCaseFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new SubtitleSelectUseCase((PreferenceStorage) storageProvider.get());
    }
}
