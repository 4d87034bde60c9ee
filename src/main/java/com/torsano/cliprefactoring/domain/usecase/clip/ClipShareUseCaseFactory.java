/*
 * Dagger factory that wraps a repository from ClipRepositoryFactory in a
 * ClipRepositoryActionUseCase. Each get() calls ClipRepositoryFactory.get(), so every use case
 * receives a newly built ClipDataRepository with freshly resolved dependencies.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

import com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory;
import com.torsano.cliprefactoring.domain.repository.ClipRepository;

import dagger.internal.Factory;

public final class ClipShareUseCaseFactory implements Factory {

    public final ClipRepositoryFactory repositoryProvider;

    public ClipShareUseCaseFactory(ClipRepositoryFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ClipRepository repository = (ClipRepository) repositoryProvider.get();
        return new ClipRepositoryActionUseCase(repository);
    }
}
