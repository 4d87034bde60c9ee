/*
 * Supplies a LiveChannelDAO for injection. get() takes an AppDatabase from its provider, and the
 * static provideLiveChannelDAO asks DatabaseModule for the DAO from that database and rejects
 * null.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.LiveChannelDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideLiveChannelDAOFactory implements Factory<LiveChannelDAO> {
  private final DatabaseModule module;

  // The provider is asked for the database each time a DAO is requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLiveChannelDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LiveChannelDAO get() {
    // Every call goes through the provider and the module again, and no DAO is held by this
    // factory.
    return provideLiveChannelDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveChannelDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLiveChannelDAOFactory(module, appDatabaseProvider);
  }

  public static LiveChannelDAO provideLiveChannelDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // If the module returns null, this throws instead of handing it out.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveChannelDAO(appDatabase));
  }
}
