/*
 * Dagger members injector that fills the view model factory field of
 * RegistrationAccountLinkDialog. The constructor or create keeps the provider. injectMembers asks
 * the provider for a factory and hands it to the static setter, which assigns the field directly,
 * so that field must be visible within this package.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationAccountLinkDialog_MembersInjector implements MembersInjector<RegistrationAccountLinkDialog> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public RegistrationAccountLinkDialog_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationAccountLinkDialog> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new RegistrationAccountLinkDialog_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationAccountLinkDialog instance) {
    // The provider is queried on every call, so whether two dialogs share one factory depends on
    // how that binding is scoped.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.dialogs.RegistrationAccountLinkDialog.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(RegistrationAccountLinkDialog instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
