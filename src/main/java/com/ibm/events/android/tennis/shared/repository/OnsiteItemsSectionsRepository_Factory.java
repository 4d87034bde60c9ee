/*
 * Supplies OnsiteItemsSectionsRepository objects through dependency injection. The factory keeps
 * one Provider for each constructor argument. Each get() asks every provider for a value and
 * passes the six results, in constructor order, to newInstance, which calls the repository
 * constructor. The factory stores no repository, so every get() builds a new one. Keeping a single
 * instance for the Singleton scope recorded on the class is up to whatever wraps or caches this
 * factory. create and the public constructor are interchangeable ways to build the factory.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.OnsiteSectionsDAO;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO;
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names Singleton, but nothing in this class enforces it; see get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnsiteItemsSectionsRepository_Factory implements Factory<OnsiteItemsSectionsRepository> {
  // Providers are stored as given, with no null check, so a null provider is only noticed as a
  // NullPointerException when get() calls it.
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<OnsiteMenuItemsDAO> onsiteMenuItemsDAOProvider;

  private final Provider<OnsiteSectionsDAO> onsiteSectionsDAOProvider;

  private final Provider<OnsiteContentItemsDAO> onsiteContentItemsDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public OnsiteItemsSectionsRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<OnsiteMenuItemsDAO> onsiteMenuItemsDAOProvider,
      Provider<OnsiteSectionsDAO> onsiteSectionsDAOProvider,
      Provider<OnsiteContentItemsDAO> onsiteContentItemsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.onsiteMenuItemsDAOProvider = onsiteMenuItemsDAOProvider;
    this.onsiteSectionsDAOProvider = onsiteSectionsDAOProvider;
    this.onsiteContentItemsDAOProvider = onsiteContentItemsDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OnsiteItemsSectionsRepository get() {
    // Java evaluates arguments left to right, so the six providers are asked in this order. If one
    // throws, the later ones are not asked and no repository is built.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), onsiteMenuItemsDAOProvider.get(), onsiteSectionsDAOProvider.get(), onsiteContentItemsDAOProvider.get(), applicationScopeProvider.get());
  }

  public static OnsiteItemsSectionsRepository_Factory create(
      Provider<Context> appContextProvider, Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<OnsiteMenuItemsDAO> onsiteMenuItemsDAOProvider,
      Provider<OnsiteSectionsDAO> onsiteSectionsDAOProvider,
      Provider<OnsiteContentItemsDAO> onsiteContentItemsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new OnsiteItemsSectionsRepository_Factory(appContextProvider, feedsRepositoryProvider, onsiteMenuItemsDAOProvider, onsiteSectionsDAOProvider, onsiteContentItemsDAOProvider, applicationScopeProvider);
  }

  public static OnsiteItemsSectionsRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, OnsiteMenuItemsDAO onsiteMenuItemsDAO,
      OnsiteSectionsDAO onsiteSectionsDAO, OnsiteContentItemsDAO onsiteContentItemsDAO,
      CoroutineScope applicationScope) {
    // Takes already-resolved values and bypasses the providers, so a caller holding all six values
    // can build the repository directly.
    return new OnsiteItemsSectionsRepository(appContext, feedsRepository, onsiteMenuItemsDAO, onsiteSectionsDAO, onsiteContentItemsDAO, applicationScope);
  }
}
