/*
 * Dagger factory for ApolloGraphQLClient, which needs a Context, a ConfigManager and a
 * UserStatusProvider. create() stores one provider per dependency, and get() pulls one value from
 * each, in that order, before passing them to newInstance, which calls the constructor.
 * newInstance can also be called directly with values already in hand, without any providers.
 */
package com.ibm.events.android.core.dataservices.graphql.client;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApolloGraphQLClient_Factory implements Factory<ApolloGraphQLClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private ApolloGraphQLClient_Factory(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserStatusProvider> userStatusProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public ApolloGraphQLClient get() {
    // Java evaluates these arguments left to right, so if the ConfigManager provider throws, the
    // UserStatusProvider is never resolved and no client is built.
    return newInstance(contextProvider.get(), configManagerProvider.get(), userStatusProvider.get());
  }

  public static ApolloGraphQLClient_Factory create(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserStatusProvider> userStatusProvider) {
    return new ApolloGraphQLClient_Factory(contextProvider, configManagerProvider, userStatusProvider);
  }

  public static ApolloGraphQLClient newInstance(Context context, ConfigManager configManager,
      UserStatusProvider userStatusProvider) {
    return new ApolloGraphQLClient(context, configManager, userStatusProvider);
  }
}
