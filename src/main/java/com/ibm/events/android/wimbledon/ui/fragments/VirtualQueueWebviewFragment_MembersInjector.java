/*
 * Dagger members injector for the virtual queue web view fragment, built the same way as the video
 * category one. injectMembers pulls one InjectingViewModelFactory from each provider: it sets the
 * base fragment's field through AppFragment_MembersInjector, then assigns the fragment's own
 * abstractViewModelFactory field. The static create method and field setter let a component build
 * the injector or assign the field directly.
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
public final class VirtualQueueWebviewFragment_MembersInjector implements MembersInjector<VirtualQueueWebviewFragment> {
  /**
   * Supplies the factory for the base fragment's viewModelFactory field.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  /**
   * A second provider of the same type, so the subclass field can receive a different binding from
   * the base-class field.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public VirtualQueueWebviewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<VirtualQueueWebviewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new VirtualQueueWebviewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VirtualQueueWebviewFragment instance) {
    // Each call to get() happens at injection time, with the inherited field set before the
    // subclass field.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.VirtualQueueWebviewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(VirtualQueueWebviewFragment instance,
      com.ibm.events.android.core.di.InjectingViewModelFactory abstractViewModelFactory) {
    // A direct assignment, so the fragment's field must not be private.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
