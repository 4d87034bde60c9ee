/*
 * Supplies FeedbackService objects from an application Context. The Context is resolved only when
 * get() runs, and newInstance then calls the FeedbackService constructor; no instance is kept, so
 * repeated get() calls return distinct services.
 */
package com.ibm.events.android.wimbledon.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackService_Factory implements Factory<FeedbackService> {
  private final Provider<Context> appContextProvider;

  public FeedbackService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FeedbackService get() {
    return newInstance(appContextProvider.get());
  }

  public static FeedbackService_Factory create(Provider<Context> appContextProvider) {
    return new FeedbackService_Factory(appContextProvider);
  }

  /**
   * Usable with a Context already in hand.
   */
  public static FeedbackService newInstance(Context appContext) {
    return new FeedbackService(appContext);
  }
}
