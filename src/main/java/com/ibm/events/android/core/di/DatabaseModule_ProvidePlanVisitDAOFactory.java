/*
 * Provides a PlanVisitDAO from DatabaseModule, using an AppDatabase obtained through the injected
 * provider. get() delegates to the static providePlanVisitDAO, which checks that the module did
 * not return null.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.PlanVisitDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePlanVisitDAOFactory implements Factory<PlanVisitDAO> {
  private final DatabaseModule module;

  // Holds only the way to reach the database, and the database itself is resolved per request.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePlanVisitDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlanVisitDAO get() {
    // Each request resolves the database and asks the module again, with nothing cached here.
    return providePlanVisitDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePlanVisitDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePlanVisitDAOFactory(module, appDatabaseProvider);
  }

  public static PlanVisitDAO providePlanVisitDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePlanVisitDAO(appDatabase));
  }
}
