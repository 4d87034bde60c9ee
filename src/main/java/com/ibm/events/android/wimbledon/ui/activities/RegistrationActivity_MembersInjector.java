/*
 * Dagger members injector that fills the view-model factory field at each level of a
 * RegistrationActivity's class chain. It keeps three providers of InjectingViewModelFactory, one
 * per level, and injectMembers uses them from GenericActivity through AppActivity down to
 * RegistrationActivity, calling each provider's get once per injection. The static inject method
 * assigns the field directly, so that field has to stay reachable from this package.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.GenericActivity_MembersInjector;
import com.ibm.events.android.wimbledon.base.AppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Supplies the value for the GenericActivity level.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  /**
   * Supplies the value for the AppActivity level.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2;

  /**
   * Supplies the value for RegistrationActivity's own field.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3;

  public RegistrationActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.abstractViewModelFactoryProvider2 = abstractViewModelFactoryProvider2;
    this.abstractViewModelFactoryProvider3 = abstractViewModelFactoryProvider3;
  }

  /**
   * Does the same as the constructor. The three providers share one type, so they must be passed
   * in field order; a swap would not be caught by the compiler.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3) {
    return new RegistrationActivity_MembersInjector(abstractViewModelFactoryProvider, abstractViewModelFactoryProvider2, abstractViewModelFactoryProvider3);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Base-class fields are set before the subclass field, and each level gets its own get()
    // result. Whether the three results are one shared instance depends on how the providers are
    // bound.
    GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider2.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider3.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(RegistrationActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Plain assignment with no null check; the value is stored as given.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
