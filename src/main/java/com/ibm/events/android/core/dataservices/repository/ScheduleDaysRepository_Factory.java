/*
 * Supplies ScheduleDaysRepository instances to Dagger from three providers: a GraphQL client, a
 * config manager and an operation ledger. The component obtains the factory through create and
 * calls get whenever it needs a repository. get pulls one value from each provider and passes them
 * to newInstance, which runs the constructor. The factory holds no repository of its own; reuse
 * depends on the Singleton scope recorded in the annotation.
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
public final class ScheduleDaysRepository_Factory implements Factory<ScheduleDaysRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * Private, so create is the only way to build a factory. The providers are stored as given, with
   * no null checks.
   */
  private ScheduleDaysRepository_Factory(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public ScheduleDaysRepository get() {
    // Java evaluates arguments left to right, so on each call the client, config and ledger
    // providers are queried in that order. Whatever they return, null included, reaches the
    // constructor unchanged.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static ScheduleDaysRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new ScheduleDaysRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  public static ScheduleDaysRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new ScheduleDaysRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
