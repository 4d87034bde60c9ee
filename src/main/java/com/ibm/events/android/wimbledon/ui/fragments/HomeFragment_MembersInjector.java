/*
 * Fills HomeFragment's view-model factory field and repository field from two providers. The
 * providers are stored by the constructor or by create. injectMembers then takes one value from
 * each provider and passes it to the static setter for the matching field, setting the factory
 * first and the repository second. The static setters can also be called on their own to set a
 * single field.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.repo.DrawsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

    private final Provider<DrawsRepository> drawsRepositoryProvider;

    public HomeFragment_MembersInjector(
            Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
            Provider<DrawsRepository> drawsRepositoryProvider) {
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
        this.drawsRepositoryProvider = drawsRepositoryProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
            Provider<DrawsRepository> drawsRepositoryProvider) {
        return new HomeFragment_MembersInjector(abstractViewModelFactoryProvider, drawsRepositoryProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // get is called on each injection, so whether instances are shared across fragments
        // depends on how each provider is bound.
        injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
        injectDrawsRepository(instance, drawsRepositoryProvider.get());
    }

    /**
     * The annotation names the exact field that this setter writes.
     */
    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.HomeFragment.abstractViewModelFactory")
    public static void injectAbstractViewModelFactory(HomeFragment instance,
            InjectingViewModelFactory abstractViewModelFactory) {
        instance.abstractViewModelFactory = abstractViewModelFactory;
    }

    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.HomeFragment.drawsRepository")
    public static void injectDrawsRepository(HomeFragment instance, DrawsRepository drawsRepository) {
        instance.drawsRepository = drawsRepository;
    }
}
