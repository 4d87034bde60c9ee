/*
 * Supplies DrawsEventsRepository objects, each built from one GraphQL client, one ConfigManager
 * and one OperationLedger taken from their providers at the moment get() runs. The factory holds
 * only the three providers, so it can be shared, and each call returns a newly constructed
 * repository.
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
 * The Singleton scope is recorded here as metadata only; get() itself still constructs a new
 * repository every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawsEventsRepository_Factory implements Factory<DrawsEventsRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  private DrawsEventsRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public DrawsEventsRepository get() {
    // Each provider is asked exactly once per call, in the order the constructor lists them; a
    // thrown exception leaves nothing constructed.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static DrawsEventsRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new DrawsEventsRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  // Static, so the repository can be built without a factory when the three dependencies are
  // already at hand.
  public static DrawsEventsRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new DrawsEventsRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
