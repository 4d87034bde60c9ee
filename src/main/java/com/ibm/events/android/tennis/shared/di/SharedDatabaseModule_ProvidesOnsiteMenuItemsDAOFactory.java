/*
 * Hands out OnsiteMenuItemsDAO objects built by the shared database module from an AppDatabase.
 * Construction only stores the module and the database provider. The work happens in get(), which
 * fetches the database and delegates to the static helper on every call.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory implements Factory<OnsiteMenuItemsDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OnsiteMenuItemsDAO get() {
    return providesOnsiteMenuItemsDAO(module, appDatabaseProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point.
   */
  public static SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory(module, appDatabaseProvider);
  }

  public static OnsiteMenuItemsDAO providesOnsiteMenuItemsDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // If the module method yields null, the check throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesOnsiteMenuItemsDAO(appDatabase));
  }
}
