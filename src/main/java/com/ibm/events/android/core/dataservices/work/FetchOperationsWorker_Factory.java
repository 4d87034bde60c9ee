/*
 * Builds FetchOperationsWorker instances by combining the two values WorkManager supplies for each
 * run, the app context and the WorkerParameters, with seven dependencies drawn from providers held
 * since construction. create stores the providers without touching them. get resolves every
 * provider and hands the results to newInstance, which calls the worker constructor directly. No
 * worker is cached here: each get returns a new one.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.DrawsRepository;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The only state is the seven final providers, so one instance can serve any number of get calls
 * from any caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchOperationsWorker_Factory {
  /**
   * Providers are kept instead of resolved values so that each get asks them again. Whether the
   * same ConfigManager or repository object comes back each time depends on how those bindings are
   * scoped, not on this class.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  private final Provider<LiveScoresRepository> liveScoresRepositoryProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<PlayersRepository> playersRepositoryProvider;

  private final Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  /**
   * Private, so instances come only from create. The parameter order matches the field order and
   * the worker constructor's dependency order.
   */
  private FetchOperationsWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
    this.liveScoresRepositoryProvider = liveScoresRepositoryProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.playersRepositoryProvider = playersRepositoryProvider;
    this.scheduleDaysRepositoryProvider = scheduleDaysRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
  }

  /**
   * Static entry point that wraps the seven providers without calling any of them, so no
   * dependency is built before the first get.
   */
  public static FetchOperationsWorker_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider) {
    return new FetchOperationsWorker_Factory(configManagerProvider, newsIndexRepositoryProvider, liveScoresRepositoryProvider, liveConfigRepositoryProvider, playersRepositoryProvider, scheduleDaysRepositoryProvider, drawsRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them by position to the worker
   * constructor, so a caller can build a worker without any providers.
   */
  public static FetchOperationsWorker newInstance(Context appContext, WorkerParameters params,
      ConfigManager configManager, NewsIndexRepository newsIndexRepository,
      LiveScoresRepository liveScoresRepository, LiveConfigRepository liveConfigRepository,
      PlayersRepository playersRepository, ScheduleDaysRepository scheduleDaysRepository,
      DrawsRepository drawsRepository) {
    return new FetchOperationsWorker(appContext, params, configManager, newsIndexRepository, liveScoresRepository, liveConfigRepository, playersRepository, scheduleDaysRepository, drawsRepository);
  }

  /**
   * Resolves all seven providers in declaration order on every call, then builds a fresh worker. A
   * provider that throws stops creation before the worker constructor runs.
   */
  public FetchOperationsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, configManagerProvider.get(), newsIndexRepositoryProvider.get(), liveScoresRepositoryProvider.get(), liveConfigRepositoryProvider.get(), playersRepositoryProvider.get(), scheduleDaysRepositoryProvider.get(), drawsRepositoryProvider.get());
  }
}
