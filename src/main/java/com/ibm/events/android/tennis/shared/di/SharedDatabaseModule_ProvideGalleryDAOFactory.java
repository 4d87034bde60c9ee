/*
 * Supplies a GalleryDAO, typed by the core dao package, created by
 * SharedDatabaseModule.provideGalleryDAO from the AppDatabase. get() resolves the database through
 * appDatabaseProvider on demand, and the static provideGalleryDAO makes the module call and checks
 * for null.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.GalleryDAO;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedDatabaseModule_ProvideGalleryDAOFactory implements Factory<GalleryDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideGalleryDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GalleryDAO get() {
    // No instance is kept: the database provider and the module are both called again on each
    // request.
    return provideGalleryDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideGalleryDAOFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideGalleryDAOFactory(module, appDatabaseProvider);
  }

  public static GalleryDAO provideGalleryDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null GalleryDAO from the module results in a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryDAO(appDatabase));
  }
}
