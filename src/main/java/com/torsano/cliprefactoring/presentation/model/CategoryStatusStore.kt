package com.torsano.cliprefactoring.presentation.model

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.domain.model.followcategory.SpecificCategoryStatusModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory

/**
 * What the backend says about following categories, by category type: whether more of that type
 * can be followed (the follow status) and the limit message and action shown when not (the feed's
 * theme settings). A type without an entry of its own takes the "default" one.
 */
data class CategoryStatusStore(
    private val statuses: Map<String, SpecificCategoryStatusModel> = emptyMap(),
    private val limits: Map<String, SettingsTheme.Behavior.Following.Limit> = emptyMap(),
) {
    fun getStatus(type: String?): SpecificCategoryStatusModel? =
        statuses[type] ?: statuses[FollowCategoryStatusModel.DEFAULT_STATUS]

    fun getLimit(type: String?): SettingsTheme.Behavior.Following.Limit? =
        limits[type] ?: limits[FollowCategoryStatusModel.DEFAULT_STATUS]

    fun limitFor(type: String?): SettingsTheme.Behavior.Following.Limit? = getLimit(type)

    /** The statuses and limits this store holds, as handed to a clip's view model. */
    fun getLimits(): CategoryStatusStore = this

    /**
     * Following is offered for a followed category (to unfollow it) and for a type the backend
     * lists; before any status is known, [listener] decides.
     */
    fun resolveFollowState(isFollowed: Boolean, category: String?, listener: () -> Boolean): Boolean =
        isFollowed || if (statuses.isEmpty()) listener() else getStatus(category) != null

    fun isFollowingEnabled(isFollowed: Boolean, type: String?, category: () -> StorytellerCategory): Boolean =
        resolveFollowState(isFollowed, type) { category().isFollowable }

    companion object {
        internal fun from(followStatus: FollowCategoryStatusModel?, feed: ClipFeedModel?): CategoryStatusStore =
            CategoryStatusStore(
                statuses = followStatus?.categoriesStatuses.orEmpty(),
                limits = feed?.theme?.behavior?.following?.limits.orEmpty(),
            )
    }
}
