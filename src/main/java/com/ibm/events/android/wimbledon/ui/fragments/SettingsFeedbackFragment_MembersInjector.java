/*
 * Fills the two injected factory fields of SettingsFeedbackFragment. The base AppFragment field is
 * set through AppFragment_MembersInjector, then the fragment's own abstractViewModelFactory is
 * assigned directly. Both values come from providers given to the constructor or to create.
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
public final class SettingsFeedbackFragment_MembersInjector implements MembersInjector<SettingsFeedbackFragment> {
  // Provider for the base-class viewModelFactory field.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  // Provider for the fragment's abstractViewModelFactory field.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsFeedbackFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFeedbackFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsFeedbackFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsFeedbackFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Writes straight into the fragment's field, so the field cannot be made private.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }

  @Override
  public void injectMembers(SettingsFeedbackFragment instance) {
    // Base-class field first, then the subclass field, each from its own provider call.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }
}
