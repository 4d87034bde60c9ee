/*
 * Builds LatestTabViewModel instances for injection from four providers, one per constructor
 * argument. create() stores the providers, and get() resolves each one in constructor order and
 * hands the values to newInstance(), which calls the constructor. The qualifier metadata is empty,
 * so each dependency comes from its plain type binding.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LatestTabViewModel_Factory implements Factory<LatestTabViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  // Stores the providers without resolving them, so every lookup is deferred until get(). Each
  // call then sees whatever the component offers at that time.
  private LatestTabViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public LatestTabViewModel get() {
    // Calls all four providers once and returns a new view model. An exception from any provider
    // stops construction.
    return newInstance(configManagerProvider.get(), cmsPageRepositoryProvider.get(), userAccountRepositoryProvider.get(), galleryRepositoryProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a LatestTabViewModel_Factory.
  public static LatestTabViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new LatestTabViewModel_Factory(configManagerProvider, cmsPageRepositoryProvider, userAccountRepositoryProvider, galleryRepositoryProvider);
  }

  // Calls the constructor directly with resolved values and needs no providers.
  public static LatestTabViewModel newInstance(ConfigManager configManager,
      CMSPageRepository cmsPageRepository, UserAccountRepository userAccountRepository,
      GalleryRepository galleryRepository) {
    return new LatestTabViewModel(configManager, cmsPageRepository, userAccountRepository, galleryRepository);
  }
}
