/*
 * Supplies FeedbackRepository objects built around one FeedbackService. get() resolves the service
 * through the stored provider at call time and passes it to newInstance; since nothing is kept
 * between calls, every get() builds a fresh repository.
 */
package com.ibm.events.android.wimbledon.repositories;

import com.ibm.events.android.wimbledon.services.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  /**
   * Held as a provider so the FeedbackService is resolved only when get() runs, not when this
   * factory is built.
   */
  private final Provider<FeedbackService> feedbackServiceProvider;

  public FeedbackRepository_Factory(Provider<FeedbackService> feedbackServiceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(feedbackServiceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<FeedbackService> feedbackServiceProvider) {
    return new FeedbackRepository_Factory(feedbackServiceProvider);
  }

  public static FeedbackRepository newInstance(FeedbackService feedbackService) {
    return new FeedbackRepository(feedbackService);
  }
}
