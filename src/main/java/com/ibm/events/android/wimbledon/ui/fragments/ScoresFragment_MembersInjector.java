/*
 * Injects a ScoresFragment after construction, setting two fields from two providers of
 * InjectingViewModelFactory. injectMembers reads the first provider and passes its value to
 * AppFragment_MembersInjector for the inherited viewModelFactory field. It then assigns the second
 * provider's value to the fragment's own abstractViewModelFactory field.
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
public final class ScoresFragment_MembersInjector implements MembersInjector<ScoresFragment> {
  // Reserved for the inherited field. Its value is passed on to AppFragment_MembersInjector rather
  // than assigned here.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public ScoresFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<ScoresFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ScoresFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  // Reads both providers on every call, base-class field first. A provider that returns null
  // leaves the matching field null.
  @Override
  public void injectMembers(ScoresFragment instance) {
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // The annotation names the fully qualified field this method writes. The assignment itself is a
  // plain write with no check.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.ScoresFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ScoresFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
