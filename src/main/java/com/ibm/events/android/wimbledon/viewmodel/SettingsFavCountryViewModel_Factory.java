/*
 * Creates SettingsFavCountryViewModel objects from three providers: favourites, countries and
 * players. The providers are stored unresolved. get resolves favourites, then countries, then
 * players, and forwards them to newInstance, which calls the view model constructor with the
 * arguments in that same order. create and the constructor are interchangeable ways to build the
 * factory.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.CountriesRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFavCountryViewModel_Factory implements Factory<SettingsFavCountryViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SettingsFavCountryViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SettingsFavCountryViewModel get() {
    // If one provider throws, evaluation stops there. The providers after it are not asked and no
    // view model is returned.
    return newInstance(favoritesManagerProvider.get(), countriesRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static SettingsFavCountryViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Returns a fresh factory on every call, and no factory instance is cached here.
    return new SettingsFavCountryViewModel_Factory(favoritesManagerProvider, countriesRepositoryProvider, playerRepositoryProvider);
  }

  public static SettingsFavCountryViewModel newInstance(FavoritesManager favoritesManager,
      CountriesRepository countriesRepository, PlayerRepository playerRepository) {
    // Passes the already resolved objects straight through, so this method can build the view
    // model without any providers.
    return new SettingsFavCountryViewModel(favoritesManager, countriesRepository, playerRepository);
  }
}
