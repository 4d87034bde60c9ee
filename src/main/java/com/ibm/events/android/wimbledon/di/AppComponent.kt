package com.ibm.events.android.wimbledon.di

import android.app.Application

import com.ibm.events.android.core.di.CoreComponent
import com.ibm.events.android.core.di.CoreLibraryModule
import com.ibm.events.android.core.di.ViewModelMapModule
import com.ibm.events.android.tennis.shared.di.SharedComponent
import com.ibm.events.android.tennis.shared.di.SharedDatabaseModule
import com.ibm.events.android.tennis.shared.di.SharedLibraryModule
import com.ibm.events.android.wimbledon.di.legacy.AppModule
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.services.SyncUserPreferencesService
import com.ibm.events.android.wimbledon.ui.activities.LoadingActivity
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity
import com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity
import com.ibm.events.android.wimbledon.ui.activities.TicketsDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationAccountLinkDialog
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationEmailLinkDialog
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationForgotPasswordDialog
import com.ibm.events.android.wimbledon.ui.fragments.AllVideosIndexFragment
import com.ibm.events.android.wimbledon.ui.fragments.AmexWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.AppDebugInfoDialogFragment
import com.ibm.events.android.wimbledon.ui.fragments.CatchupWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.DrawsFragment
import com.ibm.events.android.wimbledon.ui.fragments.HomeFragment
import com.ibm.events.android.wimbledon.ui.fragments.LatestFragment
import com.ibm.events.android.wimbledon.ui.fragments.LiveFragment
import com.ibm.events.android.wimbledon.ui.fragments.MyWimbledonFragment
import com.ibm.events.android.wimbledon.ui.fragments.MatchInsightsWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.MoreFragment
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailFragment
import com.ibm.events.android.wimbledon.ui.fragments.NewsDetailWebViewFragment
import com.ibm.events.android.wimbledon.ui.fragments.NewsIndexFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingAlertsFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingInterestsFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingPlayerFragment
import com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment
import com.ibm.events.android.wimbledon.ui.fragments.PowerRankingsFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSigninFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupProfileFragment
import com.ibm.events.android.wimbledon.ui.fragments.STWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleFragment
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleWebViewFragment
import com.ibm.events.android.wimbledon.ui.fragments.ScoresFragment
import com.ibm.events.android.wimbledon.ui.fragments.ScoresListFragment
import com.ibm.events.android.wimbledon.ui.fragments.ScoresLiveListFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAlertsFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAppFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFavPlayerFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsMyWIDFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsNavFragment
import com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment
import com.ibm.events.android.wimbledon.ui.fragments.StubFragment
import com.ibm.events.android.wimbledon.ui.fragments.TicketResaleWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.TicketViewFragment
import com.ibm.events.android.wimbledon.ui.fragments.TicketsDetailFragment
import com.ibm.events.android.wimbledon.ui.fragments.TicketsMasterFragment
import com.ibm.events.android.wimbledon.ui.fragments.UpcomingWebviewFragment
import com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment
import com.ibm.events.android.wimbledon.ui.fragments.VideoCategoryFragment
import com.ibm.events.android.wimbledon.ui.fragments.VirtualQueueWebviewFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class, ViewModelMapModule::class, ViewModelModule::class, CoreLibraryModule::class, SharedDatabaseModule::class, SharedLibraryModule::class]
)
interface AppComponent {
    /**
     * These factories create subcomponents whose graphs can use this component's bindings,
     * including the bound Application.
     */
    fun coreComponentFactory(): CoreComponent.Factory

    fun sharedComponentFactory(): SharedComponent.Factory

    /**
     * Dagger generates this builder. application() must be called before build(), because the
     * Application is a bound instance that no module provides.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(target: AppActivity)

    fun inject(target: AppApplication)

    fun inject(target: AppFragment)

    fun inject(target: WebViewFragment)

    fun inject(target: SyncUserPreferencesService)

    fun inject(target: LoadingActivity)

    fun inject(target: MainActivity)

    fun inject(target: OnboardingActivity)

    fun inject(target: OnboardingPromoActivity)

    fun inject(target: PhotosDetailActivity)

    fun inject(target: PlayerDetailActivity)

    fun inject(target: RegistrationActivity)

    fun inject(target: TicketsDetailActivity)

    fun inject(target: VideoDetailActivity)

    fun inject(target: ClearFavoritesDialog)

    fun inject(target: RegistrationAccountLinkDialog)

    fun inject(target: RegistrationEmailLinkDialog)

    fun inject(target: RegistrationForgotPasswordDialog)

    fun inject(target: AllVideosIndexFragment)

    fun inject(target: AmexWebviewFragment)

    fun inject(target: AppDebugInfoDialogFragment)

    fun inject(target: CatchupWebviewFragment)

    fun inject(target: DrawsFragment)

    fun inject(target: HomeFragment)

    fun inject(target: LatestFragment)

    fun inject(target: LiveFragment)

    fun inject(target: MyWimbledonFragment)

    fun inject(target: MatchInsightsWebviewFragment)

    fun inject(target: MoreFragment)

    fun inject(target: NewsDetailFragment)

    fun inject(target: NewsDetailWebViewFragment)

    fun inject(target: NewsIndexFragment)

    fun inject(target: OnboardingAlertsFragment)

    fun inject(target: OnboardingHomePreferencesFragment)

    fun inject(target: OnboardingInterestsFragment)

    fun inject(target: OnboardingPlayerFragment)

    fun inject(target: PlayerListFragment)

    fun inject(target: PowerRankingsFragment)

    fun inject(target: RegistrationSigninFragment)

    fun inject(target: RegistrationSignupFragment)

    fun inject(target: RegistrationSignupProfileFragment)

    fun inject(target: STWebviewFragment)

    fun inject(target: ScheduleFragment)

    fun inject(target: ScheduleWebViewFragment)

    fun inject(target: ScoresFragment)

    fun inject(target: ScoresListFragment)

    fun inject(target: ScoresLiveListFragment)

    fun inject(target: SettingsAlertsFragment)

    fun inject(target: SettingsAppFragment)

    fun inject(target: SettingsChangePasswordFragment)

    fun inject(target: SettingsFavPlayerFragment)

    fun inject(target: SettingsFeedbackFragment)

    fun inject(target: SettingsFragment)

    fun inject(target: SettingsMyWIDFragment)

    fun inject(target: SettingsNavFragment)

    fun inject(target: SettingsProfileFragment)

    fun inject(target: StubFragment)

    fun inject(target: TicketResaleWebviewFragment)

    fun inject(target: TicketViewFragment)

    fun inject(target: TicketsDetailFragment)

    fun inject(target: TicketsMasterFragment)

    fun inject(target: UpcomingWebviewFragment)

    fun inject(target: VenueMapFragment)

    fun inject(target: VideoCategoryFragment)

    fun inject(target: VirtualQueueWebviewFragment)
}
