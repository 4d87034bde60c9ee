package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import kotlinx.coroutines.flow.update

/** Follows a clips category in a scope. */
class FollowCategoryUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(category: String) {
        source.cacheStore.followedCategories.update { it + category }
    }
}
