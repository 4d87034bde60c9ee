/*
 * Builds TicketsGateViewModel instances from a single UserAccountRepository provider. get()
 * resolves the provider and hands the repository to the static newInstance, which calls the
 * constructor. create is the only entry point because the constructor is private.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketsGateViewModel_Factory implements Factory<TicketsGateViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private TicketsGateViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public TicketsGateViewModel get() {
    // A new view model is made on every call, and the repository is fetched from its provider each
    // time rather than cached in the factory.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static TicketsGateViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new TicketsGateViewModel_Factory(userAccountRepositoryProvider);
  }

  public static TicketsGateViewModel newInstance(UserAccountRepository userAccountRepository) {
    return new TicketsGateViewModel(userAccountRepository);
  }
}
