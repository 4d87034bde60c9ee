/*
 * Dagger factory that builds a ClipLikeUseCase around a repository taken from
 * ClipRepositoryFactory. That factory creates a new ClipDataRepository on every get(), so each use
 * case built here gets its own repository instance.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

import com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory;
import com.torsano.cliprefactoring.domain.repository.ClipRepository;

import dagger.internal.Factory;

public final class ClipLikeUseCaseFactory implements Factory {

    public final ClipRepositoryFactory repositoryProvider;

    public ClipLikeUseCaseFactory(ClipRepositoryFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ClipRepository repository = (ClipRepository) repositoryProvider.get();
        return new ClipLikeUseCase(repository);
    }

}
