/*
 * Dagger members injector for FeedDownloadService: each injectMembers call takes one FeedHelper
 * from the provider and assigns it to the service's public feedHelper field through the static
 * injectFeedHelper, which can also be called directly with an instance already at hand.
 */
package com.ibm.events.android.core.services;

import com.ibm.events.android.core.feed.FeedHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedDownloadService_MembersInjector implements MembersInjector<FeedDownloadService> {
  private final Provider<FeedHelper> feedHelperProvider;

  public FeedDownloadService_MembersInjector(Provider<FeedHelper> feedHelperProvider) {
    this.feedHelperProvider = feedHelperProvider;
  }

  public static MembersInjector<FeedDownloadService> create(
      Provider<FeedHelper> feedHelperProvider) {
    return new FeedDownloadService_MembersInjector(feedHelperProvider);
  }

  @Override
  public void injectMembers(FeedDownloadService instance) {
    injectFeedHelper(instance, feedHelperProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.core.services.FeedDownloadService.feedHelper")
  public static void injectFeedHelper(FeedDownloadService instance, FeedHelper feedHelper) {
    instance.feedHelper = feedHelper;
  }
}
