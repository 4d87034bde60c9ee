/*
 * Creates ChangePasswordViewModel instances. create stores a UserAccountRepository provider, and
 * each get fetches a repository from it and passes it to newInstance. No scope is declared, so
 * every get returns a new view model.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private ChangePasswordViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository is fetched on each call, so whether it is shared depends on the binding
    // behind the provider.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(userAccountRepositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(
      UserAccountRepository userAccountRepository) {
    return new ChangePasswordViewModel(userAccountRepository);
  }
}
