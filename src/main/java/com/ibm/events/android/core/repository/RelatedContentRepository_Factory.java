/*
 * Builds RelatedContentRepository objects for Dagger from a single RelatedContentService provider.
 * get() takes a service from the provider and passes it to newInstance(), which calls the
 * repository constructor. Nothing is cached, so each get() call creates a new repository.
 */
package com.ibm.events.android.core.repository;

import com.ibm.events.android.core.api.RelatedContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RelatedContentRepository_Factory implements Factory<RelatedContentRepository> {
  private final Provider<RelatedContentService> relatedContentServiceProvider;

  public RelatedContentRepository_Factory(
      Provider<RelatedContentService> relatedContentServiceProvider) {
    this.relatedContentServiceProvider = relatedContentServiceProvider;
  }

  @Override
  public RelatedContentRepository get() {
    // The service is fetched again on each get(), so the repository receives whatever the provider
    // returns at that moment.
    return newInstance(relatedContentServiceProvider.get());
  }

  public static RelatedContentRepository_Factory create(
      Provider<RelatedContentService> relatedContentServiceProvider) {
    return new RelatedContentRepository_Factory(relatedContentServiceProvider);
  }

  public static RelatedContentRepository newInstance(
      RelatedContentService relatedContentService) {
    return new RelatedContentRepository(relatedContentService);
  }
}
