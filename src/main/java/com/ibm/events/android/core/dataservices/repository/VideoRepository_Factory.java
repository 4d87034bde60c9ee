/*
 * Creates VideoRepository instances for Dagger. The factory holds three providers (GraphQL client,
 * config manager, operation ledger), receives them once through create, and on each get asks every
 * provider for a value and passes the three to newInstance. newInstance is also usable on its own
 * with explicit dependencies. No repository is kept in the factory; the Singleton scope is only
 * recorded in the annotation.
 */
package com.ibm.events.android.core.dataservices.repository;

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
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * Reachable only through create. The fields are final, so a factory always uses the providers it
   * was built with.
   */
  private VideoRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public VideoRepository get() {
    // Left-to-right evaluation queries the client provider first, then config, then ledger. A
    // provider that throws stops construction before any later provider is read.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static VideoRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new VideoRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  public static VideoRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new VideoRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
