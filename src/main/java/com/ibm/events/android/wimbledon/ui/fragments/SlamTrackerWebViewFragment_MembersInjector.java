/*
 * Fills the two injected factory fields of SlamTrackerWebViewFragment. The first is
 * viewModelFactory, which the parent fragment class declares and which is set through
 * AppFragment_MembersInjector. The second is abstractViewModelFactory, set directly. injectMembers
 * calls get() on each provider when it runs, so each injection takes whatever instance the
 * providers give at that moment.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlamTrackerWebViewFragment_MembersInjector implements MembersInjector<SlamTrackerWebViewFragment> {
  // Supplies the field that the parent fragment class declares.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SlamTrackerWebViewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SlamTrackerWebViewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SlamTrackerWebViewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SlamTrackerWebViewFragment instance) {
    // The parent's field is set before this class's own field, following the class hierarchy.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SlamTrackerWebViewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SlamTrackerWebViewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // This writes the package-private field directly, which works because this class sits in the
    // same package as the fragment.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
