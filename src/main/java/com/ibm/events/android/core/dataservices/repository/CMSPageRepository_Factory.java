/*
 * Supplies CMSPageRepository objects from three providers: the Apollo GraphQL client,
 * ConfigManager and OperationLedger. A component gets the factory from create() and calls get()
 * for each instance it needs. get() pulls one value from every provider and hands them straight to
 * the repository's constructor, so the factory keeps no state of its own beyond the providers.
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
public final class CMSPageRepository_Factory implements Factory<CMSPageRepository> {
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OperationLedger> operationLedgerProvider;

  // Private, so create() is the only way to obtain a factory; the providers are stored unchecked,
  // and a null one only fails later, when get() calls it.
  private CMSPageRepository_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
    this.operationLedgerProvider = operationLedgerProvider;
  }

  @Override
  public CMSPageRepository get() {
    return newInstance(apolloGraphQLClientProvider.get(), configManagerProvider.get(), operationLedgerProvider.get());
  }

  public static CMSPageRepository_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OperationLedger> operationLedgerProvider) {
    return new CMSPageRepository_Factory(apolloGraphQLClientProvider, configManagerProvider, operationLedgerProvider);
  }

  // Lets a caller that already holds the three dependencies build a repository directly, with no
  // providers involved.
  public static CMSPageRepository newInstance(ApolloGraphQLClient apolloGraphQLClient,
      ConfigManager configManager, OperationLedger operationLedger) {
    return new CMSPageRepository(apolloGraphQLClient, configManager, operationLedger);
  }
}
