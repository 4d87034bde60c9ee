/*
 * Sets the view model factory field of a CreateStoryActivity from a provider. The constructor, or
 * create, keeps the provider. injectMembers asks it for a value on every call and hands that value
 * to the static setter, which writes the field directly. The field therefore must not be private
 * for this assignment to compile.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateStoryActivity_MembersInjector
    implements MembersInjector<CreateStoryActivity> {

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public CreateStoryActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<CreateStoryActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new CreateStoryActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateStoryActivity instance) {
    // Each injection pulls a value from the provider anew, so whether activities share one factory
    // depends on how the provider is bound.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.CreateStoryActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(CreateStoryActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
