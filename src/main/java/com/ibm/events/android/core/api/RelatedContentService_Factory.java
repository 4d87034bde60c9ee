/*
 * Supplies RelatedContentService instances. get reads a Context from its provider and passes it to
 * the constructor, creating a new service on each call. The static create wraps a provider in a
 * factory, and newInstance builds a service from a plain Context.
 */
package com.ibm.events.android.core.api;

import android.content.Context;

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
public final class RelatedContentService_Factory implements Factory<RelatedContentService> {
  private final Provider<Context> appContextProvider;

  public RelatedContentService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RelatedContentService get() {
    // The provider is queried at every call, so the Context it currently returns is used.
    return newInstance(appContextProvider.get());
  }

  public static RelatedContentService_Factory create(Provider<Context> appContextProvider) {
    return new RelatedContentService_Factory(appContextProvider);
  }

  public static RelatedContentService newInstance(Context appContext) {
    return new RelatedContentService(appContext);
  }
}
