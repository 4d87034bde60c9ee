/*
 * Produces FeedsRepository objects for Dagger from a single FeedDAO provider: get fetches the DAO,
 * and newInstance passes it to the constructor.
 */
package com.ibm.events.android.core.repository;

import com.ibm.events.android.core.dao.FeedDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedsRepository_Factory implements Factory<FeedsRepository> {
  private final Provider<FeedDAO> feedDAOProvider;

  public FeedsRepository_Factory(Provider<FeedDAO> feedDAOProvider) {
    this.feedDAOProvider = feedDAOProvider;
  }

  @Override
  public FeedsRepository get() {
    // The DAO is fetched on every call, and a new repository is returned each time because this
    // factory keeps no instance.
    return newInstance(feedDAOProvider.get());
  }

  public static FeedsRepository_Factory create(Provider<FeedDAO> feedDAOProvider) {
    return new FeedsRepository_Factory(feedDAOProvider);
  }

  public static FeedsRepository newInstance(FeedDAO feedDAO) {
    return new FeedsRepository(feedDAO);
  }
}
