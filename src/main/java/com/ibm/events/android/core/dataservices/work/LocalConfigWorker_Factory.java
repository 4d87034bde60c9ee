/*
 * Builds LocalConfigWorker instances from the per-run context and WorkerParameters plus an
 * ApolloGraphQLClient and a ConfigManager held as providers. create stores the providers, get
 * resolves them, and newInstance passes everything to the worker constructor.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalConfigWorker_Factory {
  /**
   * In this class the GraphQL client provider comes first, ahead of ConfigManager, and the
   * constructor, create and newInstance all follow that order.
   */
  private final Provider<ApolloGraphQLClient> apolloGraphQLClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private LocalConfigWorker_Factory(Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.apolloGraphQLClientProvider = apolloGraphQLClientProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static LocalConfigWorker_Factory create(
      Provider<ApolloGraphQLClient> apolloGraphQLClientProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new LocalConfigWorker_Factory(apolloGraphQLClientProvider, configManagerProvider);
  }

  /**
   * Takes resolved dependencies directly, so a worker can be built without any providers.
   */
  public static LocalConfigWorker newInstance(Context appContext, WorkerParameters params,
      ApolloGraphQLClient apolloGraphQLClient, ConfigManager configManager) {
    return new LocalConfigWorker(appContext, params, apolloGraphQLClient, configManager);
  }

  /**
   * Resolves the client and then the ConfigManager on every call, and returns a newly built worker
   * each time.
   */
  public LocalConfigWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, apolloGraphQLClientProvider.get(), configManagerProvider.get());
  }
}
