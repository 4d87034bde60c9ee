/*
 * Registers the app's screen ViewModels with Dagger so that each one can be found by its class.
 * Every method here is a @Binds declaration tagged @IntoMap with a @ViewModelKey, so Dagger
 * collects the entries into maps keyed by ViewModel class instead of exposing each type on its
 * own. Methods returning ViewModel fill one map, and methods returning
 * AssistedSavedStateViewModelFactory fill a second, because a multibound map holds a single value
 * type. The interface keeps no state, and its methods have no bodies; Dagger reads their
 * annotations when it builds the component that installs this module.
 */
package com.ibm.events.android.wimbledon.di

import androidx.lifecycle.ViewModel

import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.di.ViewModelKey
import com.ibm.events.android.wimbledon.viewmodel.AllVideosIndexViewModel
import com.ibm.events.android.wimbledon.viewmodel.AmexVerifyViewModel
import com.ibm.events.android.wimbledon.viewmodel.AppActivityViewModel
import com.ibm.events.android.wimbledon.viewmodel.AppDebugInfoViewModel
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel
import com.ibm.events.android.wimbledon.viewmodel.ClearFavoritesDialogViewModel
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.viewmodel.LatestViewModel
import com.ibm.events.android.wimbledon.viewmodel.LiveViewModel
import com.ibm.events.android.wimbledon.viewmodel.LoadingViewModel
import com.ibm.events.android.wimbledon.viewmodel.MainViewModel
import com.ibm.events.android.wimbledon.viewmodel.MatchInsightsViewModel
import com.ibm.events.android.wimbledon.viewmodel.MoreViewModel
import com.ibm.events.android.wimbledon.viewmodel.MyWimbledonViewModel
import com.ibm.events.android.wimbledon.viewmodel.NewsIndexViewModel
import com.ibm.events.android.wimbledon.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel
import com.ibm.events.android.wimbledon.viewmodel.PowerRankingsViewModel
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel
import com.ibm.events.android.wimbledon.viewmodel.ScheduleViewModel
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsChangePasswordViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavCountryViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavPlayerViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsFeedbackViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsProfileViewModel
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel
import com.ibm.events.android.wimbledon.viewmodel.SigninViewModel
import com.ibm.events.android.wimbledon.viewmodel.SignupProfileViewModel
import com.ibm.events.android.wimbledon.viewmodel.SignupViewModel
import com.ibm.events.android.wimbledon.viewmodel.SlamTrackerViewModel
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel
import com.ibm.events.android.wimbledon.viewmodel.TicketResaleViewModel
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel
import com.ibm.events.android.wimbledon.viewmodel.TicketsDetailViewModel
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel
import com.ibm.events.android.wimbledon.viewmodel.VenueMapViewModel
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel
import com.ibm.events.android.wimbledon.viewmodel.VideoDetailViewModel
import com.ibm.events.android.wimbledon.viewmodel.VirtualQueueViewModel
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel
import com.squareup.inject.assisted.dagger2.AssistedModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [AssistedInject_ViewModelModule::class])
@AssistedModule
interface ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AllVideosIndexViewModel::class)
    fun bindAllVideosIndexViewModel(viewModel: AllVideosIndexViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AmexVerifyViewModel::class)
    fun bindAmexVerifyViewModel(viewModel: AmexVerifyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppActivityViewModel::class)
    fun bindAppActivityViewModel(viewModel: AppActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppDebugInfoViewModel::class)
    fun bindAppDebugInfoViewModel(viewModel: AppDebugInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppFragmentViewModel::class)
    fun bindAppFragmentViewModel(viewModel: AppFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CatchupViewModel::class)
    fun bindCatchupViewModel(viewModel: CatchupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClearFavoritesDialogViewModel::class)
    fun bindClearFavoritesDialogViewModel(viewModel: ClearFavoritesDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DrawsViewModel::class)
    fun bindDrawsViewModel(viewModel: DrawsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LatestViewModel::class)
    fun bindLatestViewModel(viewModel: LatestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveViewModel::class)
    fun bindLiveViewModel(viewModel: LiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoadingViewModel::class)
    fun bindLoadingViewModel(viewModel: LoadingViewModel): ViewModel

    /**
     * The map key is what tells this entry apart from the others, so MainViewModel and
     * AppActivityViewModel each get their own slot even though both are bound as plain ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MatchInsightsViewModel::class)
    fun bindMatchInsightsViewModel(viewModel: MatchInsightsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    fun bindMoreViewModel(viewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyWimbledonViewModel::class)
    fun bindMyWimbledonViewModel(viewModel: MyWimbledonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsIndexViewModel::class)
    fun bindNewsIndexViewModel(viewModel: NewsIndexViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    fun bindNewsViewModel(viewModel: NewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingPromoViewModel::class)
    fun bindOnboardingPromoViewModelFactory(factory: OnboardingPromoViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * PhotosDetailViewModel is registered only through its Factory, so it appears in the factory
     * map and not in the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotosDetailViewModel::class)
    fun bindPhotosDetailViewModelFactory(factory: PhotosDetailViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(PlanVisitViewModel::class)
    fun bindPlanVisitViewModel(viewModel: PlanVisitViewModel): ViewModel

    /**
     * PlayerDetailViewModel is an assisted entry, while PlayerListViewModel just below is a direct
     * one. The two therefore sit in different maps despite their related names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerDetailViewModel::class)
    fun bindPlayerDetailViewModelFactory(factory: PlayerDetailViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(PlayerListViewModel::class)
    fun bindPlayerListViewModel(viewModel: PlayerListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PowerRankingsViewModel::class)
    fun bindPowerRankingsViewModel(viewModel: PowerRankingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    fun bindRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScheduleViewModel::class)
    fun bindScheduleViewModel(viewModel: ScheduleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScoresViewModel::class)
    fun bindScoresViewModel(viewModel: ScoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsChangePasswordViewModel::class)
    fun bindSettingsChangePasswordViewModel(viewModel: SettingsChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsFavCountryViewModel::class)
    fun bindSettingsFavCountryViewModel(viewModel: SettingsFavCountryViewModel): ViewModel

    /**
     * The method name mentions PlayerList, but Dagger uses only the key and the parameter type.
     * This entry binds SettingsFavPlayerViewModel, and renaming the method would not change the
     * graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsFavPlayerViewModel::class)
    fun bindSettingsFavPlayerListViewModel(viewModel: SettingsFavPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsFeedbackViewModel::class)
    fun bindSettingsFeedbackViewModel(viewModel: SettingsFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsProfileViewModel::class)
    fun bindSettingsProfileViewModel(viewModel: SettingsProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SigninViewModel::class)
    fun bindSigninViewModel(viewModel: SigninViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupProfileViewModel::class)
    fun bindSignupProfileViewModel(viewModel: SignupProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel::class)
    fun bindSignupViewModel(viewModel: SignupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SlamTrackerViewModel::class)
    fun bindSlamTrackerViewModel(viewModel: SlamTrackerViewModel): ViewModel

    /**
     * StubViewModel is another factory-map entry. Its Factory is resolved through the included
     * assisted module, like the other nested Factory types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StubViewModel::class)
    fun bindStubViewModelFactory(factory: StubViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(TicketResaleViewModel::class)
    fun bindTicketResaleViewModel(viewModel: TicketResaleViewModel): ViewModel

    /**
     * TicketViewModel is bound through its Factory, while TicketsViewModel and
     * TicketsDetailViewModel are direct entries. Their keys are distinct classes, so the three do
     * not collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketViewModel::class)
    fun bindTicketViewModelFactory(factory: TicketViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(TicketsDetailViewModel::class)
    fun bindTicketsDetailViewModel(viewModel: TicketsDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TicketsViewModel::class)
    fun bindTicketsViewModel(viewModel: TicketsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VenueMapViewModel::class)
    fun bindVenueMapViewModel(viewModel: VenueMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoCategoryViewModel::class)
    fun bindVideoCategoryViewModelFactory(factory: VideoCategoryViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailViewModel::class)
    fun bindVideoDetailViewModel(viewModel: VideoDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualQueueViewModel::class)
    fun bindVirtualQueueViewModel(viewModel: VirtualQueueViewModel): ViewModel

    /**
     * WebViewViewModel is the seventh factory entry. Across both kinds, the module registers 48
     * keys: 7 in the factory map and 41 in the ViewModel map, and no class appears in both maps.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    fun bindWebviewViewModelFactory(factory: WebViewViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
