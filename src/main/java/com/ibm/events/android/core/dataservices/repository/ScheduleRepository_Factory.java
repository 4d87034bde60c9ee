/*
 * Builds ScheduleRepository for Dagger from four providers. Three are the client, config manager
 * and ledger that the other repository factories here also take; the fourth supplies a
 * LiveConfigRepository, so this repository depends on the one built by
 * LiveConfigRepository_Factory. Each get call reads every provider once and constructs a fresh
 * repository through newInstance, and nothing is cached in the factory. The annotation records a
 * Singleton scope.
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
public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * The only dependency beyond the common trio, so building a ScheduleRepository first requires a
   * LiveConfigRepository to be available from the graph.
   */
  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private ScheduleRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Arguments are evaluated left to right: client, config, ledger, then live config. If
    // obtaining the live config repository triggers its own construction, that happens after the
    // first three providers have been read.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get(), liveConfigRepositoryProvider.get());
  }

  public static ScheduleRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    return new ScheduleRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider, liveConfigRepositoryProvider);
  }

  /**
   * A static entry point that takes ready-made dependencies, so callers can construct the
   * repository directly without going through providers.
   */
  public static ScheduleRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger,
      LiveConfigRepository liveConfigRepository) {
    return new ScheduleRepository(apolloGraphQLClient, configManager, operationLedger, liveConfigRepository);
  }
}
