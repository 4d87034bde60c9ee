/*
 * Delivers an OnsiteContentItemsDAO to the injection graph. The instance method get() defers to
 * the static helper, which calls the module's provider method with the database fetched at that
 * moment from appDatabaseProvider. The factory keeps no result between calls.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory implements Factory<OnsiteContentItemsDAO> {
  private final SharedDatabaseModule module;

  /**
   * Resolved on each get() rather than in the constructor, so the database is looked up only when
   * a DAO is actually requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OnsiteContentItemsDAO get() {
    return providesOnsiteContentItemsDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory(module, appDatabaseProvider);
  }

  public static OnsiteContentItemsDAO providesOnsiteContentItemsDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // Dagger's check turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesOnsiteContentItemsDAO(appDatabase));
  }
}
