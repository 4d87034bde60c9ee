/*
 * Dagger members injector for RegistrationEmailLinkDialog that writes one field, the view model
 * factory. It stores a provider at construction. Each injectMembers call gets a factory from it
 * and passes it to the static injectAbstractViewModelFactory, which assigns the field directly and
 * therefore needs package-level access to it.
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
public final class RegistrationEmailLinkDialog_MembersInjector implements MembersInjector<RegistrationEmailLinkDialog> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public RegistrationEmailLinkDialog_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationEmailLinkDialog> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new RegistrationEmailLinkDialog_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationEmailLinkDialog instance) {
    // A new get call per injection, so sharing of the factory between instances follows the
    // provider's binding scope.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.dialogs.RegistrationEmailLinkDialog.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(RegistrationEmailLinkDialog instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
