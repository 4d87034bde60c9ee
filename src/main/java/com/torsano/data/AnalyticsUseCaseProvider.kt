/*
 * Acts as a function that fetches the analytics tracking use case from the view model's data
 * source component on each call.
 */
package com.torsano.data

import com.torsano.domain.usecases.analytics.AnalyticsTrackingUseCase

class AnalyticsUseCaseProvider(private val viewModel: AnalyticsDependencies) :
  () -> AnalyticsTrackingUseCase {
  override fun invoke(): AnalyticsTrackingUseCase {
    return viewModel.dataSourceComponent.value.analyticsTrackingUseCaseProvider.get()
  }
}
