/*
 * Supplies NewsIndexViewModel instances from a NewTagsManager provider and a NewsIndexRepository
 * provider. Each get call resolves the tag manager first, then the repository, and passes both to
 * newInstance, which invokes the NewsIndexViewModel constructor in the same order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsIndexViewModel_Factory implements Factory<NewsIndexViewModel> {
  private final Provider<NewTagsManager> newTagsManagerProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  public NewsIndexViewModel_Factory(Provider<NewTagsManager> newTagsManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider) {
    this.newTagsManagerProvider = newTagsManagerProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
  }

  // Produces a new view model per call; the two dependencies are shared or fresh only as their
  // providers decide.
  @Override
  public NewsIndexViewModel get() {
    return newInstance(newTagsManagerProvider.get(), newsIndexRepositoryProvider.get());
  }

  public static NewsIndexViewModel_Factory create(
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider) {
    return new NewsIndexViewModel_Factory(newTagsManagerProvider, newsIndexRepositoryProvider);
  }

  // Lets a caller with both objects in hand skip the providers.
  public static NewsIndexViewModel newInstance(NewTagsManager newTagsManager,
      NewsIndexRepository newsIndexRepository) {
    return new NewsIndexViewModel(newTagsManager, newsIndexRepository);
  }
}
