/*
 * Supplies CompletedMatchesRepository objects from four providers: the Apollo GraphQL client,
 * ConfigManager, OperationLedger and LiveConfigRepository. Besides the GraphQL dependencies shared
 * with the other repository factories in this package, this one also feeds the repository the live
 * configuration source. Each get() resolves every provider once and passes the results to the
 * constructor in parameter order.
 */
package com.ibm.events.android.core.dataservices.repository;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient;
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedMatchesRepository_Factory implements Factory<CompletedMatchesRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  // This is the one dependency this factory has beyond the other repository factories; it is
  // resolved like the others, eagerly on each get().
  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private CompletedMatchesRepository_Factory(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
  }

  @Override
  public CompletedMatchesRepository get() {
    // Provider calls run left to right, GraphQL client first and live config last; if one throws,
    // the later providers are not called and no repository is built.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get(), liveConfigRepositoryProvider.get());
  }

  public static CompletedMatchesRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    return new CompletedMatchesRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider, liveConfigRepositoryProvider);
  }

  // Takes the four dependencies in the same order as the constructor, so reordering the
  // constructor means updating this call and get() together.
  public static CompletedMatchesRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger,
      LiveConfigRepository liveConfigRepository) {
    return new CompletedMatchesRepository(apolloGraphQLClient, configManager, operationLedger, liveConfigRepository);
  }
}
