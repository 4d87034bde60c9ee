/*
 * Dagger members injector that fills the view-model factory fields of a PlayerDetailActivity from
 * three providers. injectMembers calls the GenericActivity injector, then the AppActivity
 * injector, then this class's own static setter. Each call takes one get() from each provider. The
 * static setter writes the activity's abstractViewModelFactory field directly and can also be
 * called on its own.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailActivity_MembersInjector implements MembersInjector<PlayerDetailActivity> {
  // Providers are stored rather than their values, so each injection asks for the factory anew.
  private final Provider<InjectingViewModelFactory> genericViewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> appViewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  public PlayerDetailActivity_MembersInjector(
      Provider<InjectingViewModelFactory> genericViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> appViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> viewModelFactoryProvider) {
    this.genericViewModelFactoryProvider = genericViewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<PlayerDetailActivity> create(
      Provider<InjectingViewModelFactory> genericViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> appViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> viewModelFactoryProvider) {
    return new PlayerDetailActivity_MembersInjector(genericViewModelFactoryProvider, appViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerDetailActivity instance) {
    // Order matters wherever these setters write the same field, since the last write stays. This
    // class's own field is written last.
    GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, genericViewModelFactoryProvider.get());
    AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlayerDetailActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct field write, so the field must be visible from this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
