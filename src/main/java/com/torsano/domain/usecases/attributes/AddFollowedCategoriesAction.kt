/*
 * Adds several followed categories by passing the whole list to syncFollowedCategories on the
 * attributes store while holding the settingsRepository mutex.
 */
package com.torsano.domain.usecases.attributes

import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import kotlinx.coroutines.sync.withLock

internal class AddFollowedCategoriesAction(
  private val impl: UserAttributesUseCase,
  private val categories: List<String>,
) {
  suspend fun invoke() {
    impl.settingsRepository.withLock {
      (impl.userAttributesStore as FollowableCategoriesRepositoryImpl).syncFollowedCategories(categories)
    }
  }
}
