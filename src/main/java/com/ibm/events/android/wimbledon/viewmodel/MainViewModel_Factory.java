/*
 * Creates MainViewModel instances from a RegistrationManager provider and an AppDeepLinkManager
 * provider. get resolves both, registration first, and passes them to newInstance, which calls the
 * MainViewModel constructor. create is an alternative to the constructor and, like it, calls
 * neither provider.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.util.AppDeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<AppDeepLinkManager> appDeepLinkManagerProvider;

  public MainViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<AppDeepLinkManager> appDeepLinkManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.appDeepLinkManagerProvider = appDeepLinkManagerProvider;
  }

  // Each call returns a new MainViewModel. The two managers it receives are whatever their
  // providers return at that moment, possibly the same objects every time.
  @Override
  public MainViewModel get() {
    return newInstance(registrationManagerProvider.get(), appDeepLinkManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AppDeepLinkManager> appDeepLinkManagerProvider) {
    return new MainViewModel_Factory(registrationManagerProvider, appDeepLinkManagerProvider);
  }

  // Usable without providers when both managers are already available.
  public static MainViewModel newInstance(RegistrationManager registrationManager,
      AppDeepLinkManager appDeepLinkManager) {
    return new MainViewModel(registrationManager, appDeepLinkManager);
  }
}
