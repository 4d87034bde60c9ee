/*
 * Builds FeedHelper objects for the dependency graph from six repository providers: gallery, live
 * channels, news, schedules, draws and plan-visit. Each get() call asks every provider for its
 * current instance and passes them, in constructor order, to newInstance, which always constructs
 * a new FeedHelper. create() is a static shortcut for the constructor. newInstance lets code that
 * already holds the repositories build a FeedHelper without providers.
 */
package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.repo.DrawsRepository;
import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.repository.PlanVisitRepository;
import com.ibm.events.android.core.repository.SchedulesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHelper_Factory implements Factory<FeedHelper> {
  // Providers are stored unresolved, so no repository is obtained until get() runs; each field
  // feeds one FeedHelper constructor argument.
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<PlanVisitRepository> planVisitRepositoryProvider;

  public FeedHelper_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.planVisitRepositoryProvider = planVisitRepositoryProvider;
  }

  @Override
  public FeedHelper get() {
    // Resolves the providers in the same order as the FeedHelper constructor parameters. Whether
    // repeated calls share repositories depends on how each provider is bound, but the FeedHelper
    // itself is new every time.
    return newInstance(galleryRepositoryProvider.get(), liveChannelsRepositoryProvider.get(), newsRepositoryProvider.get(), schedulesRepositoryProvider.get(), drawsRepositoryProvider.get(), planVisitRepositoryProvider.get());
  }

  // Equivalent to calling the constructor; it stores the six providers without resolving any of
  // them.
  public static FeedHelper_Factory create(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider) {
    return new FeedHelper_Factory(galleryRepositoryProvider, liveChannelsRepositoryProvider, newsRepositoryProvider, schedulesRepositoryProvider, drawsRepositoryProvider, planVisitRepositoryProvider);
  }

  // Argument order must match the FeedHelper constructor exactly, since the repositories are
  // passed through unchanged.
  public static FeedHelper newInstance(GalleryRepository galleryRepository,
      LiveChannelsRepository liveChannelsRepository, NewsRepository newsRepository,
      SchedulesRepository schedulesRepository, DrawsRepository drawsRepository,
      PlanVisitRepository planVisitRepository) {
    return new FeedHelper(galleryRepository, liveChannelsRepository, newsRepository, schedulesRepository, drawsRepository, planVisitRepository);
  }
}
