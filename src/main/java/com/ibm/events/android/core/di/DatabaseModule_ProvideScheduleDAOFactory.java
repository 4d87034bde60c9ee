/*
 * Supplies the SchedulesDAO by resolving an AppDatabase through its provider and passing it to
 * DatabaseModule.provideScheduleDAO(). Both get() and the static helper enforce that the result is
 * not null.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.SchedulesDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideScheduleDAOFactory implements Factory<SchedulesDAO> {
  private final DatabaseModule module;

  // The database provider, which is called again each time a DAO is needed.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideScheduleDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SchedulesDAO get() {
    // This factory stores no DAO, so each call runs the provider and the module again.
    return provideScheduleDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideScheduleDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideScheduleDAOFactory(module, appDatabaseProvider);
  }

  public static SchedulesDAO provideScheduleDAO(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if provideScheduleDAO gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDAO(appDatabase));
  }
}
