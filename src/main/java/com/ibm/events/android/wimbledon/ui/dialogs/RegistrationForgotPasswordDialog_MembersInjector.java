/*
 * Dagger members injector that sets the view model factory on RegistrationForgotPasswordDialog
 * instances. create wraps a provider in a new injector. injectMembers pulls a factory from that
 * provider and routes it through the static setter, which assigns the field directly and so relies
 * on it being reachable from this package.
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
public final class RegistrationForgotPasswordDialog_MembersInjector implements MembersInjector<RegistrationForgotPasswordDialog> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public RegistrationForgotPasswordDialog_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationForgotPasswordDialog> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new RegistrationForgotPasswordDialog_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationForgotPasswordDialog instance) {
    // The provider is asked again on each call, so whether injected dialogs share one factory
    // depends on the binding's scope.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.dialogs.RegistrationForgotPasswordDialog.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(RegistrationForgotPasswordDialog instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
