/*
 * Supplies the ApolloGraphQLClient binding by delegating to
 * DataservicesModule.provideAppApolloClient. create stores the module and four providers. On each
 * get call the Context, ConfigManager, UserStatusProvider and CoroutineScope are resolved in that
 * order and passed to the static provideAppApolloClient, which rejects a null result. The
 * ConfigManager it receives comes from the ConfigManager binding, and the scope comes from the
 * ApplicationScope-qualified scope binding.
 */
package com.ibm.events.android.core.dataservices.di;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient;
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifiers show which variants are injected: the application Context and the
 * CoroutineScope marked ApplicationScope, not an unqualified Context or scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "com.ibm.events.android.core.dataservices.di.ApplicationScope"
})
@DaggerGenerated
public final class DataservicesModule_ProvideAppApolloClientFactory implements Factory<ApolloGraphQLClient> {
  private final DataservicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  // Carries the ApplicationScope-qualified scope. It is resolved last and becomes the final
  // argument to the module method.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private DataservicesModule_ProvideAppApolloClientFactory(DataservicesModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ApolloGraphQLClient get() {
    // Every provider is queried again on each call. Whether they hand back shared objects depends
    // on their own bindings, not on this factory.
    return provideAppApolloClient(module, contextProvider.get(), configManagerProvider.get(), userStatusProvider.get(), applicationScopeProvider.get());
  }

  public static DataservicesModule_ProvideAppApolloClientFactory create(DataservicesModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DataservicesModule_ProvideAppApolloClientFactory(module, contextProvider, configManagerProvider, userStatusProvider, applicationScopeProvider);
  }

  // A static path that works without a factory instance. Callers must pass dependencies that are
  // already resolved. A null from the module method throws NullPointerException instead of being
  // returned.
  public static ApolloGraphQLClient provideAppApolloClient(DataservicesModule instance,
      Context context, ConfigManager configManager, UserStatusProvider userStatusProvider,
      CoroutineScope applicationScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppApolloClient(context, configManager, userStatusProvider, applicationScope));
  }
}
