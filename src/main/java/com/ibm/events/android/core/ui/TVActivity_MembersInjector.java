/*
 * Sets the view-model factory field of a TVActivity: create wraps a provider, and injectMembers
 * asks that provider for a factory and passes it to the static setter, which writes the field
 * directly.
 */
package com.ibm.events.android.core.ui;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TVActivity_MembersInjector implements MembersInjector<TVActivity> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TVActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TVActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TVActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TVActivity instance) {
    // The provider is queried on every injection. Whether it returns a new or a shared instance
    // depends on its binding.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  /**
   * The setter can also be called on its own with a factory already in hand; it writes the field
   * without asking any provider.
   */
  @InjectedFieldSignature("com.ibm.events.android.core.ui.TVActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TVActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
