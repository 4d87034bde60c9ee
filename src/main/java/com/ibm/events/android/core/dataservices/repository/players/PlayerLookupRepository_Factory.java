/*
 * Builds PlayerLookupRepository objects for Dagger from three providers: an ApolloGraphQLClient, a
 * ConfigManager and an OperationLedger. create only stores the providers. get resolves each
 * provider at call time and hands the results to newInstance, which runs the constructor. Because
 * of the singleton scope metadata, Dagger caches the first result in the component, so get
 * normally runs once per component.
 */
package com.ibm.events.android.core.dataservices.repository.players;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient;
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayerLookupRepository_Factory implements Factory<PlayerLookupRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private PlayerLookupRepository_Factory(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public PlayerLookupRepository get() {
    // Arguments go in constructor order: client, then config manager, then ledger. A provider that
    // is not itself scoped yields a fresh dependency here on each call.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static PlayerLookupRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new PlayerLookupRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold all three dependencies.
   */
  public static PlayerLookupRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new PlayerLookupRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
