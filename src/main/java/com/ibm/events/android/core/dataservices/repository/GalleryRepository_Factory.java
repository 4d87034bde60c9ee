/*
 * Supplies GalleryRepository objects, resolving the Apollo GraphQL client, ConfigManager and
 * OperationLedger from their providers when get() is called and handing them to the constructor.
 * Its scope metadata names javax.inject.Singleton, which sets it apart from the gallery list
 * factory alongside it, though the factory code itself builds a new object on each call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  // Only create() calls this, keeping construction of the factory behind one static entry point.
  private GalleryRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public GalleryRepository get() {
    // Each of the three providers is asked once per call, left to right.
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static GalleryRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new GalleryRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  // Shares the constructor's parameter order with get(), which routes every provider-built
  // instance through this method.
  public static GalleryRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new GalleryRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
