/*
 * Fills a VenueMapFragment's two InjectingViewModelFactory fields from providers given at
 * construction. injectMembers sets the inherited viewModelFactory field through the base
 * fragment's injector first. It then sets the fragment's own abstractViewModelFactory. Every call
 * fetches new values from both providers.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VenueMapFragment_MembersInjector implements MembersInjector<VenueMapFragment> {
  /**
   * Feeds the base fragment's field. Its type matches the other provider, so only the target field
   * distinguishes them.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public VenueMapFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // Nothing is checked on entry, so a null provider fails only later, when get() is called
    // during injection.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<VenueMapFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new VenueMapFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VenueMapFragment instance) {
    // The base field is filled before the subclass field, and repeating the call overwrites both.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(VenueMapFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // The assignment goes directly to the field, which has to stay non-private for this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
