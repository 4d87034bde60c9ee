/*
 * Sets the two view-model-factory fields of a ScoresLiveListFragment that already exists. The
 * class stores two providers of InjectingViewModelFactory. On injectMembers, the first provider's
 * value is handed to AppFragment_MembersInjector for the inherited viewModelFactory field, and the
 * second is written into the fragment's own abstractViewModelFactory field.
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
public final class ScoresLiveListFragment_MembersInjector implements MembersInjector<ScoresLiveListFragment> {
  // Source for the inherited viewModelFactory field. Its get is called anew on every injection.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public ScoresLiveListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  // Builds a new injector around the given providers each time it is called. Nothing is cached.
  public static MembersInjector<ScoresLiveListFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ScoresLiveListFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  // Inherited field first, own field second. If the first provider throws, the second field is not
  // set on this call.
  @Override
  public void injectMembers(ScoresLiveListFragment instance) {
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Assigns the field directly, which requires it to be reachable from this package.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.ScoresLiveListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ScoresLiveListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
