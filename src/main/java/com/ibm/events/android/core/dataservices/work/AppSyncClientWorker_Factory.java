/*
 * Builds AppSyncClientWorker by joining two values known only at run time, a Context and
 * WorkerParameters, with an ApolloGraphQLClient and a ConfigManager taken from providers. It
 * implements no Dagger Factory interface because its get takes arguments. The assisted factory
 * Impl calls get once per worker.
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
public final class AppSyncClientWorker_Factory {
  private final Provider<ApolloGraphQLClient> apolloClientProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private AppSyncClientWorker_Factory(Provider<ApolloGraphQLClient> apolloClientProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public AppSyncClientWorker get(Context context, WorkerParameters params) {
    // Both providers are resolved on every call, so each worker receives whatever instance the
    // provider returns at that moment.
    return newInstance(context, params, apolloClientProvider.get(), configManagerProvider.get());
  }

  public static AppSyncClientWorker_Factory create(
      Provider<ApolloGraphQLClient> apolloClientProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new AppSyncClientWorker_Factory(apolloClientProvider, configManagerProvider);
  }

  /**
   * The assisted values come first and the injected ones after, matching the worker constructor.
   */
  public static AppSyncClientWorker newInstance(Context context, WorkerParameters params,
      ApolloGraphQLClient apolloClient, ConfigManager configManager) {
    return new AppSyncClientWorker(context, params, apolloClient, configManager);
  }
}
