/*
 * Provides a DrawMatchesDAO by asking DatabaseModule for it from an AppDatabase resolved through a
 * provider. get() passes the database to the static provideDrawMatchesDAO, which rejects a null
 * DAO.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.DrawMatchesDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDrawMatchesDAOFactory implements Factory<DrawMatchesDAO> {
  private final DatabaseModule module;

  // The database is looked up from this provider on each get() and not stored in this class.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDrawMatchesDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DrawMatchesDAO get() {
    // Each call resolves the database and then asks the module. Any reuse of the DAO depends on
    // those two, not on this class.
    return provideDrawMatchesDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDrawMatchesDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDrawMatchesDAOFactory(module, appDatabaseProvider);
  }

  public static DrawMatchesDAO provideDrawMatchesDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawMatchesDAO(appDatabase));
  }
}
