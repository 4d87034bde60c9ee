/*
 * Lets Dagger fill in a LoadingActivity's view-model factory field through its MembersInjector
 * contract. The three providers are captured once at construction and reused for every injection.
 * injectMembers calls the GenericActivity-level injector first, then the AppActivity-level one,
 * and then this class's own setter, so the LoadingActivity-level assignment is always made last.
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

@QualifierMetadata
@DaggerGenerated
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Provider handed to the GenericActivity-level injector; get() is called once per injectMembers
   * call.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  /**
   * Provider handed to the AppActivity-level injector.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2;

  /**
   * Provider for the field declared on LoadingActivity itself.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3;

  public LoadingActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.abstractViewModelFactoryProvider2 = abstractViewModelFactoryProvider2;
    this.abstractViewModelFactoryProvider3 = abstractViewModelFactoryProvider3;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping providers would feed
   * the wrong factory to each level.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider2,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider3) {
    return new LoadingActivity_MembersInjector(abstractViewModelFactoryProvider, abstractViewModelFactoryProvider2, abstractViewModelFactoryProvider3);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider2.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider3.get());
  }

  /**
   * The annotation names the target field, which must be visible to this package because it is
   * assigned directly.
   */
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.LoadingActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(LoadingActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
