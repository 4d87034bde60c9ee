/*
 * Adds one followed category by wrapping it in a single-item list for syncFollowedCategories,
 * under the settingsRepository mutex.
 */
package com.torsano.domain.usecases.attributes

import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import kotlinx.coroutines.sync.withLock

internal class AddFollowedCategoryAction(
  private val impl: UserAttributesUseCase,
  private val category: String,
) {
  suspend fun invoke() {
    // The mutex makes this call wait for any other holder of the same lock.
    impl.settingsRepository.withLock {
      (impl.userAttributesStore as FollowableCategoriesRepositoryImpl).syncFollowedCategories(listOf(category))
    }
  }
}
