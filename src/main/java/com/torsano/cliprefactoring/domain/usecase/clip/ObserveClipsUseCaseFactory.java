/*
 * Dagger factory that creates a ClipUseCase2 around a repository from ClipRepositoryFactory. The
 * cast requires ClipDataRepository to be a ClipRepository, and every call builds a new repository
 * along with its dependencies.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

import com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory;
import com.torsano.cliprefactoring.domain.repository.ClipRepository;

import dagger.internal.Factory;

public final class ObserveClipsUseCaseFactory implements Factory {
    public final ClipRepositoryFactory repositoryProvider;

    public ObserveClipsUseCaseFactory(ClipRepositoryFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ClipRepository repository = (ClipRepository) repositoryProvider.get();
        return new ClipUseCase2(repository);
    }
}
