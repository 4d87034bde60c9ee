/*
 * Dagger factory that wraps a repository from ClipRepositoryFactory in a ClipRepositoryUseCase.
 * The repository factory builds a new ClipDataRepository on each get(), so use cases created here
 * never share a repository.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

import com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory;
import com.torsano.cliprefactoring.domain.repository.ClipRepository;

import dagger.internal.Factory;

public final class ClipViewUseCaseFactory implements Factory {

    public final ClipRepositoryFactory repositoryProvider;

    public ClipViewUseCaseFactory(ClipRepositoryFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ClipRepository repository = (ClipRepository) repositoryProvider.get();
        return new ClipRepositoryUseCase(repository);
    }

}
