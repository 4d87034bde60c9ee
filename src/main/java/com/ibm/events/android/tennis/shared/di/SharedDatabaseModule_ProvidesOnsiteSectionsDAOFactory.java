/*
 * Supplies OnsiteSectionsDAO instances: get() obtains an AppDatabase from its provider and passes
 * it, with the stored module, to a static helper that calls the module's provider method. No DAO
 * is kept between calls.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.OnsiteSectionsDAO;
import com.ibm.events.android.tennis.shared.adapter.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory implements Factory<OnsiteSectionsDAO> {
  private final SharedDatabaseModule module;

  /**
   * Not dereferenced until get(), so creating the factory does not touch the database binding.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OnsiteSectionsDAO get() {
    return providesOnsiteSectionsDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory(module, appDatabaseProvider);
  }

  /**
   * Usable without a factory when an AppDatabase is already at hand; a null from the module
   * triggers an exception in Dagger's check.
   */
  public static OnsiteSectionsDAO providesOnsiteSectionsDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnsiteSectionsDAO(appDatabase));
  }
}
