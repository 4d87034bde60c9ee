/*
 * Supplies RelatedContentRepository instances by pairing an AppExecutors provider with a
 * RelatedContentService provider. Creating the factory only records the providers. get() resolves
 * both, executors first, and forwards them to newInstance, which calls the repository constructor.
 */
package com.ibm.events.android.core.repo;

import com.ibm.events.android.core.api.RelatedContentService;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RelatedContentRepository_Factory implements Factory<RelatedContentRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RelatedContentService> relatedContentServiceProvider;

  public RelatedContentRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RelatedContentService> relatedContentServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.relatedContentServiceProvider = relatedContentServiceProvider;
  }

  @Override
  public RelatedContentRepository get() {
    // Resolves values on each call, and the factory keeps no repository, so the repository's
    // lifetime follows the providers' scoping rather than this factory.
    return newInstance(appExecutorsProvider.get(), relatedContentServiceProvider.get());
  }

  public static RelatedContentRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RelatedContentService> relatedContentServiceProvider) {
    return new RelatedContentRepository_Factory(appExecutorsProvider, relatedContentServiceProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static RelatedContentRepository newInstance(AppExecutors appExecutors,
      RelatedContentService relatedContentService) {
    return new RelatedContentRepository(appExecutors, relatedContentService);
  }
}
