/*
 * Builds EnterDetailsViewModel instances from three providers: a UserAccountRepository, a
 * ConfigManager and an OnboardingPreferences. create() stores the providers, get() resolves each
 * one and hands them to newInstance, and newInstance calls the constructor with the arguments in
 * that order. Dependencies are fetched only at get() time, so the providers' scopes decide what is
 * shared between view models.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences;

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
    "rawtypes"
})
public final class EnterDetailsViewModel_Factory implements Factory<EnterDetailsViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Read on each get() call along with the other two providers; nothing is cached here.
  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private EnterDetailsViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  @Override
  public EnterDetailsViewModel get() {
    // Providers are resolved in the constructor's parameter order on every call, so each call
    // returns a new view model.
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get(), onboardingPreferencesProvider.get());
  }

  // Public entry point for building the factory, because the constructor is private.
  public static EnterDetailsViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    return new EnterDetailsViewModel_Factory(userAccountRepositoryProvider, configManagerProvider, onboardingPreferencesProvider);
  }

  // Static, so a caller holding all three dependencies can build the view model without providers;
  // argument order must match the constructor's.
  public static EnterDetailsViewModel newInstance(UserAccountRepository userAccountRepository,
      ConfigManager configManager, OnboardingPreferences onboardingPreferences) {
    return new EnterDetailsViewModel(userAccountRepository, configManager, onboardingPreferences);
  }
}
