/*
 * Sets up a NewsIndexFragment by writing two InjectingViewModelFactory fields taken from Dagger
 * providers. The instance keeps only the providers, and values are fetched during injectMembers.
 * The inherited field is written through AppFragment_MembersInjector's static helper and the
 * fragment's own field through injectAbstractViewModelFactory. The two providers share a type, so
 * passing them in the wrong order would silently swap the factories.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsIndexFragment_MembersInjector implements MembersInjector<NewsIndexFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public NewsIndexFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<NewsIndexFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new NewsIndexFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsIndexFragment instance) {
    // The base-class field is filled first, then the subclass field; each provider's get runs on
    // every injection, so instance reuse follows the binding's scope.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // A direct field assignment, which works only while the field stays non-private; the annotation
  // names the target field.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.NewsIndexFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(NewsIndexFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
