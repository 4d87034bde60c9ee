/*
 * Hands the category ids to pushFollowedCategories on the attributes store while holding the
 * settingsRepository mutex, so it cannot interleave with the add actions.
 */
package com.torsano.domain.usecases.attributes

import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import kotlinx.coroutines.sync.withLock

internal class RemoveFollowedCategoriesAction(
  private val impl: UserAttributesUseCase,
  private val categoryIds: List<String>,
) {

  suspend fun invoke() {
    impl.settingsRepository.withLock {
      (impl.userAttributesStore as FollowableCategoriesRepositoryImpl).pushFollowedCategories(categoryIds)
    }
  }
}
