/*
 * Builds AppDebugInfoViewModel objects for Dagger from a single provider of the deep-link manager.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class AppDebugInfoViewModel_Factory implements Factory<AppDebugInfoViewModel> {
  private final Provider<AppDeepLinkManager> appDeepLinkManagerProvider;

  public AppDebugInfoViewModel_Factory(Provider<AppDeepLinkManager> appDeepLinkManagerProvider) {
    this.appDeepLinkManagerProvider = appDeepLinkManagerProvider;
  }

  // Resolves the deep-link manager on each call and wraps it in a new view model, so no instance
  // is cached here.
  @Override
  public AppDebugInfoViewModel get() {
    return newInstance(appDeepLinkManagerProvider.get());
  }

  public static AppDebugInfoViewModel_Factory create(
      Provider<AppDeepLinkManager> appDeepLinkManagerProvider) {
    return new AppDebugInfoViewModel_Factory(appDeepLinkManagerProvider);
  }

  // Direct construction from an already-resolved manager, used by get.
  public static AppDebugInfoViewModel newInstance(AppDeepLinkManager appDeepLinkManager) {
    return new AppDebugInfoViewModel(appDeepLinkManager);
  }
}
