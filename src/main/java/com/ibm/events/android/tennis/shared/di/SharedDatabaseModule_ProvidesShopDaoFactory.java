/*
 * Creates ShopDao objects for injection by calling the shared database module with an AppDatabase.
 * The database comes from a provider consulted on every get(), and each call reaches the module
 * again, since no result is held here.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.ShopDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesShopDaoFactory implements Factory<ShopDao> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesShopDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShopDao get() {
    return providesShopDao(module, appDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static SharedDatabaseModule_ProvidesShopDaoFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesShopDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Can be called directly with an already resolved database, bypassing the factory instance.
   */
  public static ShopDao providesShopDao(SharedDatabaseModule instance, AppDatabase appDatabase) {
    // Dagger's not-null check throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShopDao(appDatabase));
  }
}
