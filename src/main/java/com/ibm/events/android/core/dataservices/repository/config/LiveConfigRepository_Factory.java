/*
 * Builds LiveConfigRepository for Dagger from four providers: the GraphQL client, config manager
 * and operation ledger shared by the other factories, plus a GeoLocationManager.
 * ScheduleRepository_Factory takes a provider of this repository, so whatever this factory yields
 * can feed the schedule repository. create wraps the providers, and get reads each one once per
 * call and passes them to newInstance, which runs the constructor. The factory keeps no instance
 * of its own; the annotation records a Singleton scope.
 */
package com.ibm.events.android.core.dataservices.repository.config;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager;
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
public final class LiveConfigRepository_Factory implements Factory<LiveConfigRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  /**
   * The only input that sets this factory apart from the static and plain config factories.
   * Construction requires a location manager to be present in the graph.
   */
  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private LiveConfigRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
  }

  @Override
  public LiveConfigRepository get() {
    // Arguments are evaluated in order: client, config, ledger, then geolocation. So the location
    // manager is requested last, and only if the first three providers return without throwing.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get(), geoLocationManagerProvider.get());
  }

  public static LiveConfigRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    return new LiveConfigRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider, geoLocationManagerProvider);
  }

  /**
   * A static path for building the repository from explicit objects, bypassing all four providers.
   * The values are passed to the constructor exactly as received.
   */
  public static LiveConfigRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger,
      GeoLocationManager geoLocationManager) {
    return new LiveConfigRepository(apolloGraphQLClient, configManager, operationLedger, geoLocationManager);
  }
}
