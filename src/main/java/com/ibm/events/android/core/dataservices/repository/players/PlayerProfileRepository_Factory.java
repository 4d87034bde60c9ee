/*
 * Supplies PlayerProfileRepository to Dagger. It holds providers for the GraphQL client, the
 * ConfigManager and the OperationLedger until a repository is requested. get resolves all three
 * and passes them through newInstance to the constructor. create is the only way to obtain the
 * factory, because its constructor is private. With singleton scope metadata, Dagger keeps the
 * first repository built here and reuses it.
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
public final class PlayerProfileRepository_Factory implements Factory<PlayerProfileRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  private PlayerProfileRepository_Factory(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public PlayerProfileRepository get() {
    // Each provider is called once per get, in the same order the constructor takes its arguments.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static PlayerProfileRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new PlayerProfileRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  /**
   * Static path to the constructor, used by get and by code that already has the dependencies in
   * hand.
   */
  public static PlayerProfileRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new PlayerProfileRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
