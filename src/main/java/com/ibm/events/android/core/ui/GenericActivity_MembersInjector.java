/*
 * Dagger-generated members injector that fills GenericActivity's abstractViewModelFactory from a
 * provider. injectMembers asks the provider for a factory on each call and hands it to the static
 * injectAbstractViewModelFactory, which generated component code can also call directly to assign
 * the package-private field.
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
public final class GenericActivity_MembersInjector implements MembersInjector<GenericActivity> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public GenericActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<GenericActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new GenericActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenericActivity instance) {
    // Each call asks the provider afresh, so whether instances share one factory depends on how
    // the binding is scoped.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.core.ui.GenericActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(GenericActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
