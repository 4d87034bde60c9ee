/*
 * Builds VideoAndRadioViewModel instances for injection from three providers. create() stores
 * them, and get() resolves the live config repository, config manager and user preferences
 * repository in that order. It passes the values to newInstance(), which calls the constructor. No
 * qualifiers or scope are recorded, so every call produces a new view model from plain type
 * bindings.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;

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
public final class VideoAndRadioViewModel_Factory implements Factory<VideoAndRadioViewModel> {
  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  // Private and call-free: it only keeps the providers, so nothing is resolved until get().
  private VideoAndRadioViewModel_Factory(
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public VideoAndRadioViewModel get() {
    // Calls each provider once per call, in constructor parameter order. Reordering these
    // arguments would hand values to the wrong parameters wherever types allow it.
    return newInstance(liveConfigRepositoryProvider.get(), configManagerProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static VideoAndRadioViewModel_Factory create(
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new VideoAndRadioViewModel_Factory(liveConfigRepositoryProvider, configManagerProvider, userPreferencesRepositoryProvider);
  }

  // Direct construction from resolved values, without providers. Each call returns a new
  // VideoAndRadioViewModel.
  public static VideoAndRadioViewModel newInstance(LiveConfigRepository liveConfigRepository,
      ConfigManager configManager, UserPreferencesRepository userPreferencesRepository) {
    return new VideoAndRadioViewModel(liveConfigRepository, configManager, userPreferencesRepository);
  }
}
