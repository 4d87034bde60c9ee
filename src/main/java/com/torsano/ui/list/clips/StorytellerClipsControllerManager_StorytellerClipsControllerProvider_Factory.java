/*
 * Dagger factory for the nested
 * StorytellerClipsControllerManager.StorytellerClipsControllerProvider, which takes sixteen
 * dependencies: clip feed use cases, use cases for viewed and saved status, a delegate controller,
 * a status repository, a loading manager and a coroutine scope. The constructor and create() only
 * store providers. get() asks each provider for its value, casts it, and passes the values to
 * newInstance(), which calls the provider's constructor. Nothing is cached here, so any sharing of
 * the built object is up to the graph that uses this factory.
 */
package com.torsano.ui.list.clips;

import com.torsano.data.stories.StatusRepository;
import com.torsano.domain.clips.ClipsIsReloadingUseCase;
import com.torsano.domain.clips.GetClipByIdUseCase;
import com.torsano.domain.clips.ObserveFirstPageUseCase;
import com.torsano.domain.clips.OpenClipByIdUseCase;
import com.torsano.domain.clips.RefreshClipFeedUseCase;
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase;
import com.torsano.domain.clips.SetCollectionUseCase;
import com.torsano.domain.clips.SetSearchQueryUseCase;
import com.torsano.domain.clips.SetSortedClipFeedUseCase;
import com.torsano.domain.usecases.data.OrderClipsUseCase;
import com.torsano.domain.usecases.interactions.MarkClipAsViewedUseCase;
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase;
import com.torsano.ui.common.LoadingManager;
import com.torsano.ui.list.delegate.ClipDelegateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a scope's clips controller provider; each scope's data source graph keeps one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory implements Factory<StorytellerClipsControllerManager.StorytellerClipsControllerProvider> {
    /**
     * Each field holds one unresolved provider, typed Provider<?> and cast only in get(). Each is
     * asked again on every get(), so each call can receive fresh dependencies if those bindings
     * are unscoped.
     */
    private final Provider<?> refreshClipFeedUseCaseProvider;
    private final Provider<?> orderClipsUseCaseProvider;
    private final Provider<?> openClipByIdUseCaseProvider;
    private final Provider<?> clipDelegateControllerProvider;
    /**
     * Supplies the SelectDifferentClipByIdUseCase, passed on as selectDifferentClipUseCase.
     */
    private final Provider<?> selectDifferentClipUseCaseProvider;
    /**
     * Supplies the CoroutineScope handed to the built provider. Whether separate calls share a
     * scope depends on that provider's own binding.
     */
    private final Provider<?> coroutineScopeProvider;
    private final Provider<?> setCollectionUseCaseProvider;
    private final Provider<?> setSearchQueryUseCaseProvider;
    private final Provider<?> getClipByIdUseCaseProvider;
    /**
     * Supplies the StatusRepository, passed on as the storiesRepo argument.
     */
    private final Provider<?> storiesRepoProvider;
    private final Provider<?> markClipAsViewedUseCaseProvider;
    /**
     * Supplies the SetSortedClipFeedUseCase, passed on as sortedClipFeedUseCase.
     */
    private final Provider<?> sortedClipFeedUseCaseProvider;
    private final Provider<?> loadingManagerProvider;
    private final Provider<?> syncLocalClipSavedStatusUseCaseProvider;
    private final Provider<?> clipsObserveFirstPageUseCaseProvider;
    private final Provider<?> clipsIsReloadingUseCaseProvider;

    /**
     * Stores the sixteen providers in the order the built provider's constructor takes its
     * arguments. A provider passed in the wrong position is not caught here; it surfaces only when
     * get() casts its value.
     */
    public StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory(Provider<?> refreshClipFeedUseCaseProvider, Provider<?> orderClipsUseCaseProvider, Provider<?> openClipByIdUseCaseProvider, Provider<?> clipDelegateControllerProvider, Provider<?> selectDifferentClipUseCaseProvider, Provider<?> coroutineScopeProvider, Provider<?> setCollectionUseCaseProvider, Provider<?> setSearchQueryUseCaseProvider, Provider<?> getClipByIdUseCaseProvider, Provider<?> storiesRepoProvider, Provider<?> markClipAsViewedUseCaseProvider, Provider<?> sortedClipFeedUseCaseProvider, Provider<?> loadingManagerProvider, Provider<?> syncLocalClipSavedStatusUseCaseProvider, Provider<?> clipsObserveFirstPageUseCaseProvider, Provider<?> clipsIsReloadingUseCaseProvider) {
        this.refreshClipFeedUseCaseProvider = refreshClipFeedUseCaseProvider;
        this.orderClipsUseCaseProvider = orderClipsUseCaseProvider;
        this.openClipByIdUseCaseProvider = openClipByIdUseCaseProvider;
        this.clipDelegateControllerProvider = clipDelegateControllerProvider;
        this.selectDifferentClipUseCaseProvider = selectDifferentClipUseCaseProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.setCollectionUseCaseProvider = setCollectionUseCaseProvider;
        this.setSearchQueryUseCaseProvider = setSearchQueryUseCaseProvider;
        this.getClipByIdUseCaseProvider = getClipByIdUseCaseProvider;
        this.storiesRepoProvider = storiesRepoProvider;
        this.markClipAsViewedUseCaseProvider = markClipAsViewedUseCaseProvider;
        this.sortedClipFeedUseCaseProvider = sortedClipFeedUseCaseProvider;
        this.loadingManagerProvider = loadingManagerProvider;
        this.syncLocalClipSavedStatusUseCaseProvider = syncLocalClipSavedStatusUseCaseProvider;
        this.clipsObserveFirstPageUseCaseProvider = clipsObserveFirstPageUseCaseProvider;
        this.clipsIsReloadingUseCaseProvider = clipsIsReloadingUseCaseProvider;
    }

    /**
     * Resolves all sixteen providers on each call, left to right in argument order, and builds a
     * new instance every time. If one provider throws, the call stops before the providers after
     * it are asked.
     */
    @Override
    public StorytellerClipsControllerManager.StorytellerClipsControllerProvider get() {
        // Each cast is unchecked. A null from a provider passes the cast and reaches the
        // constructor as is.
        return newInstance((RefreshClipFeedUseCase) refreshClipFeedUseCaseProvider.get(), (OrderClipsUseCase) orderClipsUseCaseProvider.get(), (OpenClipByIdUseCase) openClipByIdUseCaseProvider.get(), (ClipDelegateController) clipDelegateControllerProvider.get(), (SelectDifferentClipByIdUseCase) selectDifferentClipUseCaseProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (SetCollectionUseCase) setCollectionUseCaseProvider.get(), (SetSearchQueryUseCase) setSearchQueryUseCaseProvider.get(), (GetClipByIdUseCase) getClipByIdUseCaseProvider.get(), (StatusRepository) storiesRepoProvider.get(), (MarkClipAsViewedUseCase) markClipAsViewedUseCaseProvider.get(), (SetSortedClipFeedUseCase) sortedClipFeedUseCaseProvider.get(), (LoadingManager) loadingManagerProvider.get(), (SyncLocalClipSavedStatusUseCase) syncLocalClipSavedStatusUseCaseProvider.get(), (ObserveFirstPageUseCase) clipsObserveFirstPageUseCaseProvider.get(), (ClipsIsReloadingUseCase) clipsIsReloadingUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same argument order; it resolves nothing.
     */
    public static StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory create(Provider<?> refreshClipFeedUseCaseProvider, Provider<?> orderClipsUseCaseProvider, Provider<?> openClipByIdUseCaseProvider, Provider<?> clipDelegateControllerProvider, Provider<?> selectDifferentClipUseCaseProvider, Provider<?> coroutineScopeProvider, Provider<?> setCollectionUseCaseProvider, Provider<?> setSearchQueryUseCaseProvider, Provider<?> getClipByIdUseCaseProvider, Provider<?> storiesRepoProvider, Provider<?> markClipAsViewedUseCaseProvider, Provider<?> sortedClipFeedUseCaseProvider, Provider<?> loadingManagerProvider, Provider<?> syncLocalClipSavedStatusUseCaseProvider, Provider<?> clipsObserveFirstPageUseCaseProvider, Provider<?> clipsIsReloadingUseCaseProvider) {
        return new StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory(refreshClipFeedUseCaseProvider, orderClipsUseCaseProvider, openClipByIdUseCaseProvider, clipDelegateControllerProvider, selectDifferentClipUseCaseProvider, coroutineScopeProvider, setCollectionUseCaseProvider, setSearchQueryUseCaseProvider, getClipByIdUseCaseProvider, storiesRepoProvider, markClipAsViewedUseCaseProvider, sortedClipFeedUseCaseProvider, loadingManagerProvider, syncLocalClipSavedStatusUseCaseProvider, clipsObserveFirstPageUseCaseProvider, clipsIsReloadingUseCaseProvider);
    }

    /**
     * Builds the provider from already-resolved dependencies without touching any Provider. get()
     * routes through here, so both paths construct it the same way.
     */
    public static StorytellerClipsControllerManager.StorytellerClipsControllerProvider newInstance(RefreshClipFeedUseCase refreshClipFeedUseCase, OrderClipsUseCase orderClipsUseCase, OpenClipByIdUseCase openClipByIdUseCase, ClipDelegateController clipDelegateController, SelectDifferentClipByIdUseCase selectDifferentClipUseCase, CoroutineScope coroutineScope, SetCollectionUseCase setCollectionUseCase, SetSearchQueryUseCase setSearchQueryUseCase, GetClipByIdUseCase getClipByIdUseCase, StatusRepository storiesRepo, MarkClipAsViewedUseCase markClipAsViewedUseCase, SetSortedClipFeedUseCase sortedClipFeedUseCase, LoadingManager loadingManager, SyncLocalClipSavedStatusUseCase syncLocalClipSavedStatusUseCase, ObserveFirstPageUseCase clipsObserveFirstPageUseCase, ClipsIsReloadingUseCase clipsIsReloadingUseCase) {
        // Arguments are forwarded unchanged and in the same order, so this method's parameter
        // order must match the constructor's.
        return new StorytellerClipsControllerManager.StorytellerClipsControllerProvider(refreshClipFeedUseCase, orderClipsUseCase, openClipByIdUseCase, clipDelegateController, selectDifferentClipUseCase, coroutineScope, setCollectionUseCase, setSearchQueryUseCase, getClipByIdUseCase, storiesRepo, markClipAsViewedUseCase, sortedClipFeedUseCase, loadingManager, syncLocalClipSavedStatusUseCase, clipsObserveFirstPageUseCase, clipsIsReloadingUseCase);
    }
}
