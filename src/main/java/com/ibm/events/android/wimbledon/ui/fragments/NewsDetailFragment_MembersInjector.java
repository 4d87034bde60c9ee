/*
 * Fills a NewsDetailFragment from two providers of InjectingViewModelFactory, which are kept from
 * construction or from create. Each injectMembers call asks both providers for one value. The
 * first value is passed to AppFragment's injector and the second is written by this class's own
 * static setter.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills both injectable fields of NewsDetailFragment, the second inherited from
 * NewsDetailWebViewFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  // The first constructor argument; its value is handed to AppFragment_MembersInjector.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  // Takes the providers in the constructor's order. Both have the same type, so swapping them
  // compiles but fills each field with the other's value.
  public static MembersInjector<NewsDetailFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new NewsDetailFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // The inherited viewModelFactory is set through AppFragment's injector before the inherited
    // abstractViewModelFactory, so AppFragment members are filled first.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // The annotation names the field as declared in NewsDetailWebViewFragment, yet the setter takes
  // a NewsDetailFragment, which inherits that field. The direct write needs the field to be
  // visible here, not private.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.NewsDetailWebViewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(NewsDetailFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
