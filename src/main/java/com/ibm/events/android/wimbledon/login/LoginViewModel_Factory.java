/*
 * Builds LoginViewModel instances from three repository providers, for user accounts, favorites
 * and tickets. create only stores the providers, and get resolves each one on every call and
 * passes them to newInstance, which calls the constructor. Callers that already hold the
 * repositories can call newInstance directly. The factory caches no view model, so each get
 * returns a new LoginViewModel.
 */
package com.ibm.events.android.wimbledon.login;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private LoginViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are asked in the order user accounts, favorites, tickets, which matches the
    // constructor's parameter order.
    return newInstance(userAccountRepositoryProvider.get(), favoritesRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  /**
   * Nothing is resolved here; a provider that fails only does so later, when get calls it.
   */
  public static LoginViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new LoginViewModel_Factory(userAccountRepositoryProvider, favoritesRepositoryProvider, ticketsRepositoryProvider);
  }

  public static LoginViewModel newInstance(UserAccountRepository userAccountRepository,
      FavoritesRepository favoritesRepository, TicketsRepository ticketsRepository) {
    return new LoginViewModel(userAccountRepository, favoritesRepository, ticketsRepository);
  }
}
