/*
 * Supplies ConfigRepository to Dagger from providers for the GraphQL client, the config manager
 * and the operation ledger. create builds the factory around those providers; get then asks each
 * for a value, in constructor order, and calls newInstance, which constructs the repository. The
 * factory stores only providers, so each get call produces another instance, and the annotation
 * records the Singleton scope.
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
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * Private: instances come only from create, and the three providers stay fixed for the life of
   * the factory.
   */
  private ConfigRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public ConfigRepository get() {
    // The client provider is read first, then config, then ledger, because Java evaluates
    // arguments left to right. If any one of them throws, no repository is built.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static ConfigRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new ConfigRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  public static ConfigRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new ConfigRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
