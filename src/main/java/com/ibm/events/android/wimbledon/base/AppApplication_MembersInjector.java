/*
 * Implements a Dagger members injector that fills an AppApplication instance with thirteen
 * dependencies, each drawn from its own Provider. The providers are stored once, through create or
 * the constructor. Each call to injectMembers pulls one value from every provider and hands it to
 * a static inject method. Eleven of those methods assign a field on the instance directly. Two
 * call setters instead, and they run last, after every field has been assigned. The static methods
 * are public, so component code can also inject a single member on its own.
 */
package com.ibm.events.android.wimbledon.base;

import com.ibm.events.android.core.manager.FeedsDownloadManager;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.manager.ScoresDownloadManager;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository;
import com.ibm.events.android.wimbledon.managers.AcousticManager;
import com.ibm.events.android.wimbledon.managers.AmexVerifyManager;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.managers.StorytellerManager;
import com.ibm.events.android.wimbledon.managers.SyncUserPrefencesManager;
import com.ibm.events.android.wimbledon.repositories.AppRatingsManager;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata has no arguments here, so none of the injected members is matched by a
 * qualifier annotation, only by its type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  // Each field holds a Provider rather than a finished object, so nothing is built until
  // injectMembers calls get(). Whether get() returns a shared instance or a new one depends on how
  // the component binds that type.
  private final Provider<FeedsDownloadManager> feedsDownloadManagerProvider;

  private final Provider<ScoresDownloadManager> scoresDownloadManagerProvider;

  private final Provider<SyncUserPrefencesManager> syncUserPrefencesManagerProvider;

  private final Provider<StorytellerManager> storytellerManagerProvider;

  private final Provider<NewTagsManager> newTagsManagerProvider;

  private final Provider<GeoblockRepository> geoblockRepositoryProvider;

  private final Provider<AcousticManager> acousticManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  private final Provider<AmexVerifyManager> amexVerifyManagerProvider;

  private final Provider<AppRatingsManager> appRatingsManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  // Every parameter is a Provider of a different type, so a swapped argument fails to compile
  // rather than injecting the wrong object.
  public AppApplication_MembersInjector(
      Provider<FeedsDownloadManager> feedsDownloadManagerProvider,
      Provider<ScoresDownloadManager> scoresDownloadManagerProvider,
      Provider<SyncUserPrefencesManager> syncUserPrefencesManagerProvider,
      Provider<StorytellerManager> storytellerManagerProvider,
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider,
      Provider<AcousticManager> acousticManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<AmexVerifyManager> amexVerifyManagerProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.feedsDownloadManagerProvider = feedsDownloadManagerProvider;
    this.scoresDownloadManagerProvider = scoresDownloadManagerProvider;
    this.syncUserPrefencesManagerProvider = syncUserPrefencesManagerProvider;
    this.storytellerManagerProvider = storytellerManagerProvider;
    this.newTagsManagerProvider = newTagsManagerProvider;
    this.geoblockRepositoryProvider = geoblockRepositoryProvider;
    this.acousticManagerProvider = acousticManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
    this.amexVerifyManagerProvider = amexVerifyManagerProvider;
    this.appRatingsManagerProvider = appRatingsManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Factory used by component code; it only forwards its arguments, in the same order, to the
  // constructor.
  public static MembersInjector<AppApplication> create(
      Provider<FeedsDownloadManager> feedsDownloadManagerProvider,
      Provider<ScoresDownloadManager> scoresDownloadManagerProvider,
      Provider<SyncUserPrefencesManager> syncUserPrefencesManagerProvider,
      Provider<StorytellerManager> storytellerManagerProvider,
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider,
      Provider<AcousticManager> acousticManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<AmexVerifyManager> amexVerifyManagerProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new AppApplication_MembersInjector(feedsDownloadManagerProvider, scoresDownloadManagerProvider, syncUserPrefencesManagerProvider, storytellerManagerProvider, newTagsManagerProvider, geoblockRepositoryProvider, acousticManagerProvider, coreSettingsProvider, wimDataStoreManagerProvider, amexVerifyManagerProvider, appRatingsManagerProvider, registrationManagerProvider, favoritesManagerProvider);
  }

  // The field-injection methods write straight into AppApplication fields, so those fields must
  // stay visible from this package; InjectedFieldSignature records which field each method
  // targets.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.acousticManager")
  public static void injectAcousticManager(AppApplication instance,
      AcousticManager acousticManager) {
    instance.acousticManager = acousticManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.amexVerifyManager")
  public static void injectAmexVerifyManager(AppApplication instance,
      AmexVerifyManager amexVerifyManager) {
    instance.amexVerifyManager = amexVerifyManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.appRatingsManager")
  public static void injectAppRatingsManager(AppApplication instance,
      AppRatingsManager appRatingsManager) {
    instance.appRatingsManager = appRatingsManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.coreSettings")
  public static void injectCoreSettings(AppApplication instance, CoreSettings coreSettings) {
    instance.coreSettings = coreSettings;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.feedsDownloadManager")
  public static void injectFeedsDownloadManager(AppApplication instance,
      FeedsDownloadManager feedsDownloadManager) {
    instance.feedsDownloadManager = feedsDownloadManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.geoblockRepository")
  public static void injectGeoblockRepository(AppApplication instance,
      GeoblockRepository geoblockRepository) {
    instance.geoblockRepository = geoblockRepository;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.newTagsManager")
  public static void injectNewTagsManager(AppApplication instance,
      NewTagsManager newTagsManager) {
    instance.newTagsManager = newTagsManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.scoresDownloadManager")
  public static void injectScoresDownloadManager(AppApplication instance,
      ScoresDownloadManager scoresDownloadManager) {
    instance.scoresDownloadManager = scoresDownloadManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.storytellerManager")
  public static void injectStorytellerManager(AppApplication instance,
      StorytellerManager storytellerManager) {
    instance.storytellerManager = storytellerManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.syncUserPrefencesManager")
  public static void injectSyncUserPrefencesManager(AppApplication instance,
      SyncUserPrefencesManager syncUserPrefencesManager) {
    instance.syncUserPrefencesManager = syncUserPrefencesManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.base.AppApplication.wimDataStoreManager")
  public static void injectWimDataStoreManager(AppApplication instance,
      WimDataStoreManager wimDataStoreManager) {
    instance.wimDataStoreManager = wimDataStoreManager;
  }

  // Setter injection goes through AppApplication's own method, so any logic inside
  // setFavoritesManager runs during injection.
  public static void injectSetFavoritesManager(AppApplication instance,
      FavoritesManager favoritesManager) {
    instance.setFavoritesManager(favoritesManager);
  }

  // Like the favorites variant, this calls the setter rather than writing a field.
  public static void injectSetRegistrationManager(AppApplication instance,
      RegistrationManager registrationManager) {
    instance.setRegistrationManager(registrationManager);
  }

  // Calls get() on each provider exactly once per invocation and injects in a fixed order: all
  // eleven fields first, then the registration setter, then the favorites setter. If a provider
  // throws partway through, the members already assigned stay set and the later ones are left
  // untouched.
  @Override
  public void injectMembers(AppApplication instance) {
    injectFeedsDownloadManager(instance, feedsDownloadManagerProvider.get());
    injectScoresDownloadManager(instance, scoresDownloadManagerProvider.get());
    injectSyncUserPrefencesManager(instance, syncUserPrefencesManagerProvider.get());
    injectStorytellerManager(instance, storytellerManagerProvider.get());
    injectNewTagsManager(instance, newTagsManagerProvider.get());
    injectGeoblockRepository(instance, geoblockRepositoryProvider.get());
    injectAcousticManager(instance, acousticManagerProvider.get());
    injectCoreSettings(instance, coreSettingsProvider.get());
    injectWimDataStoreManager(instance, wimDataStoreManagerProvider.get());
    injectAmexVerifyManager(instance, amexVerifyManagerProvider.get());
    injectAppRatingsManager(instance, appRatingsManagerProvider.get());
    // Because the setters run after the field assignments, code inside setRegistrationManager can
    // read any of the fields above. Registration is set before favorites, so setFavoritesManager
    // can also see the registration manager.
    injectSetRegistrationManager(instance, registrationManagerProvider.get());
    injectSetFavoritesManager(instance, favoritesManagerProvider.get());
  }
}
