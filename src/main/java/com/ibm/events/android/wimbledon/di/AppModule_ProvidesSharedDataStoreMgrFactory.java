/*
 * Supplies the SharedDataStoreInterface by passing the Context from its one provider to
 * AppModule.providesSharedDataStoreMgr and turning a null result into a NullPointerException.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.tennis.shared.util.SharedDataStoreInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names javax.inject.Singleton, yet get() keeps no instance and calls the
 * module each time. Sharing a single object relies on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesSharedDataStoreMgrFactory implements Factory<SharedDataStoreInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedDataStoreMgrFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedDataStoreInterface get() {
    // Fetches the Context anew on each call before asking the module.
    return providesSharedDataStoreMgr(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedDataStoreMgrFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedDataStoreMgrFactory(module, contextProvider);
  }

  public static SharedDataStoreInterface providesSharedDataStoreMgr(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedDataStoreMgr(context));
  }
}
