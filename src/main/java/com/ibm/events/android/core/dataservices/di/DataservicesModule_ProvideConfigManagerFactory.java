/*
 * Supplies a ConfigManager through DataservicesModule.provideConfigManager, with the application
 * Context as input. create stores the module and a Context provider, and each get call resolves
 * the Context and forwards both to the static provideConfigManager. This is a separate route from
 * the ConfigManager constructor factory: here the module method decides how the instance is built.
 */
package com.ibm.events.android.core.dataservices.di;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier means the Context passed in is the application-level one, not
 * an Activity context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataservicesModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final DataservicesModule module;

  private final Provider<Context> contextProvider;

  private DataservicesModule_ProvideConfigManagerFactory(DataservicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigManager get() {
    return provideConfigManager(module, contextProvider.get());
  }

  public static DataservicesModule_ProvideConfigManagerFactory create(DataservicesModule module,
      Provider<Context> contextProvider) {
    return new DataservicesModule_ProvideConfigManagerFactory(module, contextProvider);
  }

  public static ConfigManager provideConfigManager(DataservicesModule instance, Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigManager(context));
  }
}
