/*
 * Dagger factory that builds a PlanVisitViewModel from a PlanVisitRepository provider: get
 * resolves the provider on each call and passes the repository to newInstance, which calls the
 * constructor, while create wraps a provider in a new factory.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVisitViewModel_Factory implements Factory<PlanVisitViewModel> {
  private final Provider<PlanVisitRepository> planVisitRepositoryProvider;

  public PlanVisitViewModel_Factory(Provider<PlanVisitRepository> planVisitRepositoryProvider) {
    this.planVisitRepositoryProvider = planVisitRepositoryProvider;
  }

  @Override
  public PlanVisitViewModel get() {
    return newInstance(planVisitRepositoryProvider.get());
  }

  public static PlanVisitViewModel_Factory create(
      Provider<PlanVisitRepository> planVisitRepositoryProvider) {
    return new PlanVisitViewModel_Factory(planVisitRepositoryProvider);
  }

  // Usable directly when a repository is already at hand, without going through a provider.
  public static PlanVisitViewModel newInstance(PlanVisitRepository planVisitRepository) {
    return new PlanVisitViewModel(planVisitRepository);
  }
}
