/*
 * Builds SettingsRepository objects for Dagger from providers of the application context, the
 * feeds repository and the settings DAO. Each get() takes one value from each provider and
 * forwards them to newInstance(), which invokes the constructor. The factory stores nothing else,
 * so every get() gives a new repository regardless of the singleton scope noted in the annotation.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.SettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public SettingsRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public SettingsRepository get() {
    // The three values are passed in constructor order: context, feeds repository, DAO. An
    // exception from any provider stops construction.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), settingsDaoProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new SettingsRepository_Factory(appContextProvider, feedsRepositoryProvider, settingsDaoProvider);
  }

  /**
   * Static entry point that skips providers entirely; callers must supply all three dependencies
   * themselves.
   */
  public static SettingsRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, SettingsDao settingsDao) {
    return new SettingsRepository(appContext, feedsRepository, settingsDao);
  }
}
