/*
 * Dagger factory for StaticConfigRepository, taking the same three providers as the config and
 * video factories: GraphQL client, config manager and operation ledger. It takes no location
 * provider, which is how it differs from the live config factory. The component calls create once
 * with the providers, and each get reads all three and builds a new repository through
 * newInstance. The Singleton scope appears only as annotation metadata, since the factory caches
 * nothing.
 */
package com.ibm.events.android.core.dataservices.repository.config;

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
public final class StaticConfigRepository_Factory implements Factory<StaticConfigRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * Private, so create is the only way to build a factory. The stored providers are final and are
   * not checked for null.
   */
  private StaticConfigRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public StaticConfigRepository get() {
    // The three providers are queried left to right on each call, and their results are forwarded
    // unchanged to the constructor.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static StaticConfigRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new StaticConfigRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  public static StaticConfigRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new StaticConfigRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
