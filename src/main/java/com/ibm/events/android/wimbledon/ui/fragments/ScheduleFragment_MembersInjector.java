/*
 * Puts dependencies into a ScheduleFragment that already exists, using Dagger's MembersInjector
 * contract. It holds two providers of InjectingViewModelFactory. injectMembers reads both
 * providers. It first hands one factory to AppFragment_MembersInjector for the inherited
 * viewModelFactory field, then writes the other straight into the fragment's
 * abstractViewModelFactory field.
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
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  // Feeds the inherited viewModelFactory field. It is read through AppFragment_MembersInjector,
  // not assigned here.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public ScheduleFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ScheduleFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  // Calls get once per provider on every call, in a fixed order: inherited field first, own field
  // second. Whether the two fields end up holding the same factory depends only on what the
  // providers return. A null result is stored without a check.
  @Override
  public void injectMembers(ScheduleFragment instance) {
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Public and static, so other code can set this field with a factory it already holds. The
  // direct assignment requires the field to be visible from this package.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.ScheduleFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ScheduleFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
