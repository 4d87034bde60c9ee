package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ibm.events.android.core.api.RelatedContentService;
import com.ibm.events.android.core.api.RelatedContentService_Factory;
import com.ibm.events.android.core.api.SpeedTestApi;
import com.ibm.events.android.core.api.SpeedTestApi_Factory;
import com.ibm.events.android.core.dao.CountriesDAO;
import com.ibm.events.android.core.dao.FeedDAO;
import com.ibm.events.android.core.dao.GalleryDAO;
import com.ibm.events.android.core.dao.LiveChannelDAO;
import com.ibm.events.android.core.dao.LiveIndicatorsDao;
import com.ibm.events.android.core.dao.MapItemsDao;
import com.ibm.events.android.core.dao.NewHomeTimelineDAO;
import com.ibm.events.android.core.dao.NewsDAO;
import com.ibm.events.android.core.dao.OnsiteSectionsDAO;
import com.ibm.events.android.core.dao.SettingsDao;
import com.ibm.events.android.core.dao.StubsDAO;
import com.ibm.events.android.core.dao.TournamentDaysDAO;
import com.ibm.events.android.core.dao.VideoContentItemsDAO;
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory;
import com.ibm.events.android.core.di.CoreComponent;
import com.ibm.events.android.core.di.CoreLibraryModule;
import com.ibm.events.android.core.di.CoreLibraryModule_ProvideApplicationLifecycleManagerFactory;
import com.ibm.events.android.core.di.CoreLibraryModule_ProvidesFavoritesHelperFactory;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.di.InjectingViewModelFactory_Factory;
import com.ibm.events.android.core.feed.FeedApi;
import com.ibm.events.android.core.feed.FeedApi_Factory;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.manager.ApplicationLifecycleManager;
import com.ibm.events.android.core.manager.FeedsDownloadManager;
import com.ibm.events.android.core.manager.FeedsDownloadManager_Factory;
import com.ibm.events.android.core.manager.SpeedTestManager;
import com.ibm.events.android.core.manager.SpeedTestManager_Factory;
import com.ibm.events.android.core.repository.ConnectivityRepository;
import com.ibm.events.android.core.repository.ConnectivityRepository_Factory;
import com.ibm.events.android.core.repository.CountriesRepository;
import com.ibm.events.android.core.repository.CountriesRepository_Factory;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.repository.FeedsRepository_Factory;
import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository_Factory;
import com.ibm.events.android.core.repository.MapItemsRepository;
import com.ibm.events.android.core.repository.MapItemsRepository_Factory;
import com.ibm.events.android.core.repository.NewHomeTimelineRepository;
import com.ibm.events.android.core.repository.NewHomeTimelineRepository_Factory;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.repository.NewsRepository_Factory;
import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.repository.RelatedContentRepository_Factory;
import com.ibm.events.android.core.repository.SecureDatastore;
import com.ibm.events.android.core.repository.SecureDatastore_Factory;
import com.ibm.events.android.core.repository.SettingsRepository;
import com.ibm.events.android.core.repository.SettingsRepository_Factory;
import com.ibm.events.android.core.repository.StubRepository;
import com.ibm.events.android.core.repository.StubRepository_Factory;
import com.ibm.events.android.core.services.FeedDownloadService;
import com.ibm.events.android.core.services.FeedDownloadService_MembersInjector;
import com.ibm.events.android.core.services.GeoblockService;
import com.ibm.events.android.core.services.GeoblockService_Factory;
import com.ibm.events.android.core.ui.GenericActivity;
import com.ibm.events.android.core.ui.GenericActivity_MembersInjector;
import com.ibm.events.android.core.ui.TVActivity;
import com.ibm.events.android.core.ui.TVActivity_MembersInjector;
import com.ibm.events.android.core.ui.viewmodel.GenericViewModel;
import com.ibm.events.android.core.ui.viewmodel.GenericViewModel_Factory;
import com.ibm.events.android.core.ui.viewmodel.TVViewModel;
import com.ibm.events.android.core.ui.viewmodel.TVViewModel_Factory;
import com.ibm.events.android.core.util.AppExecutors;
import com.ibm.events.android.core.util.AppExecutors_Factory;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.CoreSettings_Factory;
import com.ibm.events.android.core.util.DataStoreManager;
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogFragment;
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogViewModel;
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager;
import com.ibm.events.android.core.util.favorites.FavoritesHelper;
import com.ibm.events.android.core.videoplayer.VideoPlayerFragment;
import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.api.DrawsService;
import com.ibm.events.android.tennis.shared.api.GeoblockApi;
import com.ibm.events.android.tennis.shared.api.ScheduleApi;
import com.ibm.events.android.tennis.shared.api.TimelineApi;
import com.ibm.events.android.tennis.shared.api.WeatherService;
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao;
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO;
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO;
import com.ibm.events.android.tennis.shared.dao.EventDaysDao;
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO;
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao;
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao;
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO;
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO;
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO;
import com.ibm.events.android.tennis.shared.dao.PlayersDAO;
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO;
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO;
import com.ibm.events.android.tennis.shared.dao.ScoresDao;
import com.ibm.events.android.tennis.shared.dao.ShopDao;
import com.ibm.events.android.tennis.shared.dao.TimelineDao;
import com.ibm.events.android.tennis.shared.di.SharedComponent;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideAppDatabaseFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideCompletedMatchesDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideCountriesDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideDrawMatchesDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideDrawsFeedDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideEventDaysDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideEventDrawsDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideFeedsDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvideGalleryDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesHomeFeedDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesMapItemsDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesSettingsDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesShopDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule_ProvidesVideoItemsDaoFactory;
import com.ibm.events.android.tennis.shared.di.SharedLibraryModule;
import com.ibm.events.android.tennis.shared.di.SharedLibraryModule_ProvideScoreHelperFactory;
import com.ibm.events.android.tennis.shared.manager.ScoresDownloadManager;
import com.ibm.events.android.tennis.shared.manager.ScoresDownloadManager_Factory;
import com.ibm.events.android.tennis.shared.repository.DrawsRepository;
import com.ibm.events.android.tennis.shared.repository.DrawsRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository;
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository;
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.OnsiteItemsSectionsRepository;
import com.ibm.events.android.tennis.shared.repository.OnsiteItemsSectionsRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository;
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository;
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.ScoresRepository;
import com.ibm.events.android.tennis.shared.repository.ScoresRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.ShopRepository;
import com.ibm.events.android.tennis.shared.repository.ShopRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.TimelineRepository;
import com.ibm.events.android.tennis.shared.repository.TimelineRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.TournamentDaysRepository;
import com.ibm.events.android.tennis.shared.repository.TournamentDaysRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository;
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository_Factory;
import com.ibm.events.android.tennis.shared.repository.WeatherRepository;
import com.ibm.events.android.tennis.shared.repository.WeatherRepository_Factory;
import com.ibm.events.android.tennis.shared.scores.ScoresHelper;
import com.ibm.events.android.tennis.shared.util.SharedDataStoreInterface;
import com.ibm.events.android.wimbledon.api.AmexApi;
import com.ibm.events.android.wimbledon.api.AmexApi_Factory;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.AppActivity_MembersInjector;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppApplication_MembersInjector;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;
import com.ibm.events.android.wimbledon.base.WebViewFragment;
import com.ibm.events.android.wimbledon.managers.AcousticManager;
import com.ibm.events.android.wimbledon.managers.AcousticManager_Factory;
import com.ibm.events.android.wimbledon.managers.AmexVerifyManager;
import com.ibm.events.android.wimbledon.managers.AmexVerifyManager_Factory;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.FavoritesManager_Factory;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;
import com.ibm.events.android.wimbledon.managers.NewTagsManager_Factory;
import com.ibm.events.android.wimbledon.managers.PushNotificationManager;
import com.ibm.events.android.wimbledon.managers.PushNotificationManager_Factory;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager_Factory;
import com.ibm.events.android.wimbledon.managers.StorytellerManager;
import com.ibm.events.android.wimbledon.managers.StorytellerManager_Factory;
import com.ibm.events.android.wimbledon.managers.SyncUserPrefencesManager;
import com.ibm.events.android.wimbledon.managers.SyncUserPrefencesManager_Factory;
import com.ibm.events.android.wimbledon.repositories.AppRatingsManager;
import com.ibm.events.android.wimbledon.repositories.AppRatingsManager_Factory;
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager;
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager_Factory;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository_Factory;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;
import com.ibm.events.android.wimbledon.repositories.VideoRepository_Factory;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository_Factory;
import com.ibm.events.android.wimbledon.services.BrightcoveService;
import com.ibm.events.android.wimbledon.services.BrightcoveService_Factory;
import com.ibm.events.android.wimbledon.services.SyncUserPreferencesService;
import com.ibm.events.android.wimbledon.services.SyncUserPreferencesService_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.LoadingActivity;
import com.ibm.events.android.wimbledon.ui.activities.LoadingActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.MainActivity;
import com.ibm.events.android.wimbledon.ui.activities.MainActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity;
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity;
import com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity;
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.TicketsDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.TicketsDetailActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity_MembersInjector;
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog_MembersInjector;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationAccountLinkDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationAccountLinkDialog_MembersInjector;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationEmailLinkDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationEmailLinkDialog_MembersInjector;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationForgotPasswordDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationForgotPasswordDialog_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.AllVideosIndexFragment;
import com.ibm.events.android.wimbledon.ui.fragments.AllVideosIndexFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.AmexWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.AppDebugInfoDialogFragment;
import com.ibm.events.android.wimbledon.ui.fragments.CatchupWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.DrawsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.DrawsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.HomeFragment;
import com.ibm.events.android.wimbledon.ui.fragments.LatestFragment;
import com.ibm.events.android.wimbledon.ui.fragments.LatestFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.LiveFragment;
import com.ibm.events.android.wimbledon.ui.fragments.LiveFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.MyWimbledonFragment;
import com.ibm.events.android.wimbledon.ui.fragments.MyWimbledonFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.MatchInsightsWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.MatchInsightsWebviewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.MoreFragment;
import com.ibm.events.android.wimbledon.ui.fragments.MoreFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailFragment;
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailWebViewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailWebViewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.NewsIndexFragment;
import com.ibm.events.android.wimbledon.ui.fragments.NewsIndexFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingAlertsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingAlertsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingInterestsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingInterestsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingPlayerFragment;
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingPlayerFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment;
import com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.PowerRankingsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.PowerRankingsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSigninFragment;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSigninFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupFragment;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupProfileFragment;
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupProfileFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.STWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.STWebviewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleWebViewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleWebViewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresListFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresListFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresLiveListFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresLiveListFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAlertsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAlertsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAppFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAppFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFavPlayerFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFavPlayerFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsMyWIDFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsMyWIDFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsNavFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsNavFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.StubFragment;
import com.ibm.events.android.wimbledon.ui.fragments.StubFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.TicketResaleWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.TicketResaleWebviewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.TicketViewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.TicketViewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.TicketsDetailFragment;
import com.ibm.events.android.wimbledon.ui.fragments.TicketsDetailFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.TicketsMasterFragment;
import com.ibm.events.android.wimbledon.ui.fragments.TicketsMasterFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.UpcomingWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.UpcomingWebviewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment;
import com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.VideoCategoryFragment;
import com.ibm.events.android.wimbledon.ui.fragments.VideoCategoryFragment_MembersInjector;
import com.ibm.events.android.wimbledon.ui.fragments.VirtualQueueWebviewFragment;
import com.ibm.events.android.wimbledon.ui.fragments.VirtualQueueWebviewFragment_MembersInjector;
import com.ibm.events.android.wimbledon.util.AppDeepLinkManager;
import com.ibm.events.android.wimbledon.util.AppDeepLinkManager_Factory;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager_Factory;
import com.ibm.events.android.wimbledon.viewmodel.AllVideosIndexViewModel;
import com.ibm.events.android.wimbledon.viewmodel.AllVideosIndexViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.AmexVerifyViewModel;
import com.ibm.events.android.wimbledon.viewmodel.AmexVerifyViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.AppActivityViewModel;
import com.ibm.events.android.wimbledon.viewmodel.AppActivityViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.AppDebugInfoViewModel;
import com.ibm.events.android.wimbledon.viewmodel.AppDebugInfoViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel;
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel;
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.ClearFavoritesDialogViewModel;
import com.ibm.events.android.wimbledon.viewmodel.ClearFavoritesDialogViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel;
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.LiveViewModel;
import com.ibm.events.android.wimbledon.viewmodel.LiveViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.LoadingViewModel;
import com.ibm.events.android.wimbledon.viewmodel.LoadingViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.MainViewModel;
import com.ibm.events.android.wimbledon.viewmodel.MainViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.MatchInsightsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.MatchInsightsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.MoreViewModel;
import com.ibm.events.android.wimbledon.viewmodel.MoreViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.NewsIndexViewModel;
import com.ibm.events.android.wimbledon.viewmodel.NewsIndexViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.NewsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.PowerRankingsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PowerRankingsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel;
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.ScheduleViewModel;
import com.ibm.events.android.wimbledon.viewmodel.ScheduleViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel;
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SettingsChangePasswordViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SettingsChangePasswordViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavPlayerViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavPlayerViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SettingsFeedbackViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SettingsFeedbackViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SettingsProfileViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SettingsProfileViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SigninViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SigninViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SignupProfileViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SignupProfileViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SignupViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SignupViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.SlamTrackerViewModel;
import com.ibm.events.android.wimbledon.viewmodel.SlamTrackerViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel;
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.TicketResaleViewModel;
import com.ibm.events.android.wimbledon.viewmodel.TicketResaleViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel;
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.TicketsDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.TicketsDetailViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel;
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.VenueMapViewModel;
import com.ibm.events.android.wimbledon.viewmodel.VenueMapViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel;
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel_AssistedFactory_Factory;
import com.ibm.events.android.wimbledon.viewmodel.VideoDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.VideoDetailViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.VirtualQueueViewModel;
import com.ibm.events.android.wimbledon.viewmodel.VirtualQueueViewModel_Factory;
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel;
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel_AssistedFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the app's dependency graph. builder() is the only way to obtain a component.
 * AppComponentImpl owns every provider, and CoreComponentImpl and SharedComponentImpl are children
 * that read the parent's providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Never instantiated; the class only carries builder() and the nested types.
  private DaggerAppComponent() {
  }

  // Returns a new builder on each call. Every builder yields an independent graph, so two built
  // components share no singletons: each has its own AppDatabase, its own FeedsRepository, and so
  // on.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // application() must be called before build(). Calling it again replaces the earlier value,
  // because the field is simply reassigned.
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on a null Application, so a null never enters the
      // graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. This happens before any
      // module or provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh set of module objects is created for each build(). No module instance is shared
      // between components.
      return new AppComponentImpl(new AppModule(), new CoreLibraryModule(), new SharedDatabaseModule(), new SharedLibraryModule(), application);
    }
  }

  // Each create() builds a new CoreComponentImpl over the same parent. The new component gets its
  // own view-model map and its own InjectingViewModelFactory, while every singleton it reads comes
  // from the parent.
  public static final class CoreComponentFactory implements CoreComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CoreComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CoreComponent create() {
      return new CoreComponentImpl(appComponentImpl);
    }
  }

  // Each create() wraps the same parent in a new SharedComponentImpl.
  public static final class SharedComponentFactory implements SharedComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SharedComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SharedComponent create() {
      return new SharedComponentImpl(appComponentImpl);
    }
  }

  // Holds every provider of the app graph. The fields are assigned once during construction and
  // read afterwards by the inject methods and by CoreComponentImpl, which reads them directly.
  // Renaming or removing a field that CoreComponentImpl reads breaks that class as well.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to the child-component factories.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<ApplicationLifecycleManager> provideApplicationLifecycleManagerProvider;

    private Provider<DataStoreManager> dataStoreManagerProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<FeedDAO> provideFeedsDAOProvider;

    private Provider<CoreSettings> coreSettingsProvider;

    private Provider<GalleryDAO> provideGalleryDAOProvider;

    private Provider<LiveChannelDAO> provideLiveChannelDAOProvider;

    private Provider<LiveIndicatorsDao> providesLiveIndicatorsDaoProvider;

    private Provider<NewsDAO> provideNewsDAOProvider;

    private Provider<FavoritesHelper> providesFavoritesHelperProvider;

    private Provider<NewsIndexDao> provideNewsIndexDaoProvider;

    private Provider<ScheduleDayDAO> provideScheduleDayDAOProvider;

    private Provider<SchedulesDAO> provideScheduleDAOProvider;

    private Provider<EventDrawsDAO> provideEventDrawsDAOProvider;

    private Provider<DrawMatchesDAO> provideDrawMatchesDAOProvider;

    private Provider<DrawsFeedDAO> provideDrawsFeedDAOProvider;

    private Provider<PlanVisitDAO> providePlanVisitDAOProvider;

    private Provider<StubsDAO> provideStubsDAOProvider;

    private Provider<CountriesDAO> provideCountriesDAOProvider;

    private Provider<NewHomeTimelineDAO> provideNewHomeTimelineDAOProvider;

    private Provider<OnsiteMenuItemsDAO> providesOnsiteMenuItemsDAOProvider;

    private Provider<OnsiteSectionsDAO> providesOnsiteSectionsDAOProvider;

    private Provider<OnsiteContentItemsDAO> providesOnsiteContentItemsDAOProvider;

    private Provider<PlayersDAO> providePlayersDAOProvider;

    private Provider<TournamentDaysDAO> provideTournamentDaysDAOProvider;

    private Provider<VideoContentItemsDAO> providesVideoItemsDaoProvider;

    private Provider<TimelineDao> provideTimelineDaoProvider;

    private Provider<EventDaysDao> provideEventDaysDaoProvider;

    private Provider<CompletedMatchesDao> provideCompletedMatchesDaoProvider;

    private Provider<ScoresDao> provideScoresDaoProvider;

    private Provider<MapItemsDao> providesMapItemsDaoProvider;

    private Provider<HomeFeedDao> providesHomeFeedDaoProvider;

    private Provider<ShopDao> providesShopDaoProvider;

    private Provider<GalleryRepository> provideGalleryRepositoryProvider;

    private Provider<DrawsService> drawsServiceProvider;

    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<DrawsRepository> drawsRepositoryProvider;

    private Provider<ConnectivityRepository> connectivityRepositoryProvider;

    private Provider<InjectingViewModelFactory> injectingViewModelFactoryProvider;

    private Provider<FeedApi> feedApiProvider;

    private Provider<Gson> provideConfiguredGsonProvider;

    private Provider<FeedHelper> provideFeedHelperProvider;

    private Provider<FeedsDownloadManager> feedsDownloadManagerProvider;

    private Provider<ScoresDownloadManager> scoresDownloadManagerProvider;

    private Provider<VisitStateRepository> visitStateRepositoryProvider;

    private Provider<PushNotificationManager> pushNotificationManagerProvider;

    private Provider<SecureDatastore> secureDatastoreProvider;

    private Provider<TicketsRepository> ticketsRepositoryProvider;

    private Provider<RegistrationManager> registrationManagerProvider;

    private Provider<FavoritesManager> favoritesManagerProvider;

    private Provider<StorytellerManager> storytellerManagerProvider;

    private Provider<NewTagsManager> newTagsManagerProvider;

    private Provider<GeoblockApi> geoblockApiProvider;

    private Provider<GeoblockService> geoblockServiceProvider;

    private Provider<GeoblockRepository> geoblockRepositoryProvider;

    private Provider<NewHomeTimelineRepository> newHomeTimelineRepositoryProvider;

    /**
     * The values in this map are assisted factories, not providers of view models.
     */
    private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

    /**
     * View models reached through this map are built anew on each get(); see where the map is
     * assembled.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<WeatherRepository> weatherRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<TicketsViewModel> ticketsViewModelProvider;

    private Provider<TicketsDetailViewModel> ticketsDetailViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<SigninViewModel> signinViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<SignupProfileViewModel> signupProfileViewModelProvider;

    private Provider<SettingsProfileViewModel> settingsProfileViewModelProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsChangePasswordViewModel> settingsChangePasswordViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<DrawsViewModel> drawsViewModelProvider;

    private Provider<LiveViewModel> liveViewModelProvider;

    private Provider<SettingsFeedbackViewModel> settingsFeedbackViewModelProvider;

    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<PlayerListViewModel> playerListViewModelProvider;

    private Provider<ClearFavoritesDialogViewModel> clearFavoritesDialogViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<ScoresViewModel> scoresViewModelProvider;

    private Provider<PowerRankingsViewModel> powerRankingsViewModelProvider;

    private Provider<MatchInsightsViewModel> matchInsightsViewModelProvider;

    private Provider<AppFragmentViewModel> appFragmentViewModelProvider;

    private Provider<SettingsFavPlayerViewModel> settingsFavPlayerViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<AppActivityViewModel> appActivityViewModelProvider;

    private Provider<VenueMapViewModel> venueMapViewModelProvider;

    private Provider<AppDebugInfoViewModel> appDebugInfoViewModelProvider;

    private Provider<AppDeepLinkManager> appDeepLinkManagerProvider;

    private Provider<AllVideosIndexViewModel> allVideosIndexViewModelProvider;

    private Provider<NewsIndexRepository> newsIndexRepositoryProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<TicketResaleViewModel> ticketResaleViewModelProvider;

    private Provider<VirtualQueueViewModel> virtualQueueViewModelProvider;

    private Provider<CatchupViewModel> catchupViewModelProvider;

    private Provider<WimDataStoreManager> wimDataStoreManagerProvider;

    private Provider<SharedDataStoreInterface> providesSharedDataStoreMgrProvider;

    private Provider<AmexVerifyViewModel> amexVerifyViewModelProvider;

    private Provider<DebugInfoManager> provideDebugInfoManagerProvider;

    private Provider<AcousticManager> acousticManagerProvider;

    private Provider<AmexApi> amexApiProvider;

    private Provider<AmexVerifyManager> amexVerifyManagerProvider;

    private Provider<AppRatingsManager> appRatingsManagerProvider;

    private Provider<AppUpdateManager> appUpdateManagerProvider;

    private Provider<BrightcoveService> brightcoveServiceProvider;

    private Provider<CountriesRepository> countriesRepositoryProvider;

    private Provider<FeedsRepository> feedsRepositoryProvider;

    private Provider<HomeFeedRepository> homeFeedRepositoryProvider;

    private Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

    private Provider<MapItemsRepository> mapItemsRepositoryProvider;

    private Provider<MatchesRepository> matchesRepositoryProvider;

    private Provider<NewsRepository> newsRepositoryProvider;

    private Provider<OnboardingPromoViewModel_AssistedFactory> onboardingPromoViewModel_AssistedFactoryProvider;

    private Provider<OnsiteItemsSectionsRepository> onsiteItemsSectionsRepositoryProvider;

    private Provider<PhotosDetailViewModel_AssistedFactory> photosDetailViewModel_AssistedFactoryProvider;

    private Provider<PlanVisitRepository> planVisitRepositoryProvider;

    private Provider<PlayerDetailViewModel_AssistedFactory> playerDetailViewModel_AssistedFactoryProvider;

    private Provider<PlayerRepository> playerRepositoryProvider;

    private Provider<ScoresHelper> provideScoreHelperProvider;

    private Provider<SettingsDao> providesSettingsDaoProvider;

    private Provider<RelatedContentRepository> relatedContentRepositoryProvider;

    private Provider<RelatedContentService> relatedContentServiceProvider;

    private Provider<ScheduleApi> scheduleApiProvider;

    private Provider<SchedulesRepository> schedulesRepositoryProvider;

    private Provider<ScoresRepository> scoresRepositoryProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<SpeedTestApi> speedTestApiProvider;

    private Provider<SpeedTestManager> speedTestManagerProvider;

    private Provider<StubRepository> stubRepositoryProvider;

    private Provider<StubViewModel_AssistedFactory> stubViewModel_AssistedFactoryProvider;

    private Provider<SyncUserPrefencesManager> syncUserPrefencesManagerProvider;

    private Provider<TicketViewModel_AssistedFactory> ticketViewModel_AssistedFactoryProvider;

    private Provider<TimelineApi> timelineApiProvider;

    private Provider<TimelineRepository> timelineRepositoryProvider;

    private Provider<TournamentDaysRepository> tournamentDaysRepositoryProvider;

    private Provider<VideoCategoryViewModel_AssistedFactory> videoCategoryViewModel_AssistedFactoryProvider;

    private Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider;

    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<WebViewViewModel_AssistedFactory> webViewViewModel_AssistedFactoryProvider;

    private AppComponentImpl(AppModule appModuleParam, CoreLibraryModule coreLibraryModuleParam,
        SharedDatabaseModule sharedDatabaseModuleParam, SharedLibraryModule sharedLibraryModuleParam,
        Application applicationParam) {

      // initialize must run before initialize2. The second method reads fields the first assigns,
      // such as registrationManagerProvider, coreSettingsProvider, provideScoreHelperProvider and
      // the assisted-factory map. Swapping the two calls would pass null providers into every
      // view-model factory.
      initialize(appModuleParam, coreLibraryModuleParam, sharedDatabaseModuleParam, sharedLibraryModuleParam, applicationParam);
      initialize2(appModuleParam, coreLibraryModuleParam, sharedDatabaseModuleParam, sharedLibraryModuleParam, applicationParam);

    }

    /**
     * Assignment order here follows dependencies. Each factory's create() keeps the Provider
     * objects it is given, and those come from fields of this class. A field must therefore be
     * assigned before it is passed on. Moving a line above the assignment of one of its arguments
     * hands the factory a null, and the failure shows up only at the first get(), not at
     * construction. For example, settingsRepositoryProvider takes feedsRepositoryProvider,
     * coreSettingsProvider takes settingsRepositoryProvider, and most later lines take
     * coreSettingsProvider, so those three must keep this relative order.
     */
    private void initialize(final AppModule appModuleParam,
        final CoreLibraryModule coreLibraryModuleParam,
        final SharedDatabaseModule sharedDatabaseModuleParam,
        final SharedLibraryModule sharedLibraryModuleParam, Application applicationParam) {
      // InstanceFactory returns the Application given to the builder from every get(). That object
      // is never recreated.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Not wrapped in DoubleCheck, so every get() calls the module's context method again with
      // the same Application. Almost every object in this graph receives this provider.
      this.provideAppContextProvider = () -> appModuleParam.provideAppContext(applicationParam);
      // Unscoped: each consumer of this provider gets the result of a separate call to the
      // module's scope method, not a memoized value. This component never caches it. Wrapping it
      // in DoubleCheck would give the whole graph a single scope object instead.
      this.provideApplicationScopeProvider = AppModule_ProvideApplicationScopeFactory.create(appModuleParam, applicationProvider);
      // Also unscoped, and it receives the unscoped scope provider. Each get() calls the module
      // again, so this component does not cache a lifecycle manager for the download managers,
      // repositories and managers that take it.
      this.provideApplicationLifecycleManagerProvider = CoreLibraryModule_ProvideApplicationLifecycleManagerFactory.create(coreLibraryModuleParam, provideApplicationScopeProvider);
      // DoubleCheck wraps the database provider, so the first get() opens one AppDatabase and
      // every later get() from any thread returns that same object. The DAO providers below are
      // not wrapped: each of their get() calls asks the module for a DAO again, but always from
      // this one database. Without the wrapper, every DAO request would receive its own database
      // object.
      this.provideAppDatabaseProvider = DoubleCheck.provider(SharedDatabaseModule_ProvideAppDatabaseFactory.create(sharedDatabaseModuleParam, provideAppContextProvider));
      // Unscoped: each get() asks the module for the DAO again, always from the single database
      // above. Every other DAO provider in this method follows the same pattern.
      this.provideFeedsDAOProvider = SharedDatabaseModule_ProvideFeedsDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      // DoubleCheck makes FeedsRepository one instance per component. Nearly every repository
      // below takes this provider, so they all see the same object. It must be assigned before any
      // of them.
      this.feedsRepositoryProvider = DoubleCheck.provider(FeedsRepository_Factory.create(provideFeedsDAOProvider));
      this.providesSettingsDaoProvider = SharedDatabaseModule_ProvidesSettingsDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      // SettingsRepository feeds CoreSettings on the next line, and most managers, APIs and view
      // models take CoreSettings. Keep this line ahead of that one, and that one ahead of every
      // user of coreSettingsProvider.
      this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesSettingsDaoProvider));
      // A single CoreSettings object shared by most of the graph. It needs the scope and settings
      // providers assigned above.
      this.coreSettingsProvider = DoubleCheck.provider(CoreSettings_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, settingsRepositoryProvider));
      this.feedApiProvider = DoubleCheck.provider(FeedApi_Factory.create(provideAppContextProvider, coreSettingsProvider));
      this.provideGalleryDAOProvider = SharedDatabaseModule_ProvideGalleryDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      // Unscoped: whoever calls get() here receives whatever a fresh module call returns. Within
      // this class it is passed only to the feed-helper factory.
      this.provideGalleryRepositoryProvider = AppModule_ProvideGalleryRepositoryFactory.create(appModuleParam, provideAppContextProvider, coreSettingsProvider, feedsRepositoryProvider, provideGalleryDAOProvider, provideApplicationScopeProvider);
      this.provideLiveChannelDAOProvider = () -> sharedDatabaseModuleParam.provideLiveChannelDAO(provideAppDatabaseProvider.get());
      this.providesLiveIndicatorsDaoProvider = SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      // GeoblockService is a singleton. LiveChannelsRepository on the next line receives it, so it
      // has to be assigned first.
      this.geoblockServiceProvider = DoubleCheck.provider(GeoblockService_Factory.create(provideAppContextProvider));
      this.liveChannelsRepositoryProvider = DoubleCheck.provider(LiveChannelsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideLiveChannelDAOProvider, providesLiveIndicatorsDaoProvider, geoblockServiceProvider, provideApplicationScopeProvider));
      this.provideNewsDAOProvider = () -> sharedDatabaseModuleParam.provideNewsDAO(provideAppDatabaseProvider.get());
      this.relatedContentServiceProvider = DoubleCheck.provider(RelatedContentService_Factory.create(provideAppContextProvider));
      // RelatedContentRepository needs the service above. It is shared by NewsRepository, several
      // view models and three assisted factories.
      this.relatedContentRepositoryProvider = DoubleCheck.provider(RelatedContentRepository_Factory.create(relatedContentServiceProvider));
      // FavoritesHelper is one instance per component. NewsRepository on the next line takes it,
      // so this line cannot move below that one.
      this.providesFavoritesHelperProvider = DoubleCheck.provider(CoreLibraryModule_ProvidesFavoritesHelperFactory.create(coreLibraryModuleParam, provideAppContextProvider, provideApplicationScopeProvider));
      this.newsRepositoryProvider = DoubleCheck.provider(NewsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideNewsDAOProvider, provideApplicationScopeProvider, relatedContentRepositoryProvider, providesFavoritesHelperProvider));
      this.provideNewsIndexDaoProvider = () -> sharedDatabaseModuleParam.provideNewsIndexDao(provideAppDatabaseProvider.get());
      this.newsIndexRepositoryProvider = DoubleCheck.provider(NewsIndexRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideNewsIndexDaoProvider));
      this.provideScheduleDAOProvider = () -> sharedDatabaseModuleParam.provideScheduleDAO(provideAppDatabaseProvider.get());
      this.provideScheduleDayDAOProvider = () -> sharedDatabaseModuleParam.provideScheduleDayDAO(provideAppDatabaseProvider.get());
      this.scheduleApiProvider = DoubleCheck.provider(() -> new ScheduleApi(provideAppContextProvider.get()));
      this.schedulesRepositoryProvider = DoubleCheck.provider(SchedulesRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideScheduleDAOProvider, provideScheduleDayDAOProvider, scheduleApiProvider));
      // The factory takes no providers, so this line only has to precede drawsRepositoryProvider.
      // DoubleCheck still makes it one shared object.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.drawsServiceProvider = DoubleCheck.provider(() -> new DrawsService(provideAppContextProvider.get(), coreSettingsProvider.get()));
      this.provideEventDrawsDAOProvider = SharedDatabaseModule_ProvideEventDrawsDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.provideDrawMatchesDAOProvider = SharedDatabaseModule_ProvideDrawMatchesDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.provideDrawsFeedDAOProvider = SharedDatabaseModule_ProvideDrawsFeedDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      // DrawsRepository takes eight providers, including the executors and draws service above.
      // All of them must be assigned before this line.
      this.drawsRepositoryProvider = DoubleCheck.provider(DrawsRepository_Factory.create(appExecutorsProvider, drawsServiceProvider, provideEventDrawsDAOProvider, provideDrawMatchesDAOProvider, feedsRepositoryProvider, provideAppContextProvider, provideDrawsFeedDAOProvider, provideApplicationScopeProvider));
      this.providePlanVisitDAOProvider = () -> sharedDatabaseModuleParam.providePlanVisitDAO(provideAppDatabaseProvider.get());
      this.planVisitRepositoryProvider = DoubleCheck.provider(PlanVisitRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providePlanVisitDAOProvider, provideApplicationScopeProvider));
      this.provideStubsDAOProvider = () -> sharedDatabaseModuleParam.provideStubsDAO(provideAppDatabaseProvider.get());
      this.stubRepositoryProvider = DoubleCheck.provider(StubRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideStubsDAOProvider, provideApplicationScopeProvider));
      this.provideCountriesDAOProvider = SharedDatabaseModule_ProvideCountriesDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.countriesRepositoryProvider = DoubleCheck.provider(CountriesRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideCountriesDAOProvider, provideApplicationScopeProvider));
      this.provideNewHomeTimelineDAOProvider = () -> sharedDatabaseModuleParam.provideNewHomeTimelineDAO(provideAppDatabaseProvider.get());
      this.newHomeTimelineRepositoryProvider = DoubleCheck.provider(NewHomeTimelineRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideNewHomeTimelineDAOProvider, provideApplicationScopeProvider));
      this.providesOnsiteMenuItemsDAOProvider = SharedDatabaseModule_ProvidesOnsiteMenuItemsDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.providesOnsiteSectionsDAOProvider = SharedDatabaseModule_ProvidesOnsiteSectionsDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.providesOnsiteContentItemsDAOProvider = SharedDatabaseModule_ProvidesOnsiteContentItemsDAOFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.onsiteItemsSectionsRepositoryProvider = DoubleCheck.provider(OnsiteItemsSectionsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesOnsiteMenuItemsDAOProvider, providesOnsiteSectionsDAOProvider, providesOnsiteContentItemsDAOProvider, provideApplicationScopeProvider));
      this.providePlayersDAOProvider = () -> sharedDatabaseModuleParam.providePlayersDAO(provideAppDatabaseProvider.get());
      // PlayerRepository is shared by the player-detail assisted factory and four view models, so
      // every one of them sees the same instance.
      this.playerRepositoryProvider = DoubleCheck.provider(PlayerRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providePlayersDAOProvider));
      this.provideTournamentDaysDAOProvider = () -> sharedDatabaseModuleParam.provideTournamentDaysDAO(provideAppDatabaseProvider.get());
      this.tournamentDaysRepositoryProvider = DoubleCheck.provider(TournamentDaysRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideTournamentDaysDAOProvider));
      this.providesVideoItemsDaoProvider = SharedDatabaseModule_ProvidesVideoItemsDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.videoContentItemsRepositoryProvider = DoubleCheck.provider(VideoContentItemsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesVideoItemsDaoProvider));
      this.timelineApiProvider = DoubleCheck.provider(() -> new TimelineApi(provideAppContextProvider.get()));
      this.provideTimelineDaoProvider = () -> sharedDatabaseModuleParam.provideTimelineDao(provideAppDatabaseProvider.get());
      // TimelineRepository needs the TimelineApi singleton assigned two lines above.
      this.timelineRepositoryProvider = DoubleCheck.provider(TimelineRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, timelineApiProvider, provideTimelineDaoProvider));
      this.provideEventDaysDaoProvider = SharedDatabaseModule_ProvideEventDaysDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.provideCompletedMatchesDaoProvider = SharedDatabaseModule_ProvideCompletedMatchesDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.provideScoresDaoProvider = () -> sharedDatabaseModuleParam.provideScoresDao(provideAppDatabaseProvider.get());
      this.scoresRepositoryProvider = DoubleCheck.provider(ScoresRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideScoresDaoProvider, provideApplicationScopeProvider));
      // MatchesRepository takes both the schedules and scores repositories, so both assignments
      // must stay above this line.
      this.matchesRepositoryProvider = DoubleCheck.provider(MatchesRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, provideEventDaysDaoProvider, provideCompletedMatchesDaoProvider, schedulesRepositoryProvider, scoresRepositoryProvider));
      this.providesMapItemsDaoProvider = SharedDatabaseModule_ProvidesMapItemsDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.mapItemsRepositoryProvider = DoubleCheck.provider(MapItemsRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesMapItemsDaoProvider, provideApplicationScopeProvider));
      this.providesHomeFeedDaoProvider = SharedDatabaseModule_ProvidesHomeFeedDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.homeFeedRepositoryProvider = DoubleCheck.provider(HomeFeedRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesHomeFeedDaoProvider));
      this.providesShopDaoProvider = SharedDatabaseModule_ProvidesShopDaoFactory.create(sharedDatabaseModuleParam, provideAppDatabaseProvider);
      this.shopRepositoryProvider = DoubleCheck.provider(ShopRepository_Factory.create(provideAppContextProvider, feedsRepositoryProvider, providesShopDaoProvider));
      // Unscoped: each get() calls the module's Gson method again.
      this.provideConfiguredGsonProvider = AppModule_ProvideConfiguredGsonFactory.create(appModuleParam);
      // Unscoped: each get() calls the module's feed-helper method again. The repositories it
      // receives are DoubleCheck singletons, so separate FeedHelper objects still share them. It
      // takes twenty-six providers, and every one must already be assigned. That is why it follows
      // the last repository it needs, the shop repository, and the Gson provider.
      this.provideFeedHelperProvider = AppModule_ProvideFeedHelperFactory.create(appModuleParam, provideAppContextProvider, provideApplicationScopeProvider, feedApiProvider, provideGalleryRepositoryProvider, liveChannelsRepositoryProvider, newsRepositoryProvider, newsIndexRepositoryProvider, schedulesRepositoryProvider, drawsRepositoryProvider, planVisitRepositoryProvider, stubRepositoryProvider, countriesRepositoryProvider, newHomeTimelineRepositoryProvider, onsiteItemsSectionsRepositoryProvider, playerRepositoryProvider, tournamentDaysRepositoryProvider, feedsRepositoryProvider, videoContentItemsRepositoryProvider, timelineRepositoryProvider, matchesRepositoryProvider, scoresRepositoryProvider, settingsRepositoryProvider, mapItemsRepositoryProvider, homeFeedRepositoryProvider, shopRepositoryProvider, provideConfiguredGsonProvider);
      // One FeedsDownloadManager per component. It needs the lifecycle manager, settings and
      // feed-helper providers, so it cannot move above them.
      this.feedsDownloadManagerProvider = DoubleCheck.provider(FeedsDownloadManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider, coreSettingsProvider, provideFeedHelperProvider));
      this.scoresDownloadManagerProvider = DoubleCheck.provider(ScoresDownloadManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider));
      this.visitStateRepositoryProvider = DoubleCheck.provider(VisitStateRepository_Factory.create(provideAppContextProvider, provideApplicationScopeProvider));
      this.secureDatastoreProvider = DoubleCheck.provider(SecureDatastore_Factory.create(provideAppContextProvider));
      this.pushNotificationManagerProvider = DoubleCheck.provider(PushNotificationManager_Factory.create(provideAppContextProvider));
      // TicketsRepository needs the visit-state, secure-datastore and push-notification singletons
      // just above. RegistrationManager on the next line needs TicketsRepository, and the sync,
      // favorites and storyteller managers need RegistrationManager, so this chain's order is
      // fixed.
      this.ticketsRepositoryProvider = DoubleCheck.provider(TicketsRepository_Factory.create(provideAppContextProvider, coreSettingsProvider, provideApplicationScopeProvider, visitStateRepositoryProvider, secureDatastoreProvider, pushNotificationManagerProvider));
      this.registrationManagerProvider = DoubleCheck.provider(RegistrationManager_Factory.create(provideAppContextProvider, coreSettingsProvider, ticketsRepositoryProvider, visitStateRepositoryProvider, provideApplicationScopeProvider));
      this.syncUserPrefencesManagerProvider = DoubleCheck.provider(SyncUserPrefencesManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider, registrationManagerProvider, coreSettingsProvider));
      // FavoritesManager is the single instance later handed to AppApplication,
      // SyncUserPreferencesService and most view models.
      this.favoritesManagerProvider = DoubleCheck.provider(FavoritesManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, coreSettingsProvider, registrationManagerProvider, pushNotificationManagerProvider));
      // DataStoreManager is not wrapped in DoubleCheck, so every get() runs its constructor again.
      // StorytellerManager, NewTagsManager, GeoblockRepository and the two view models that take
      // this provider each hold their own DataStoreManager object, not a shared one.
      this.dataStoreManagerProvider = () -> new DataStoreManager(provideAppContextProvider.get());
      this.storytellerManagerProvider = DoubleCheck.provider(StorytellerManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, registrationManagerProvider, favoritesManagerProvider, dataStoreManagerProvider));
      this.newTagsManagerProvider = DoubleCheck.provider(NewTagsManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, dataStoreManagerProvider, coreSettingsProvider));
      this.geoblockApiProvider = DoubleCheck.provider(() -> new GeoblockApi(provideAppContextProvider.get(), coreSettingsProvider.get()));
      // GeoblockRepository is separate from the GeoblockService singleton. It receives GeoblockApi
      // and a DataStoreManager built just for it.
      this.geoblockRepositoryProvider = DoubleCheck.provider(GeoblockRepository_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider, geoblockApiProvider, coreSettingsProvider, dataStoreManagerProvider));
      this.acousticManagerProvider = DoubleCheck.provider(AcousticManager_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, coreSettingsProvider));
      // Unlike DataStoreManager, WimDataStoreManager is a single instance shared by every holder
      // in this component.
      this.wimDataStoreManagerProvider = DoubleCheck.provider(WimDataStoreManager_Factory.create(provideAppContextProvider));
      this.amexApiProvider = DoubleCheck.provider(AmexApi_Factory.create(wimDataStoreManagerProvider, coreSettingsProvider));
      this.amexVerifyManagerProvider = DoubleCheck.provider(AmexVerifyManager_Factory.create(provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider, amexApiProvider, wimDataStoreManagerProvider, coreSettingsProvider));
      this.appUpdateManagerProvider = DoubleCheck.provider(AppUpdateManager_Factory.create(coreSettingsProvider));
      // The module method behind the shared data-store interface runs once per component because
      // of DoubleCheck.
      this.providesSharedDataStoreMgrProvider = DoubleCheck.provider(AppModule_ProvidesSharedDataStoreMgrFactory.create(appModuleParam, provideAppContextProvider));
      // AppRatingsManager needs the AppUpdateManager and the shared data-store interface assigned
      // just above.
      this.appRatingsManagerProvider = DoubleCheck.provider(AppRatingsManager_Factory.create(coreSettingsProvider, appUpdateManagerProvider, providesSharedDataStoreMgrProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider));
      // Assisted-factory providers are unscoped, so each get() returns a new assisted factory
      // holding the listed providers. They are read only through the assisted map further down.
      this.ticketViewModel_AssistedFactoryProvider = TicketViewModel_AssistedFactory_Factory.create(ticketsRepositoryProvider);
      this.brightcoveServiceProvider = DoubleCheck.provider(BrightcoveService_Factory.create(provideAppContextProvider));
      // VideoRepository must be set in this method because three assisted factories here use it,
      // as do several view models in initialize2.
      this.videoRepositoryProvider = DoubleCheck.provider(VideoRepository_Factory.create(brightcoveServiceProvider, coreSettingsProvider));
      this.playerDetailViewModel_AssistedFactoryProvider = PlayerDetailViewModel_AssistedFactory_Factory.create(coreSettingsProvider, relatedContentRepositoryProvider, videoRepositoryProvider, playerRepositoryProvider, matchesRepositoryProvider, favoritesManagerProvider);
      this.stubViewModel_AssistedFactoryProvider = StubViewModel_AssistedFactory_Factory.create(stubRepositoryProvider);
      this.onboardingPromoViewModel_AssistedFactoryProvider = OnboardingPromoViewModel_AssistedFactory_Factory.create(provideAppContextProvider, registrationManagerProvider, favoritesManagerProvider, wimDataStoreManagerProvider, coreSettingsProvider);
      this.photosDetailViewModel_AssistedFactoryProvider = PhotosDetailViewModel_AssistedFactory_Factory.create(relatedContentRepositoryProvider, coreSettingsProvider);
      this.videoCategoryViewModel_AssistedFactoryProvider = VideoCategoryViewModel_AssistedFactory_Factory.create(videoRepositoryProvider, videoContentItemsRepositoryProvider, newTagsManagerProvider);
      this.webViewViewModel_AssistedFactoryProvider = WebViewViewModel_AssistedFactory_Factory.create(coreSettingsProvider, videoRepositoryProvider, relatedContentRepositoryProvider, registrationManagerProvider, favoritesManagerProvider, ticketsRepositoryProvider);
      // Maps each view-model class to its assisted factory. MapFactory calls get() on every value
      // provider each time the map itself is requested. These providers are unscoped, so each
      // request yields a new map holding newly built assisted factories. The 7 passed to builder
      // is the expected entry count and only sizes the map; keep it equal to the number of put
      // calls. The raw (Provider) casts switch off the generic check, so each key must match the
      // type its factory produces. A mismatch still compiles and fails only when the value is
      // used. CoreComponentImpl reuses this exact map object.
      this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(7).put(TicketViewModel.class, (Provider) ticketViewModel_AssistedFactoryProvider).put(PlayerDetailViewModel.class, (Provider) playerDetailViewModel_AssistedFactoryProvider).put(StubViewModel.class, (Provider) stubViewModel_AssistedFactoryProvider).put(OnboardingPromoViewModel.class, (Provider) onboardingPromoViewModel_AssistedFactoryProvider).put(PhotosDetailViewModel.class, (Provider) photosDetailViewModel_AssistedFactoryProvider).put(VideoCategoryViewModel.class, (Provider) videoCategoryViewModel_AssistedFactoryProvider).put(WebViewViewModel.class, (Provider) webViewViewModel_AssistedFactoryProvider).build();
      // ScoreHelper is a singleton. It is assigned in this method because the home and scores view
      // models in initialize2 take it.
      this.provideScoreHelperProvider = DoubleCheck.provider(SharedLibraryModule_ProvideScoreHelperFactory.create(sharedLibraryModuleParam, provideAppContextProvider));
    }

    /**
     * Everything here depends on fields that initialize has already set, and nothing here is read
     * by initialize, so the order constraint runs one way. Within this method,
     * connectivityRepositoryProvider must precede the home and app-activity view models.
     * speedTestManagerProvider must precede ticketsViewModelProvider. appDeepLinkManagerProvider
     * must precede the main and debug-info view models. Both maps must come last.
     */
    private void initialize2(final AppModule appModuleParam,
        final CoreLibraryModule coreLibraryModuleParam,
        final SharedDatabaseModule sharedDatabaseModuleParam,
        final SharedLibraryModule sharedLibraryModuleParam, Application applicationParam) {
      // Connectivity repository singleton. It comes first in this method because the home and
      // app-activity view models both take it.
      this.connectivityRepositoryProvider = DoubleCheck.provider(ConnectivityRepository_Factory.create(provideAppContextProvider, provideApplicationScopeProvider, provideApplicationLifecycleManagerProvider));
      // Each get() builds a new HomeViewModel; keeping one instance per screen is not done here.
      // Arguments are positional and several share a type, with wimDataStoreManagerProvider passed
      // in two positions, so a reordering would still compile.
      this.weatherRepositoryProvider = DoubleCheck.provider(WeatherRepository_Factory.create(() -> sharedDatabaseModuleParam.provideWeatherDAO(provideAppDatabaseProvider.get()), DoubleCheck.provider(() -> new WeatherService(provideAppContextProvider.get()))));
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideAppContextProvider, coreSettingsProvider, timelineRepositoryProvider, homeFeedRepositoryProvider, videoRepositoryProvider, registrationManagerProvider, ticketsRepositoryProvider, schedulesRepositoryProvider, provideScoreHelperProvider, liveChannelsRepositoryProvider, newTagsManagerProvider, shopRepositoryProvider, geoblockRepositoryProvider, wimDataStoreManagerProvider, dataStoreManagerProvider, amexApiProvider, favoritesManagerProvider, connectivityRepositoryProvider, wimDataStoreManagerProvider, weatherRepositoryProvider);
      this.moreViewModelProvider = MoreViewModel_Factory.create(provideAppContextProvider, coreSettingsProvider, registrationManagerProvider, ticketsRepositoryProvider, favoritesManagerProvider);
      // SpeedTestApi and SpeedTestManager are singletons. The manager is read here by the tickets
      // view model and also by CoreComponentImpl's debug-info view model, so both components use
      // the same object.
      this.speedTestApiProvider = DoubleCheck.provider(SpeedTestApi_Factory.create(provideAppContextProvider));
      this.speedTestManagerProvider = DoubleCheck.provider(SpeedTestManager_Factory.create(speedTestApiProvider, coreSettingsProvider));
      this.ticketsViewModelProvider = TicketsViewModel_Factory.create(provideAppContextProvider, ticketsRepositoryProvider, coreSettingsProvider, speedTestManagerProvider);
      this.ticketsDetailViewModelProvider = TicketsDetailViewModel_Factory.create(ticketsRepositoryProvider, coreSettingsProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideAppContextProvider, registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider, wimDataStoreManagerProvider);
      this.signinViewModelProvider = SigninViewModel_Factory.create(registrationManagerProvider);
      this.signupViewModelProvider = SignupViewModel_Factory.create(registrationManagerProvider);
      this.signupProfileViewModelProvider = SignupProfileViewModel_Factory.create(registrationManagerProvider);
      this.settingsProfileViewModelProvider = SettingsProfileViewModel_Factory.create(registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider);
      this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(provideAppContextProvider, schedulesRepositoryProvider, favoritesManagerProvider);
      // AppDeepLinkManager is a singleton, assigned before the main and debug-info view models
      // that take it.
      this.appDeepLinkManagerProvider = DoubleCheck.provider(AppDeepLinkManager_Factory.create(provideAppContextProvider, coreSettingsProvider, favoritesManagerProvider, registrationManagerProvider));
      this.mainViewModelProvider = MainViewModel_Factory.create(registrationManagerProvider, appDeepLinkManagerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideAppContextProvider, registrationManagerProvider, favoritesManagerProvider, ticketsRepositoryProvider, coreSettingsProvider, wimDataStoreManagerProvider);
      this.settingsChangePasswordViewModelProvider = SettingsChangePasswordViewModel_Factory.create(registrationManagerProvider);
      this.loadingViewModelProvider = LoadingViewModel_Factory.create(provideAppContextProvider, registrationManagerProvider, ticketsRepositoryProvider, drawsRepositoryProvider, appUpdateManagerProvider, coreSettingsProvider);
      this.drawsViewModelProvider = DrawsViewModel_Factory.create(drawsRepositoryProvider, favoritesManagerProvider);
      this.liveViewModelProvider = LiveViewModel_Factory.create(provideAppContextProvider, registrationManagerProvider, favoritesManagerProvider, liveChannelsRepositoryProvider, geoblockRepositoryProvider);
      this.settingsFeedbackViewModelProvider = SettingsFeedbackViewModel_Factory.create(provideAppContextProvider, coreSettingsProvider, registrationManagerProvider, ticketsRepositoryProvider);
      this.videoDetailViewModelProvider = VideoDetailViewModel_Factory.create(coreSettingsProvider, videoRepositoryProvider, relatedContentRepositoryProvider, liveChannelsRepositoryProvider);
      this.playerListViewModelProvider = PlayerListViewModel_Factory.create(favoritesManagerProvider, stubRepositoryProvider, playerRepositoryProvider);
      this.clearFavoritesDialogViewModelProvider = ClearFavoritesDialogViewModel_Factory.create(favoritesManagerProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(favoritesManagerProvider);
      this.scoresViewModelProvider = ScoresViewModel_Factory.create(provideAppContextProvider, favoritesManagerProvider, registrationManagerProvider, matchesRepositoryProvider, provideScoreHelperProvider, schedulesRepositoryProvider, stubRepositoryProvider, liveChannelsRepositoryProvider, playerRepositoryProvider, coreSettingsProvider);
      this.powerRankingsViewModelProvider = PowerRankingsViewModel_Factory.create(favoritesManagerProvider);
      this.matchInsightsViewModelProvider = MatchInsightsViewModel_Factory.create(favoritesManagerProvider);
      this.appFragmentViewModelProvider = AppFragmentViewModel_Factory.create(stubRepositoryProvider, appUpdateManagerProvider, registrationManagerProvider, favoritesManagerProvider);
      this.settingsFavPlayerViewModelProvider = SettingsFavPlayerViewModel_Factory.create(favoritesManagerProvider, playerRepositoryProvider);
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider, wimDataStoreManagerProvider);
      this.appActivityViewModelProvider = AppActivityViewModel_Factory.create(registrationManagerProvider, favoritesManagerProvider, connectivityRepositoryProvider, coreSettingsProvider);
      this.venueMapViewModelProvider = VenueMapViewModel_Factory.create(liveChannelsRepositoryProvider, mapItemsRepositoryProvider, geoblockRepositoryProvider);
      this.appDebugInfoViewModelProvider = AppDebugInfoViewModel_Factory.create(appDeepLinkManagerProvider);
      this.allVideosIndexViewModelProvider = AllVideosIndexViewModel_Factory.create(videoRepositoryProvider, coreSettingsProvider, newTagsManagerProvider, videoContentItemsRepositoryProvider);
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create(newTagsManagerProvider, newsIndexRepositoryProvider);
      this.ticketResaleViewModelProvider = TicketResaleViewModel_Factory.create(registrationManagerProvider, ticketsRepositoryProvider);
      this.virtualQueueViewModelProvider = VirtualQueueViewModel_Factory.create(registrationManagerProvider, ticketsRepositoryProvider);
      this.catchupViewModelProvider = CatchupViewModel_Factory.create(provideAppContextProvider, coreSettingsProvider, registrationManagerProvider, favoritesManagerProvider, wimDataStoreManagerProvider);
      this.amexVerifyViewModelProvider = AmexVerifyViewModel_Factory.create(provideAppContextProvider, coreSettingsProvider, wimDataStoreManagerProvider, dataStoreManagerProvider);
      // Maps each view-model class to a provider of that view model. MapProviderFactory hands out
      // the providers themselves, so looking up a class builds nothing. Each get() on the
      // looked-up provider builds a new view model, because none of these providers is scoped. The
      // 37 is a sizing hint and equals the number of put calls. SlamTrackerViewModel takes no
      // dependencies, so its factory is created inline instead of being held in a field.
      // GenericViewModel, TVViewModel and DebugInfoDialogViewModel have no entry here; only
      // CoreComponentImpl's map holds them.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(MoreViewModel.class, (Provider) moreViewModelProvider).put(TicketsViewModel.class, (Provider) ticketsViewModelProvider).put(TicketsDetailViewModel.class, (Provider) ticketsDetailViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(SigninViewModel.class, (Provider) signinViewModelProvider).put(SignupViewModel.class, (Provider) signupViewModelProvider).put(SignupProfileViewModel.class, (Provider) signupProfileViewModelProvider).put(SettingsProfileViewModel.class, (Provider) settingsProfileViewModelProvider).put(ScheduleViewModel.class, (Provider) scheduleViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(SettingsChangePasswordViewModel.class, (Provider) settingsChangePasswordViewModelProvider).put(LoadingViewModel.class, (Provider) loadingViewModelProvider).put(DrawsViewModel.class, (Provider) drawsViewModelProvider).put(LiveViewModel.class, (Provider) liveViewModelProvider).put(SettingsFeedbackViewModel.class, (Provider) settingsFeedbackViewModelProvider).put(VideoDetailViewModel.class, (Provider) videoDetailViewModelProvider).put(PlayerListViewModel.class, (Provider) playerListViewModelProvider).put(ClearFavoritesDialogViewModel.class, (Provider) clearFavoritesDialogViewModelProvider).put(NewsViewModel.class, (Provider) newsViewModelProvider).put(ScoresViewModel.class, (Provider) scoresViewModelProvider).put(PowerRankingsViewModel.class, (Provider) powerRankingsViewModelProvider).put(MatchInsightsViewModel.class, (Provider) matchInsightsViewModelProvider).put(AppFragmentViewModel.class, (Provider) appFragmentViewModelProvider).put(SettingsFavPlayerViewModel.class, (Provider) settingsFavPlayerViewModelProvider).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).put(AppActivityViewModel.class, (Provider) appActivityViewModelProvider).put(SlamTrackerViewModel.class, (Provider) SlamTrackerViewModel_Factory.create()).put(VenueMapViewModel.class, (Provider) venueMapViewModelProvider).put(AppDebugInfoViewModel.class, (Provider) appDebugInfoViewModelProvider).put(AllVideosIndexViewModel.class, (Provider) allVideosIndexViewModelProvider).put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider).put(TicketResaleViewModel.class, (Provider) ticketResaleViewModelProvider).put(VirtualQueueViewModel.class, (Provider) virtualQueueViewModelProvider).put(CatchupViewModel.class, (Provider) catchupViewModelProvider).put(AmexVerifyViewModel.class, (Provider) amexVerifyViewModelProvider).build();
      // SingleCheck memoizes without locking. After the first get() completes, every call returns
      // the same InjectingViewModelFactory. Concurrent first calls, however, can each construct
      // and return their own. Both maps must already be assigned, because this factory keeps them.
      this.injectingViewModelFactoryProvider = SingleCheck.provider(InjectingViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider, mapOfClassOfAndProviderOfViewModelProvider));
      // Unscoped: each get() calls the module's debug-info method again. Within this class only
      // CoreComponentImpl reads it, for DebugInfoDialogViewModel.
      this.provideDebugInfoManagerProvider = AppModule_ProvideDebugInfoManagerFactory.create(appModuleParam, provideAppContextProvider, registrationManagerProvider, ticketsRepositoryProvider, visitStateRepositoryProvider, provideApplicationScopeProvider, coreSettingsProvider, wimDataStoreManagerProvider);
    }

    @Override
    public void inject(AppApplication appApplication) {
      injectAppApplication(appApplication);
    }

    /**
     * Each get() below returns the component's single instance, building it on first use together
     * with any dependencies not yet built. The calls run in the listed order, so
     * FeedsDownloadManager and whatever it needs are constructed first and FavoritesManager is
     * handed over last. Reordering changes construction order, not which instances are set. Every
     * object set here is the same one other holders in this component receive.
     */
    @CanIgnoreReturnValue
    private AppApplication injectAppApplication(AppApplication instance) {
      AppApplication_MembersInjector.injectFeedsDownloadManager(instance, feedsDownloadManagerProvider.get());
      AppApplication_MembersInjector.injectScoresDownloadManager(instance, scoresDownloadManagerProvider.get());
      AppApplication_MembersInjector.injectSyncUserPrefencesManager(instance, syncUserPrefencesManagerProvider.get());
      AppApplication_MembersInjector.injectStorytellerManager(instance, storytellerManagerProvider.get());
      AppApplication_MembersInjector.injectNewTagsManager(instance, newTagsManagerProvider.get());
      AppApplication_MembersInjector.injectGeoblockRepository(instance, geoblockRepositoryProvider.get());
      AppApplication_MembersInjector.injectAcousticManager(instance, acousticManagerProvider.get());
      AppApplication_MembersInjector.injectCoreSettings(instance, coreSettingsProvider.get());
      AppApplication_MembersInjector.injectWimDataStoreManager(instance, wimDataStoreManagerProvider.get());
      AppApplication_MembersInjector.injectAmexVerifyManager(instance, amexVerifyManagerProvider.get());
      AppApplication_MembersInjector.injectAppRatingsManager(instance, appRatingsManagerProvider.get());
      AppApplication_MembersInjector.injectSetRegistrationManager(instance, registrationManagerProvider.get());
      AppApplication_MembersInjector.injectSetFavoritesManager(instance, favoritesManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AppActivity appActivity) {
      injectAppActivity(appActivity);
    }

    /**
     * Members are set from the top of the class hierarchy down: GenericActivity's field first,
     * then AppActivity's. After the first get(), both receive the same memoized factory.
     */
    @CanIgnoreReturnValue
    private AppActivity injectAppActivity(AppActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Three fields at three levels are set, from GenericActivity down to MainActivity. All three
     * hold the same factory.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoadingActivity loadingActivity) {
      injectLoadingActivity(loadingActivity);
    }

    /**
     * Same hierarchy order as MainActivity: each of the three fields receives the same factory.
     */
    @CanIgnoreReturnValue
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      LoadingActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SyncUserPreferencesService syncUserPreferencesService) {
      injectSyncUserPreferencesService(syncUserPreferencesService);
    }

    /**
     * Only FavoritesManager is set. It is the same singleton AppApplication receives.
     */
    @CanIgnoreReturnValue
    private SyncUserPreferencesService injectSyncUserPreferencesService(
        SyncUserPreferencesService instance) {
      SyncUserPreferencesService_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AppFragment instance) {
      injectAppFragment(instance);
    }

    /**
     * Sets only AppFragment's own field. Java picks the overload by static type, so a subclass
     * passed as an AppFragment reference lands here and its own factory field stays unset.
     */
    @CanIgnoreReturnValue
    private AppFragment injectAppFragment(AppFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(StubFragment stubFragment) {
      injectStubFragment(stubFragment);
    }

    /**
     * AppFragment's field first, then StubFragment's own. Both receive the same factory.
     */
    @CanIgnoreReturnValue
    private StubFragment injectStubFragment(StubFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      StubFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Only the inherited AppFragment field is set.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LatestFragment latestFragment) {
      LatestFragment_MembersInjector.injectAbstractViewModelFactory(latestFragment, injectingViewModelFactoryProvider.get());
    }

    @Override
    public void inject(MyWimbledonFragment myWimbledonFragment) {
      MyWimbledonFragment_MembersInjector.injectAbstractViewModelFactory(myWimbledonFragment, injectingViewModelFactoryProvider.get());
    }

    @Override
    public void inject(LiveFragment liveFragment) {
      injectLiveFragment(liveFragment);
    }

    @CanIgnoreReturnValue
    private LiveFragment injectLiveFragment(LiveFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      LiveFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @CanIgnoreReturnValue
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      MoreFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketViewFragment ticketViewFragment) {
      injectTicketViewFragment(ticketViewFragment);
    }

    /**
     * AppFragment's injector is not run here; only TicketViewFragment's own field is set.
     */
    @CanIgnoreReturnValue
    private TicketViewFragment injectTicketViewFragment(TicketViewFragment instance) {
      TicketViewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketsMasterFragment ticketsMasterFragment) {
      injectTicketsMasterFragment(ticketsMasterFragment);
    }

    @CanIgnoreReturnValue
    private TicketsMasterFragment injectTicketsMasterFragment(TicketsMasterFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      TicketsMasterFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketsDetailActivity ticketsDetailActivity) {
      injectTicketsDetailActivity(ticketsDetailActivity);
    }

    @CanIgnoreReturnValue
    private TicketsDetailActivity injectTicketsDetailActivity(TicketsDetailActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      TicketsDetailActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketsDetailFragment ticketsDetailFragment) {
      injectTicketsDetailFragment(ticketsDetailFragment);
    }

    @CanIgnoreReturnValue
    private TicketsDetailFragment injectTicketsDetailFragment(TicketsDetailFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      TicketsDetailFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketResaleWebviewFragment ticketResaleWebviewFragment) {
      injectTicketResaleWebviewFragment(ticketResaleWebviewFragment);
    }

    @CanIgnoreReturnValue
    private TicketResaleWebviewFragment injectTicketResaleWebviewFragment(
        TicketResaleWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      TicketResaleWebviewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VirtualQueueWebviewFragment virtualQueueWebviewFragment) {
      injectVirtualQueueWebviewFragment(virtualQueueWebviewFragment);
    }

    @CanIgnoreReturnValue
    private VirtualQueueWebviewFragment injectVirtualQueueWebviewFragment(
        VirtualQueueWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      VirtualQueueWebviewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      SettingsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AllVideosIndexFragment allVideosIndexFragment) {
      injectAllVideosIndexFragment(allVideosIndexFragment);
    }

    @CanIgnoreReturnValue
    private AllVideosIndexFragment injectAllVideosIndexFragment(AllVideosIndexFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AllVideosIndexFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoCategoryFragment videoCategoryFragment) {
      injectVideoCategoryFragment(videoCategoryFragment);
    }

    @CanIgnoreReturnValue
    private VideoCategoryFragment injectVideoCategoryFragment(VideoCategoryFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      VideoCategoryFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsIndexFragment newsIndexFragment) {
      injectNewsIndexFragment(newsIndexFragment);
    }

    @CanIgnoreReturnValue
    private NewsIndexFragment injectNewsIndexFragment(NewsIndexFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      NewsIndexFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsNavFragment settingsNavFragment) {
      injectSettingsNavFragment(settingsNavFragment);
    }

    @CanIgnoreReturnValue
    private SettingsNavFragment injectSettingsNavFragment(SettingsNavFragment instance) {
      // Only the fragment's own factory field is set, without AppFragment's injector.
      SettingsNavFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsProfileFragment settingsProfileFragment) {
      injectSettingsProfileFragment(settingsProfileFragment);
    }

    @CanIgnoreReturnValue
    private SettingsProfileFragment injectSettingsProfileFragment(SettingsProfileFragment instance) {
      // Only the fragment's own factory field is set, without AppFragment's injector.
      SettingsProfileFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsChangePasswordFragment settingsChangePasswordFragment) {
      injectSettingsChangePasswordFragment(settingsChangePasswordFragment);
    }

    @CanIgnoreReturnValue
    private SettingsChangePasswordFragment injectSettingsChangePasswordFragment(
        SettingsChangePasswordFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      SettingsChangePasswordFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsAppFragment settingsAppFragment) {
      injectSettingsAppFragment(settingsAppFragment);
    }

    @CanIgnoreReturnValue
    private SettingsAppFragment injectSettingsAppFragment(SettingsAppFragment instance) {
      // Only the fragment's own factory field is set, without AppFragment's injector.
      SettingsAppFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFeedbackFragment settingsFeedbackFragment) {
      injectSettingsFeedbackFragment(settingsFeedbackFragment);
    }

    @CanIgnoreReturnValue
    private SettingsFeedbackFragment injectSettingsFeedbackFragment(
        SettingsFeedbackFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      SettingsFeedbackFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFavPlayerFragment settingsFavPlayerFragment) {
      injectSettingsFavPlayerFragment(settingsFavPlayerFragment);
    }

    @CanIgnoreReturnValue
    private SettingsFavPlayerFragment injectSettingsFavPlayerFragment(
        SettingsFavPlayerFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      SettingsFavPlayerFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsAlertsFragment settingsAlertsFragment) {
      injectSettingsAlertsFragment(settingsAlertsFragment);
    }

    @CanIgnoreReturnValue
    private SettingsAlertsFragment injectSettingsAlertsFragment(SettingsAlertsFragment instance) {
      // Only the fragment's own factory field is set, without AppFragment's injector.
      SettingsAlertsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsMyWIDFragment settingsMyWIDFragment) {
      injectSettingsMyWIDFragment(settingsMyWIDFragment);
    }

    @CanIgnoreReturnValue
    private SettingsMyWIDFragment injectSettingsMyWIDFragment(SettingsMyWIDFragment instance) {
      // Only the fragment's own factory field is set, without AppFragment's injector.
      SettingsMyWIDFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScheduleFragment scheduleFragment) {
      injectScheduleFragment(scheduleFragment);
    }

    @CanIgnoreReturnValue
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      ScheduleFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScheduleWebViewFragment scheduleWebViewFragment) {
      injectScheduleWebViewFragment(scheduleWebViewFragment);
    }

    @CanIgnoreReturnValue
    private ScheduleWebViewFragment injectScheduleWebViewFragment(ScheduleWebViewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      ScheduleWebViewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScoresFragment scoresFragment) {
      injectScoresFragment(scoresFragment);
    }

    @CanIgnoreReturnValue
    private ScoresFragment injectScoresFragment(ScoresFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      ScoresFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScoresLiveListFragment scoresLiveListFragment) {
      injectScoresLiveListFragment(scoresLiveListFragment);
    }

    @CanIgnoreReturnValue
    private ScoresLiveListFragment injectScoresLiveListFragment(
        ScoresLiveListFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      ScoresLiveListFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ScoresListFragment scoresListFragment) {
      injectScoresListFragment(scoresListFragment);
    }

    @CanIgnoreReturnValue
    private ScoresListFragment injectScoresListFragment(ScoresListFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      ScoresListFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UpcomingWebviewFragment upcomingWebviewFragment) {
      injectUpcomingWebviewFragment(upcomingWebviewFragment);
    }

    @CanIgnoreReturnValue
    private UpcomingWebviewFragment injectUpcomingWebviewFragment(
        UpcomingWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      UpcomingWebviewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    @CanIgnoreReturnValue
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      RegistrationActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationSigninFragment registrationSigninFragment) {
      injectRegistrationSigninFragment(registrationSigninFragment);
    }

    @CanIgnoreReturnValue
    private RegistrationSigninFragment injectRegistrationSigninFragment(
        RegistrationSigninFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      RegistrationSigninFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationSignupFragment registrationSignupFragment) {
      injectRegistrationSignupFragment(registrationSignupFragment);
    }

    @CanIgnoreReturnValue
    private RegistrationSignupFragment injectRegistrationSignupFragment(
        RegistrationSignupFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      RegistrationSignupFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationSignupProfileFragment registrationSignupProfileFragment) {
      injectRegistrationSignupProfileFragment(registrationSignupProfileFragment);
    }

    @CanIgnoreReturnValue
    private RegistrationSignupProfileFragment injectRegistrationSignupProfileFragment(
        RegistrationSignupProfileFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      RegistrationSignupProfileFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationAccountLinkDialog registrationAccountLinkDialog) {
      injectRegistrationAccountLinkDialog(registrationAccountLinkDialog);
    }

    @CanIgnoreReturnValue
    private RegistrationAccountLinkDialog injectRegistrationAccountLinkDialog(
        RegistrationAccountLinkDialog instance) {
      // Dialogs receive only their own factory field. The three registration dialogs follow the
      // same pattern.
      RegistrationAccountLinkDialog_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationEmailLinkDialog registrationEmailLinkDialog) {
      injectRegistrationEmailLinkDialog(registrationEmailLinkDialog);
    }

    @CanIgnoreReturnValue
    private RegistrationEmailLinkDialog injectRegistrationEmailLinkDialog(
        RegistrationEmailLinkDialog instance) {
      RegistrationEmailLinkDialog_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationForgotPasswordDialog registrationForgotPasswordDialog) {
      injectRegistrationForgotPasswordDialog(registrationForgotPasswordDialog);
    }

    @CanIgnoreReturnValue
    private RegistrationForgotPasswordDialog injectRegistrationForgotPasswordDialog(
        RegistrationForgotPasswordDialog instance) {
      RegistrationForgotPasswordDialog_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Unlike the other activities, no GenericActivity or AppActivity injector runs here. Only
      // OnboardingActivity's own field is set.
      OnboardingActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingInterestsFragment onboardingInterestsFragment) {
      injectOnboardingInterestsFragment(onboardingInterestsFragment);
    }

    @CanIgnoreReturnValue
    private OnboardingInterestsFragment injectOnboardingInterestsFragment(
        OnboardingInterestsFragment instance) {
      // The onboarding fragments set only their own field, and all four receive the same factory.
      OnboardingInterestsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingHomePreferencesFragment onboardingHomePreferencesFragment) {
      injectOnboardingHomePreferencesFragment(onboardingHomePreferencesFragment);
    }

    @CanIgnoreReturnValue
    private OnboardingHomePreferencesFragment injectOnboardingHomePreferencesFragment(
        OnboardingHomePreferencesFragment instance) {
      OnboardingHomePreferencesFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingPlayerFragment onboardingPlayerFragment) {
      injectOnboardingPlayerFragment(onboardingPlayerFragment);
    }

    @CanIgnoreReturnValue
    private OnboardingPlayerFragment injectOnboardingPlayerFragment(
        OnboardingPlayerFragment instance) {
      OnboardingPlayerFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingAlertsFragment onboardingAlertsFragment) {
      injectOnboardingAlertsFragment(onboardingAlertsFragment);
    }

    @CanIgnoreReturnValue
    private OnboardingAlertsFragment injectOnboardingAlertsFragment(
        OnboardingAlertsFragment instance) {
      OnboardingAlertsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingPromoActivity onboardingPromoActivity) {
      injectOnboardingPromoActivity(onboardingPromoActivity);
    }

    @CanIgnoreReturnValue
    private OnboardingPromoActivity injectOnboardingPromoActivity(
        OnboardingPromoActivity instance) {
      // Only the activity's own field is set. OnboardingPromoViewModel is reached through the
      // assisted map inside this same factory.
      OnboardingPromoActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DrawsFragment drawsFragment) {
      injectDrawsFragment(drawsFragment);
    }

    @CanIgnoreReturnValue
    private DrawsFragment injectDrawsFragment(DrawsFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      DrawsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerDetailActivity playerDetailActivity) {
      injectPlayerDetailActivity(playerDetailActivity);
    }

    @CanIgnoreReturnValue
    private PlayerDetailActivity injectPlayerDetailActivity(PlayerDetailActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      PlayerDetailActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerListFragment playerListFragment) {
      injectPlayerListFragment(playerListFragment);
    }

    @CanIgnoreReturnValue
    private PlayerListFragment injectPlayerListFragment(PlayerListFragment instance) {
      // Only PlayerListFragment's own field is set.
      PlayerListFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity(videoDetailActivity);
    }

    @CanIgnoreReturnValue
    private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      VideoDetailActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ClearFavoritesDialog clearFavoritesDialog) {
      injectClearFavoritesDialog(clearFavoritesDialog);
    }

    @CanIgnoreReturnValue
    private ClearFavoritesDialog injectClearFavoritesDialog(ClearFavoritesDialog instance) {
      ClearFavoritesDialog_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsDetailWebViewFragment newsDetailWebViewFragment) {
      injectNewsDetailWebViewFragment(newsDetailWebViewFragment);
    }

    @CanIgnoreReturnValue
    private NewsDetailWebViewFragment injectNewsDetailWebViewFragment(
        NewsDetailWebViewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      NewsDetailWebViewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment(newsDetailFragment);
    }

    @CanIgnoreReturnValue
    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      NewsDetailFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PowerRankingsFragment powerRankingsFragment) {
      injectPowerRankingsFragment(powerRankingsFragment);
    }

    @CanIgnoreReturnValue
    private PowerRankingsFragment injectPowerRankingsFragment(PowerRankingsFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      PowerRankingsFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MatchInsightsWebviewFragment matchInsightsWebviewFragment) {
      injectMatchInsightsWebviewFragment(matchInsightsWebviewFragment);
    }

    @CanIgnoreReturnValue
    private MatchInsightsWebviewFragment injectMatchInsightsWebviewFragment(
        MatchInsightsWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      MatchInsightsWebviewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VenueMapFragment venueMapFragment) {
      injectVenueMapFragment(venueMapFragment);
    }

    @CanIgnoreReturnValue
    private VenueMapFragment injectVenueMapFragment(VenueMapFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      VenueMapFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(STWebviewFragment stWebviewFragment) {
      injectSTWebviewFragment(stWebviewFragment);
    }

    @CanIgnoreReturnValue
    private STWebviewFragment injectSTWebviewFragment(STWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      STWebviewFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AppDebugInfoDialogFragment appDebugInfoDialogFragment) {
      injectAppDebugInfoDialogFragment(appDebugInfoDialogFragment);
    }

    @CanIgnoreReturnValue
    private AppDebugInfoDialogFragment injectAppDebugInfoDialogFragment(
        AppDebugInfoDialogFragment instance) {
      // The injector's parameter type means this fragment is a DebugInfoDialogFragment. The
      // factory it receives is this component's, so it can build AppDebugInfoViewModel but not
      // DebugInfoDialogViewModel, which only CoreComponentImpl's map holds.
      instance.setAbstractViewModelFactory(injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotosDetailActivity photosDetailActivity) {
      injectPhotosDetailActivity(photosDetailActivity);
    }

    @CanIgnoreReturnValue
    private PhotosDetailActivity injectPhotosDetailActivity(PhotosDetailActivity instance) {
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      PhotosDetailActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Only the inherited AppFragment field is set. The catch-up and other webview fragments
      // below follow the same pattern.
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CatchupWebviewFragment catchupWebviewFragment) {
      injectCatchupWebviewFragment(catchupWebviewFragment);
    }

    @CanIgnoreReturnValue
    private CatchupWebviewFragment injectCatchupWebviewFragment(
        CatchupWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AmexWebviewFragment amexWebviewFragment) {
      injectAmexWebviewFragment(amexWebviewFragment);
    }

    @CanIgnoreReturnValue
    private AmexWebviewFragment injectAmexWebviewFragment(AmexWebviewFragment instance) {
      AppFragment_MembersInjector.injectViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public CoreComponent.Factory coreComponentFactory() {
      // Returns a new factory object on every call. Each one points at this same component.
      return new CoreComponentFactory(appComponentImpl);
    }

    @Override
    public SharedComponent.Factory sharedComponentFactory() {
      // Returns a new factory object on every call. Each one points at this same component.
      return new SharedComponentFactory(appComponentImpl);
    }
  }

  // A child graph that reads the parent's provider fields directly instead of copying them. Every
  // DoubleCheck singleton it uses is therefore the parent's single instance. It keeps no reference
  // to the parent once initialize returns.
  public static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<GenericViewModel> genericViewModelProvider;

    private Provider<TVViewModel> tVViewModelProvider;

    private Provider<DebugInfoDialogViewModel> debugInfoDialogViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<InjectingViewModelFactory> injectingViewModelFactoryProvider;

    private Provider<FeedHelper> feedHelperProvider;

    private CoreComponentImpl(AppComponentImpl appComponentImpl) {

      initialize(appComponentImpl);
    }

    private void initialize(final AppComponentImpl appComponentImpl) {
      this.feedHelperProvider = appComponentImpl.provideFeedHelperProvider;
      // Unscoped: each get() builds a new GenericViewModel around the parent's single
      // StubRepository. The TV view model on the next line works the same way.
      this.genericViewModelProvider = GenericViewModel_Factory.create(appComponentImpl.stubRepositoryProvider);
      this.tVViewModelProvider = TVViewModel_Factory.create(appComponentImpl.stubRepositoryProvider);
      // Each new DebugInfoDialogViewModel receives a fresh module call for its DebugInfoManager
      // but the parent's shared SpeedTestManager.
      this.debugInfoDialogViewModelProvider = () -> new DebugInfoDialogViewModel(appComponentImpl.provideDebugInfoManagerProvider.get(), appComponentImpl.speedTestManagerProvider.get());
      // This map contains every entry of the parent's provider map, in the same order, plus
      // GenericViewModel, TVViewModel and DebugInfoDialogViewModel, giving 40. The parent's map
      // object is not reused. A view model added to the parent's map must also be added here, or
      // screens injected through this component cannot obtain it. The values are the parent's own
      // provider objects, so each lookup still builds a new view model from the parent's
      // singletons.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(40).put(HomeViewModel.class, (Provider) appComponentImpl.homeViewModelProvider).put(MoreViewModel.class, (Provider) appComponentImpl.moreViewModelProvider).put(TicketsViewModel.class, (Provider) appComponentImpl.ticketsViewModelProvider).put(TicketsDetailViewModel.class, (Provider) appComponentImpl.ticketsDetailViewModelProvider).put(RegistrationViewModel.class, (Provider) appComponentImpl.registrationViewModelProvider).put(SigninViewModel.class, (Provider) appComponentImpl.signinViewModelProvider).put(SignupViewModel.class, (Provider) appComponentImpl.signupViewModelProvider).put(SignupProfileViewModel.class, (Provider) appComponentImpl.signupProfileViewModelProvider).put(SettingsProfileViewModel.class, (Provider) appComponentImpl.settingsProfileViewModelProvider).put(ScheduleViewModel.class, (Provider) appComponentImpl.scheduleViewModelProvider).put(MainViewModel.class, (Provider) appComponentImpl.mainViewModelProvider).put(SettingsViewModel.class, (Provider) appComponentImpl.settingsViewModelProvider).put(SettingsChangePasswordViewModel.class, (Provider) appComponentImpl.settingsChangePasswordViewModelProvider).put(LoadingViewModel.class, (Provider) appComponentImpl.loadingViewModelProvider).put(DrawsViewModel.class, (Provider) appComponentImpl.drawsViewModelProvider).put(LiveViewModel.class, (Provider) appComponentImpl.liveViewModelProvider).put(SettingsFeedbackViewModel.class, (Provider) appComponentImpl.settingsFeedbackViewModelProvider).put(VideoDetailViewModel.class, (Provider) appComponentImpl.videoDetailViewModelProvider).put(PlayerListViewModel.class, (Provider) appComponentImpl.playerListViewModelProvider).put(ClearFavoritesDialogViewModel.class, (Provider) appComponentImpl.clearFavoritesDialogViewModelProvider).put(NewsViewModel.class, (Provider) appComponentImpl.newsViewModelProvider).put(ScoresViewModel.class, (Provider) appComponentImpl.scoresViewModelProvider).put(PowerRankingsViewModel.class, (Provider) appComponentImpl.powerRankingsViewModelProvider).put(MatchInsightsViewModel.class, (Provider) appComponentImpl.matchInsightsViewModelProvider).put(AppFragmentViewModel.class, (Provider) appComponentImpl.appFragmentViewModelProvider).put(SettingsFavPlayerViewModel.class, (Provider) appComponentImpl.settingsFavPlayerViewModelProvider).put(OnboardingViewModel.class, (Provider) appComponentImpl.onboardingViewModelProvider).put(AppActivityViewModel.class, (Provider) appComponentImpl.appActivityViewModelProvider).put(SlamTrackerViewModel.class, (Provider) SlamTrackerViewModel_Factory.create()).put(VenueMapViewModel.class, (Provider) appComponentImpl.venueMapViewModelProvider).put(AppDebugInfoViewModel.class, (Provider) appComponentImpl.appDebugInfoViewModelProvider).put(AllVideosIndexViewModel.class, (Provider) appComponentImpl.allVideosIndexViewModelProvider).put(NewsIndexViewModel.class, (Provider) appComponentImpl.newsIndexViewModelProvider).put(TicketResaleViewModel.class, (Provider) appComponentImpl.ticketResaleViewModelProvider).put(VirtualQueueViewModel.class, (Provider) appComponentImpl.virtualQueueViewModelProvider).put(CatchupViewModel.class, (Provider) appComponentImpl.catchupViewModelProvider).put(AmexVerifyViewModel.class, (Provider) appComponentImpl.amexVerifyViewModelProvider).put(GenericViewModel.class, (Provider) genericViewModelProvider).put(TVViewModel.class, (Provider) tVViewModelProvider).put(DebugInfoDialogViewModel.class, (Provider) debugInfoDialogViewModelProvider).build();
      // The assisted map is the parent's object; only the provider map differs. SingleCheck gives
      // one factory per CoreComponentImpl once the first get() completes. That factory is distinct
      // from the parent's factory, and each new CoreComponentImpl gets another one.
      this.injectingViewModelFactoryProvider = SingleCheck.provider(InjectingViewModelFactory_Factory.create(appComponentImpl.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(GenericActivity genericActivity) {
      injectGenericActivity(genericActivity);
    }

    @CanIgnoreReturnValue
    private GenericActivity injectGenericActivity(GenericActivity instance) {
      // This factory can build GenericViewModel, TVViewModel and DebugInfoDialogViewModel in
      // addition to every view model of the parent.
      GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedDownloadService feedDownloadService) {
      FeedDownloadService_MembersInjector.injectFeedHelper(feedDownloadService, feedHelperProvider.get());
    }

    @Override
    public void inject(TVActivity tvActivity) {
      injectTVActivity(tvActivity);
    }

    @CanIgnoreReturnValue
    private TVActivity injectTVActivity(TVActivity instance) {
      // Same factory as GenericActivity gets from this component.
      TVActivity_MembersInjector.injectAbstractViewModelFactory(instance, injectingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DebugInfoDialogFragment debugInfoDialogFragment) {
      injectDebugInfoDialogFragment(debugInfoDialogFragment);
    }

    @CanIgnoreReturnValue
    private DebugInfoDialogFragment injectDebugInfoDialogFragment(
        DebugInfoDialogFragment instance) {
      // This component's factory is the one whose map holds DebugInfoDialogViewModel.
      instance.setAbstractViewModelFactory(injectingViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * No members are set, so the call leaves the fragment unchanged.
     */
    @Override
    public void inject(VideoPlayerFragment videoPlayerFragment) {
    }
  }

  // Wraps the parent component. It assigns no providers and has no inject methods.
  public static final class SharedComponentImpl implements SharedComponent {
    private final SharedComponentImpl sharedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SharedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
