package com.torsano.ui.list.delegate;

import com.torsano.ui.common.StoryPagerActivityDelegate;
import com.torsano.ui.common.StoryRepoDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClipDelegateController_Factory implements Factory<ClipDelegateController> {
    private final Provider<?> storyRepoDelegateProvider;
    private final Provider<?> storyPagerActivityDelegateProvider;
    private final Provider<?> clipPagerEventHandlerProvider;
    private final Provider<?> clipEventHandlingProvider;
    private final Provider<?> coroutineScopeProvider;

    public ClipDelegateController_Factory(Provider<?> storyRepoDelegateProvider, Provider<?> storyPagerActivityDelegateProvider, Provider<?> clipPagerEventHandlerProvider, Provider<?> clipEventHandlingProvider, Provider<?> coroutineScopeProvider) {
        this.storyRepoDelegateProvider = storyRepoDelegateProvider;
        this.storyPagerActivityDelegateProvider = storyPagerActivityDelegateProvider;
        this.clipPagerEventHandlerProvider = clipPagerEventHandlerProvider;
        this.clipEventHandlingProvider = clipEventHandlingProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public ClipDelegateController get() {
        return newInstance((StoryRepoDelegate) storyRepoDelegateProvider.get(), (StoryPagerActivityDelegate) storyPagerActivityDelegateProvider.get(), (ClipPagerEventHandling) clipPagerEventHandlerProvider.get(), (ClipEventHandling) clipEventHandlingProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
    }

    public static ClipDelegateController_Factory create(Provider<?> storyRepoDelegateProvider, Provider<?> storyPagerActivityDelegateProvider, Provider<?> clipPagerEventHandlerProvider, Provider<?> clipEventHandlingProvider, Provider<?> coroutineScopeProvider) {
        return new ClipDelegateController_Factory(storyRepoDelegateProvider, storyPagerActivityDelegateProvider, clipPagerEventHandlerProvider, clipEventHandlingProvider, coroutineScopeProvider);
    }

    public static ClipDelegateController newInstance(StoryRepoDelegate storyRepoDelegate, StoryPagerActivityDelegate storyPagerActivityDelegate, ClipPagerEventHandling clipPagerEventHandler, ClipEventHandling clipEventHandling, CoroutineScope coroutineScope) {
        return new ClipDelegateController(storyRepoDelegate, storyPagerActivityDelegate, clipPagerEventHandler, clipEventHandling, coroutineScope);
    }
}
