/*
 * Provides a SettingsDao built from an AppDatabase by the shared database module. The factory
 * stores its module and database provider once. On each get() it resolves the database and calls
 * the module again, so it caches nothing itself.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.SettingsDao;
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
public final class SharedDatabaseModule_ProvidesSettingsDaoFactory implements Factory<SettingsDao> {
  private final SharedDatabaseModule module;

  /**
   * Kept as a provider so the database is asked for only when get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesSettingsDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return providesSettingsDao(module, appDatabaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments.
   */
  public static SharedDatabaseModule_ProvidesSettingsDaoFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static SettingsDao providesSettingsDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO from the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDao(appDatabase));
  }
}
