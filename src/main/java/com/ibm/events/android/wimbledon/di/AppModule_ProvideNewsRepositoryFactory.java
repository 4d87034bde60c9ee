/*
 * Builds a NewsRepository for Dagger by taking one value from each of five providers and passing
 * them, with the module, to the module's provideNewsRepository method. The module and providers
 * are fixed at construction, so every get call reuses them but asks each provider afresh. Whether
 * those providers hand back shared objects depends on how their own bindings are scoped.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.core.dao.NewsDAO;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class AppModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<NewsDAO> newsDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AppModule_ProvideNewsRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<NewsDAO> newsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.newsDAOProvider = newsDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NewsRepository get() {
    // Arguments are pulled in the module method's parameter order: context, settings, feeds
    // repository, DAO, then the application coroutine scope. If any provider throws, the module
    // method is never reached.
    return provideNewsRepository(module, contextProvider.get(), coreSettingsProvider.get(), feedsRepositoryProvider.get(), newsDAOProvider.get(), applicationScopeProvider.get());
  }

  /**
   * create is equivalent to the constructor and keeps no extra state, so wiring code can obtain
   * the factory without calling new.
   */
  public static AppModule_ProvideNewsRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<NewsDAO> newsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AppModule_ProvideNewsRepositoryFactory(module, contextProvider, coreSettingsProvider, feedsRepositoryProvider, newsDAOProvider, applicationScopeProvider);
  }

  public static NewsRepository provideNewsRepository(AppModule instance, Context context,
      CoreSettings coreSettings, FeedsRepository feedsRepository, NewsDAO newsDAO,
      CoroutineScope applicationScope) {
    // A null return from the module method becomes a NullPointerException here, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(context, coreSettings, feedsRepository, newsDAO, applicationScope));
  }
}
