/*
 * Sets the two factory fields of a DrawsFragment for Dagger, taking each InjectingViewModelFactory
 * from its own Provider. The constructor and create only keep the providers, and no factory is
 * fetched until injectMembers runs. That method first fills the field handled by the base
 * fragment's injector and then sets the fragment's own abstractViewModelFactory.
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
public final class DrawsFragment_MembersInjector implements MembersInjector<DrawsFragment> {
  // Feeds the field set through AppFragment_MembersInjector; its get() runs once per injectMembers
  // call.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public DrawsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<DrawsFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new DrawsFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawsFragment instance) {
    // The base-class member is set first, then the subclass field.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.DrawsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(DrawsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // This is a plain field write from another class, so abstractViewModelFactory must stay at
    // least package-visible on DrawsFragment.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
