/*
 * Collects the category's status flow from the use case into a LoadingFlagCollector bound to the
 * holder, suspending until that flow ends; it returns immediately when the category has no
 * externalId.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase

internal class ObserveExternalIdFlow(
  private val holder: FollowableCategoryViewState,
  private val useCase: ClipFollowableCategoryGetStatusUseCase
) {
  suspend operator fun invoke() {
    val externalId = holder.category.externalId ?: return
    useCase.getStatus(externalId).collect(LoadingFlagCollector(holder))
  }
}
