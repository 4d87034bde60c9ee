/*
 * Declares the app's dependency-injection graph as one Dagger root component and a tree of Hilt
 * subcomponents, each tied to an Android lifetime and scope. SingletonC is the root, and each
 * nested CBuilderModule names one child component and binds that child's Builder to the matching
 * Hilt builder interface, so a parent can create the child on demand. The tree runs from
 * SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Hilt's component managers reach builders, factories and injectors through the entry-point
 * interfaces each component implements, so a parent must exist before any of its children is
 * built.
 */
package com.ibm.events.android.wimbledon;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.ibm.events.android.core.dataservices.di.DataservicesModule;
import com.ibm.events.android.core.dataservices.di.DispatchersModule;
import com.ibm.events.android.core.dataservices.work.AppSyncClientWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.BootstrapConfigWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.FetchConfigWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.FetchOperationsWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.GeoLocationWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.LiveConfigWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.LocalConfigWorker_HiltModule;
import com.ibm.events.android.core.dataservices.work.StaticConfigWorker_HiltModule;
import com.ibm.events.android.domain.ciam.di.CiamModule;
import com.ibm.events.android.domain.favorites.di.FavoritesModule;
import com.ibm.events.android.wimbledon.analytics.di.AnalyticsModule;
import com.ibm.events.android.wimbledon.core.mediaplayer.di.MediaPlayerModule;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity_GeneratedInjector;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel_HiltModules;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel_HiltModules;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel_HiltModules;
import com.ibm.events.android.wimbledon.di.AppModule;
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint;
import com.ibm.events.android.wimbledon.domain.push.acoustic.PushBroadcastReceiverEntryPoint;
import com.ibm.events.android.wimbledon.domain.push.di.PushBindingsModule;
import com.ibm.events.android.wimbledon.domain.push.di.PushModule;
import com.ibm.events.android.wimbledon.draws.DrawsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.amex.HomeModule;
import com.ibm.events.android.wimbledon.home.viewmodel.AppWebviewViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel_HiltModules;
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioViewModel_HiltModules;
import com.ibm.events.android.wimbledon.login.LoginViewModel_HiltModules;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel_HiltModules;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel_HiltModules;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpViewModel_HiltModules;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel_HiltModules;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel_HiltModules;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel_HiltModules;
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel_HiltModules;
import com.ibm.events.android.wimbledon.scores.LiveScoresViewModel_HiltModules;
import com.ibm.events.android.wimbledon.scores.ResultsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.scores.ScoresViewModel_HiltModules;
import com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel_HiltModules;
import com.ibm.events.android.wimbledon.scores.UpcomingViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.di.SettingsModule;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageViewModel_HiltModules;
import com.ibm.events.android.wimbledon.tickets.di.TicketsModule;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateViewModel_HiltModules;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleViewModel_HiltModules;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsGateViewModel_HiltModules;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel_HiltModules;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel_HiltModules;
import com.ibm.events.android.wimbledon.webview.ManagedWebViewViewModel_HiltModules;
import com.ibm.events.android.wimbledon.webview.di.WebViewModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Holder for the nested component and module types. The wiring comes entirely from their
 * annotations, not from any code that runs.
 */
public final class WimbledonApplication_HiltComponents {

  /**
   * The private constructor keeps the holder from being instantiated, since only its nested types
   * are used.
   */
  private WimbledonApplication_HiltComponents() {}

