/*
 * Produces a ScheduleDayDAO for injection by resolving an AppDatabase through its provider and
 * then asking DatabaseModule for the DAO. The static provideScheduleDayDAO holds the shared logic
 * and the null check, so it can also be used without an instance.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.ScheduleDayDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideScheduleDayDAOFactory implements Factory<ScheduleDayDAO> {
  private final DatabaseModule module;

  // The database is fetched from this provider on each get() and never kept as a field.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideScheduleDayDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ScheduleDayDAO get() {
    // The provider and the module are both called again on every request, and nothing is reused
    // here.
    return provideScheduleDayDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideScheduleDayDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideScheduleDayDAOFactory(module, appDatabaseProvider);
  }

  public static ScheduleDayDAO provideScheduleDayDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module causes an exception rather than a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayDAO(appDatabase));
  }
}
