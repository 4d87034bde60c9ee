/*
 * Wires a MoreFragment's two InjectingViewModelFactory fields for Dagger. The constructor or
 * create stores the providers, and injectMembers reads them with one get() each per call. The
 * inherited member goes through AppFragment_MembersInjector first. Then the static helper assigns
 * the MoreFragment's own abstractViewModelFactory, and other injection code can also call that
 * helper directly with a ready factory.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  // Backs abstractViewModelFactory only; the inherited field draws from viewModelFactoryProvider.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public MoreFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new MoreFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // This runs on each call, so injecting the same fragment twice replaces both factories with
    // new get() results.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.MoreFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(MoreFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
