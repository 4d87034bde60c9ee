/*
 * Creates EventGuideRepository objects for Dagger from providers of the app context, the
 * FeedsRepository and an EventGuideDao. get resolves the three providers left to right and passes
 * them to newInstance, which simply calls the repository constructor. No coroutine scope is
 * involved in this factory.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.EventGuideDao;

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
public final class EventGuideRepository_Factory implements Factory<EventGuideRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<EventGuideDao> eventGuideDaoProvider;

  // Keeps the providers unresolved, so building the factory creates no dependencies; that work is
  // deferred to get.
  public EventGuideRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<EventGuideDao> eventGuideDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.eventGuideDaoProvider = eventGuideDaoProvider;
  }

  @Override
  public EventGuideRepository get() {
    // Each call constructs a separate repository; the Singleton scope metadata on the class does
    // not make get reuse an instance.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), eventGuideDaoProvider.get());
  }

  public static EventGuideRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<EventGuideDao> eventGuideDaoProvider) {
    return new EventGuideRepository_Factory(appContextProvider, feedsRepositoryProvider, eventGuideDaoProvider);
  }

  public static EventGuideRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, EventGuideDao eventGuideDao) {
    return new EventGuideRepository(appContext, feedsRepository, eventGuideDao);
  }
}
