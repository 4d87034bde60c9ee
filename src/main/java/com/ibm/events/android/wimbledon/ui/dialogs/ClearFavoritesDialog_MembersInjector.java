/*
 * Dagger members injector that fills the abstractViewModelFactory field of ClearFavoritesDialog.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectAbstractViewModelFactory, which performs a plain field assignment.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClearFavoritesDialog_MembersInjector implements MembersInjector<ClearFavoritesDialog> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public ClearFavoritesDialog_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<ClearFavoritesDialog> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ClearFavoritesDialog_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClearFavoritesDialog instance) {
    // A value is requested from the provider on each injection.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ClearFavoritesDialog instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
