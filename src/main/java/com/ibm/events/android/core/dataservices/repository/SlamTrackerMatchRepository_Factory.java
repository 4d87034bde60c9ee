/*
 * Lets Dagger create SlamTrackerMatchRepository from a GraphQL client provider, a config manager
 * provider and an operation ledger provider. create wraps the three providers in a factory, and
 * get reads each provider once per call and passes the results to newInstance, which invokes the
 * constructor. Repeated get calls on the same factory each produce a new repository, because the
 * factory itself stores none.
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

/**
 * The scope metadata here has no value, unlike the Singleton value on the other factories in this
 * document. Nothing in this annotation therefore asks for a single shared repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlamTrackerMatchRepository_Factory implements Factory<SlamTrackerMatchRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  private SlamTrackerMatchRepository_Factory(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public SlamTrackerMatchRepository get() {
    // Providers are queried in argument order (client, config, ledger) each time, with no null
    // checks before construction.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static SlamTrackerMatchRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new SlamTrackerMatchRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  public static SlamTrackerMatchRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new SlamTrackerMatchRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
