/*
 * Provides a GalleryDAO by calling DatabaseModule.provideGalleryDAO() with an AppDatabase obtained
 * from the injected provider. Both get() and the static method end in the same null check.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.GalleryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideGalleryDAOFactory implements Factory<GalleryDAO> {
  private final DatabaseModule module;

  // Source of the database that every get() passes on to the module.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideGalleryDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GalleryDAO get() {
    // Calls the provider and the module again each time, with no caching at this level.
    return provideGalleryDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideGalleryDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideGalleryDAOFactory(module, appDatabaseProvider);
  }

  public static GalleryDAO provideGalleryDAO(DatabaseModule instance, AppDatabase appDatabase) {
    // A null return from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryDAO(appDatabase));
  }
}