  /**
   * Makes ServiceC a child of whichever component lists this module, which here is only
   * SingletonC, so services get a graph that can see singleton bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {

    /**
     * Binds lets Dagger hand out ServiceC.Builder wherever the general ServiceComponentBuilder is
     * asked for. The method has no body because Binds only declares the alias. The builder is
     * reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, the one component that lists this module.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {

    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. SingletonC exposes
     * that builder through its ActivityRetainedComponentBuilderEntryPoint, so retained components
     * are created from the application graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so each ActivityC is created under a retained component and can
   * use its ActivityRetainedScoped and saved-state bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {

    /**
     * An example chain: an activity's component manager calls the
     * ActivityComponentBuilderEntryPoint on its ActivityRetainedC. It gets back this
     * ActivityComponentBuilder, which is really ActivityC.Builder, and builds an ActivityC whose
     * parent is that retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * therefore see retained-level bindings but no ActivityScoped ones.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {

    /**
     * Aliases ViewModelC.Builder so that a ViewModelC can be built for each ViewModel instance,
     * which gives ViewModelScoped bindings that ViewModel's lifetime.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, so ViewC hangs off an activity and sees activity bindings but no fragment
   * ones.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {

    /**
     * View component managers reach this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, so every FragmentC is a child of its hosting activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {

    /**
     * Fetched through ActivityC's FragmentComponentBuilderEntryPoint when a fragment needs its
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only in FragmentC, and this is what separates ViewWithFragmentC from ViewC: views built
   * this way can also see FragmentScoped bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {

    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);

  }

  /**
   * Component that lives across an activity's configuration changes and owns the SavedStateHandle
   * and retained-lifecycle bindings. Each ViewModel contributes a KeyModule here and a BindsModule
   * in ViewModelC, and the two lists name the same ViewModels in the same order. A new ViewModel
   * needs an entry in both lists.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      AmexVerifyViewModel_HiltModules.KeyModule.class,
      AppNotificationsViewModel_HiltModules.KeyModule.class,
      AppPreferencesViewModel_HiltModules.KeyModule.class,
      AppWebviewViewModel_HiltModules.KeyModule.class,
      AuthTabViewModel_HiltModules.KeyModule.class,
      ChangePasswordViewModel_HiltModules.KeyModule.class,
      DesignSystemViewModel_HiltModules.KeyModule.class,
      DiagnosticsViewModel_HiltModules.KeyModule.class,
      DrawsViewModel_HiltModules.KeyModule.class,
      EditMyDetailsViewModel_HiltModules.KeyModule.class,
      EmailConsentViewModel_HiltModules.KeyModule.class,
      EnableNotificationsViewModel_HiltModules.KeyModule.class,
      EnterDetailsViewModel_HiltModules.KeyModule.class,
      FollowingTabViewModel_HiltModules.KeyModule.class,
      ForgotPasswordViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      LatestTabViewModel_HiltModules.KeyModule.class,
      LiveScoresViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      ManageAccountViewModel_HiltModules.KeyModule.class,
      ManageEmailConsentsViewModel_HiltModules.KeyModule.class,
      ManagedWebViewViewModel_HiltModules.KeyModule.class,
      MapViewModel_HiltModules.KeyModule.class,
      MoreViewModel_HiltModules.KeyModule.class,
      NewsViewModel_HiltModules.KeyModule.class,
      OnboardingViewModel_HiltModules.KeyModule.class,
      PalDesignPreviewViewModel_HiltModules.KeyModule.class,
      PlayerDetailViewModel_HiltModules.KeyModule.class,
      PlayersViewModel_HiltModules.KeyModule.class,
      ProfileGateViewModel_HiltModules.KeyModule.class,
      ResultsViewModel_HiltModules.KeyModule.class,
      ScheduleViewModel_HiltModules.KeyModule.class,
      ScoresViewModel_HiltModules.KeyModule.class,
      SettingsPageViewModel_HiltModules.KeyModule.class,
      SignUpViewModel_HiltModules.KeyModule.class,
      SlamTrackerViewModel_HiltModules.KeyModule.class,
      TicketResaleViewModel_HiltModules.KeyModule.class,
      TicketsGateViewModel_HiltModules.KeyModule.class,
      TicketsViewModel_HiltModules.KeyModule.class,
      UpcomingViewModel_HiltModules.KeyModule.class,
      VideoAndRadioViewModel_HiltModules.KeyModule.class,
      VideoPlayerViewModel_HiltModules.KeyModule.class,
      VideosViewModel_HiltModules.KeyModule.class,
      WimLoginOrSignUpViewModel_HiltModules.KeyModule.class,
      WimLoginViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {

    // Adds nothing to the inherited ActivityRetainedComponentBuilder contract, so no extra
    // instance is bound when a retained component is created.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. It injects MainActivity and VideoPlayerActivity through the two
   * injector interfaces it implements. It also supplies the default ViewModel factories and the
   * HiltViewModelFactory creator entry point that an activity uses before ViewModels are built in
   * ViewModelC.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {

    // Empty like the other builders. A newly injected activity needs its injector interface added
    // to ActivityC above, not to this builder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the binding side for every ViewModel whose key is listed in ActivityRetainedC.
   * HiltViewModelFactory reads those bindings through ViewModelFactoriesEntryPoint. Because one
   * component is built per ViewModel, a ViewModelScoped binding is shared only within that single
   * ViewModel.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      AmexVerifyViewModel_HiltModules.BindsModule.class,
      AppNotificationsViewModel_HiltModules.BindsModule.class,
      AppPreferencesViewModel_HiltModules.BindsModule.class,
      AppWebviewViewModel_HiltModules.BindsModule.class,
      AuthTabViewModel_HiltModules.BindsModule.class,
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      DesignSystemViewModel_HiltModules.BindsModule.class,
      DiagnosticsViewModel_HiltModules.BindsModule.class,
      DrawsViewModel_HiltModules.BindsModule.class,
      EditMyDetailsViewModel_HiltModules.BindsModule.class,
      EmailConsentViewModel_HiltModules.BindsModule.class,
      EnableNotificationsViewModel_HiltModules.BindsModule.class,
      EnterDetailsViewModel_HiltModules.BindsModule.class,
      FollowingTabViewModel_HiltModules.BindsModule.class,
      ForgotPasswordViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      LatestTabViewModel_HiltModules.BindsModule.class,
      LiveScoresViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      ManageAccountViewModel_HiltModules.BindsModule.class,
      ManageEmailConsentsViewModel_HiltModules.BindsModule.class,
      ManagedWebViewViewModel_HiltModules.BindsModule.class,
      MapViewModel_HiltModules.BindsModule.class,
      MoreViewModel_HiltModules.BindsModule.class,
      NewsViewModel_HiltModules.BindsModule.class,
      OnboardingViewModel_HiltModules.BindsModule.class,
      PalDesignPreviewViewModel_HiltModules.BindsModule.class,
      PlayerDetailViewModel_HiltModules.BindsModule.class,
      PlayersViewModel_HiltModules.BindsModule.class,
      ProfileGateViewModel_HiltModules.BindsModule.class,
      ResultsViewModel_HiltModules.BindsModule.class,
      ScheduleViewModel_HiltModules.BindsModule.class,
      ScoresViewModel_HiltModules.BindsModule.class,
      SettingsPageViewModel_HiltModules.BindsModule.class,
      SignUpViewModel_HiltModules.BindsModule.class,
      SlamTrackerViewModel_HiltModules.BindsModule.class,
      TicketResaleViewModel_HiltModules.BindsModule.class,
      TicketsGateViewModel_HiltModules.BindsModule.class,
      TicketsViewModel_HiltModules.BindsModule.class,
      UpcomingViewModel_HiltModules.BindsModule.class,
      VideoAndRadioViewModel_HiltModules.BindsModule.class,
      VideoPlayerViewModel_HiltModules.BindsModule.class,
      VideosViewModel_HiltModules.BindsModule.class,
      WimLoginOrSignUpViewModel_HiltModules.BindsModule.class,
      WimLoginViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    // Nothing is bound at build time beyond what the inherited ViewModelComponentBuilder takes.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules, so a service resolves from SingletonC's bindings plus any ServiceScoped
   * classes that Dagger can construct on its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * Reached from SingletonC through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ViewScoped component under an activity. Like ServiceC it lists no modules and relies on its
   * ancestors' bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {

    /**
     * Reached from ActivityC through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component. It implements the fragment ViewModel-factory entry point, so fragment
   * ViewModels take their factories from this graph, and it is the only parent of
   * ViewWithFragmentC.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {

    // Reached from ActivityC through FragmentCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Shares ViewScoped with ViewC, which Dagger allows because neither is an ancestor of the other:
   * this one sits below FragmentC, while ViewC sits below ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {

    /**
     * Reached from FragmentC through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root of the graph, with one instance for the application process. There are two modules named
   * PushModule and two named TicketsModule from different packages, so one of each pair is written
   * fully qualified to keep the names apart. The Worker_HiltModule entries, together with
   * HiltWrapper_WorkerFactoryModule, let WorkManager workers receive injected dependencies. The
   * root carries both the jakarta and javax Singleton annotations, so a binding scoped with either
   * one resolves here. The entry points let the application class, an initializer and the push
   * broadcast receiver pull objects from this graph without constructor injection.
   */
  @Component(modules = {
      AnalyticsModule.class,
      AppModule.class,
      AppSyncClientWorker_HiltModule.class,
      ApplicationContextModule.class,
      BootstrapConfigWorker_HiltModule.class,
      CiamModule.class,
      DataservicesModule.class,
      DispatchersModule.class,
      FavoritesModule.class,
      FetchConfigWorker_HiltModule.class,
      FetchOperationsWorker_HiltModule.class,
      GeoLocationWorker_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      HomeModule.class,
      LiveConfigWorker_HiltModule.class,
      LocalConfigWorker_HiltModule.class,
      MediaPlayerModule.class,
      PushBindingsModule.class,
      PushModule.class,
      com.ibm.events.android.wimbledon.onboarding.PushModule.class,
      SettingsModule.class,
      StaticConfigWorker_HiltModule.class,
      TicketsModule.class,
      com.ibm.events.android.wimbledon.webview.di.TicketsModule.class,
      WebViewModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class
  })
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements WimbledonApplication_GeneratedInjector,
      InitializerEntryPoint,
      PushBroadcastReceiverEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
