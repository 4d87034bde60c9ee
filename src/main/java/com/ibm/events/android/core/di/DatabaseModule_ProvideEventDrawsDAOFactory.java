/*
 * Hands out an EventDrawsDAO taken from DatabaseModule, using an AppDatabase resolved through its
 * provider. get() and the static provideEventDrawsDAO follow the same path, and the static method
 * can be called directly with a database already in hand.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.EventDrawsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideEventDrawsDAOFactory implements Factory<EventDrawsDAO> {
  private final DatabaseModule module;

  // The source of the AppDatabase, which is queried again on each get().
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideEventDrawsDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventDrawsDAO get() {
    // Nothing is cached, so each call resolves the database and calls the module again.
    return provideEventDrawsDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideEventDrawsDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideEventDrawsDAOFactory(module, appDatabaseProvider);
  }

  public static EventDrawsDAO provideEventDrawsDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // The provided DAO must not be null, or this call throws.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDrawsDAO(appDatabase));
  }
}
