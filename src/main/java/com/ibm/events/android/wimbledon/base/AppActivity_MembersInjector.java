/*
 * Sets the injected view-model factory fields on an AppActivity. create keeps two providers, and
 * injectMembers reads each one. It first writes the GenericActivity-level field through
 * GenericActivity_MembersInjector, then AppActivity's own abstractViewModelFactory through
 * injectAbstractViewModelFactory.
 */
package com.ibm.events.android.wimbledon.base;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.GenericActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<InjectingViewModelFactory> genericAbstractViewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public AppActivity_MembersInjector(
      Provider<InjectingViewModelFactory> genericAbstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.genericAbstractViewModelFactoryProvider = genericAbstractViewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<InjectingViewModelFactory> genericAbstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new AppActivity_MembersInjector(genericAbstractViewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Each provider is asked separately, so the two fields hold the same object only if both
    // providers return it. The parent field is set first.
    GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, genericAbstractViewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The annotation names
   * the exact field this method writes.
   */
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(AppActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
