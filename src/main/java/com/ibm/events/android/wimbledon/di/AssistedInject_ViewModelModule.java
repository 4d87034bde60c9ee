/*
 * A Dagger module that maps each of seven view model Factory interfaces to its matching
 * _AssistedFactory class. For example, code that injects TicketViewModel.Factory receives a
 * TicketViewModel_AssistedFactory. The class holds only abstract @Binds methods, so Dagger reads
 * the bindings from their signatures when it builds the graph. A second binding for the same
 * Factory type would be a Dagger build error.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel;
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel;
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel;
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel;
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel_AssistedFactory;
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel;
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_ViewModelModule {
  /**
   * The private constructor blocks instances, since only the abstract binding signatures are used.
   */
  private AssistedInject_ViewModelModule() {}

  @Binds
  public abstract PhotosDetailViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_PhotosDetailViewModel(
      PhotosDetailViewModel_AssistedFactory factory);

  @Binds
  public abstract PlayerDetailViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_PlayerDetailViewModel(
      PlayerDetailViewModel_AssistedFactory factory);

  @Binds
  public abstract TicketViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_TicketViewModel(
      TicketViewModel_AssistedFactory factory);

  @Binds
  public abstract WebViewViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_WebViewViewModel(
      WebViewViewModel_AssistedFactory factory);

  @Binds
  public abstract StubViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_StubViewModel(
      StubViewModel_AssistedFactory factory);

  @Binds
  public abstract VideoCategoryViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_VideoCategoryViewModel(
      VideoCategoryViewModel_AssistedFactory factory);

  /**
   * Each binding stands alone, so the order of these methods has no effect.
   */
  @Binds
  public abstract OnboardingPromoViewModel.Factory bind_com_ibm_events_android_wimbledon_viewmodel_OnboardingPromoViewModel(
      OnboardingPromoViewModel_AssistedFactory factory);
}
