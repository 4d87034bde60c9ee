/*
 * Supplies a MatchInsightsWebviewFragment with its InjectingViewModelFactory members under Dagger.
 * Two providers are captured at construction, either directly or through create, and are read only
 * when injectMembers is invoked on a fragment instance. The base-fragment member is set through
 * AppFragment_MembersInjector before the fragment's own abstractViewModelFactory field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchInsightsWebviewFragment_MembersInjector implements MembersInjector<MatchInsightsWebviewFragment> {
  // Provider for the factory handed to the base-fragment injector.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public MatchInsightsWebviewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  // Same as calling the constructor; the result is typed as the MembersInjector interface.
  public static MembersInjector<MatchInsightsWebviewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new MatchInsightsWebviewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MatchInsightsWebviewFragment instance) {
    // If a provider throws from get(), injection stops here and abstractViewModelFactory stays
    // unset.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.MatchInsightsWebviewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(MatchInsightsWebviewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // The argument is assigned as given, null included, with no check.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
