/*
 * Implements a Dagger members injector for AppFragment with a single dependency, the view model
 * factory. injectMembers fetches the factory from its provider and assigns it to the fragment's
 * field.
 */
package com.ibm.events.android.wimbledon.base;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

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
public final class AppFragment_MembersInjector implements MembersInjector<AppFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  public AppFragment_MembersInjector(Provider<InjectingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider) {
    return new AppFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Writes the field directly, so AppFragment.viewModelFactory must be visible from this package.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppFragment.viewModelFactory")
  public static void injectViewModelFactory(AppFragment instance,
      InjectingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AppFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the
    // component's binding supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
