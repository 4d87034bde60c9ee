/*
 * Keeps track of which categories the user follows and exposes them both as stored IDs and as user
 * attributes sent with remote requests. Sync adds IDs and push removes them, in both
 * CategoryPreferences and UserAttributesStore, after one remote call maps each ID to a category
 * type that toFollowedKey turns into an attribute key. With personalization off, the attributes
 * and followed IDs are empty. With sdkName "storyteller", followed IDs come from the clip cache
 * and sync and push do nothing. fetchFollowableCategories combines the remote list with the
 * current followed IDs.
 */
package com.torsano.domain.repositories

import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.response.toModel
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.SettingsStorage
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.device.userattibutes.UserAttributesStore
import com.torsano.domain.usecases.attributes.StorytellerFollowableCategories
import com.torsano.domain.usecases.attributes.UserAttributesMapper
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.getOrNull

internal class FollowableCategoriesRepositoryImpl(
    internal val userAttributesDataStore: UserAttributesStore,
    private val followingsDataStore: CategoryPreferences,
    private val settingsRepository: SettingsRepository,
    private val clipCacheDataSource: ClipCacheDataSource,
    private val clipRemoteDataSource: ClipRemoteDataSource,
    private val userService: SettingsStorage,
) : FollowableCategoriesRepository {

    internal fun buildUserAttributes(): MutableMap<String, String> {
        val attributes = mutableMapOf<String, String>()

        // The flag is read on every call, so the attributes sent with requests follow its current
        // value.
        if (!Storyteller.enabledPersonalization.get()) {
            attributes.putAll(emptyMap())
        } else {
            attributes.putAll(userAttributesDataStore.getAttributes())
            userAttributesDataStore.getAttributes()[ATTRIBUTE_LOCALE]?.let { locale ->
                attributes[ATTRIBUTE_LOCALE] = locale
            }
        }

        return attributes
    }

    override fun getFollowedCategoryIds(): Set<String> {
        return if (!Storyteller.enabledPersonalization.get()) {
            emptySet()
        } else if (settingsRepository.getSettings().sdkName == SDK_NAME_STORYTELLER) {
            // The cast throws if clipCache is not a ClipCacheStore; IDs from every entry of
            // followedCategories are merged and duplicates are dropped.
            val clipDataSource = clipCacheDataSource
            (clipDataSource.clipCache as ClipCacheStore).followedCategories.value.values.flatten().toSet()
        } else {
            followingsDataStore.getCategories()
        }
    }

    /**
     * Every attribute value is split, the locale included: {followedTeams="A,B", stLocale="EN"}
     * gives {a, b, en}.
     */
    override fun getFollowingTags(): Set<String> =
        buildUserAttributes().values.map { it.lowercase() }.flatMap { it.split(",") }.toSet()

    override suspend fun syncFollowedCategories(categoryIds: List<String>) {
        // Returning here skips the remote lookup entirely.
        if (categoryIds.isEmpty()) return

        // Followed categories of the "storyteller" SDK are read from the clip cache
        if (settingsRepository.getSettings().sdkName == SDK_NAME_STORYTELLER) return

        // Get details of syncable categories
        val syncableCategories =
            fetchCategoryDetails(categoryIds).filterValues { categoryType -> categoryType.isNotEmpty() }

        // Sync categories
        syncableCategories.forEach { categoryDetails ->
            val categoryId = categoryDetails.key
            val categoryType = categoryDetails.value

            // Each ID goes into both stores; a type of "team" files it under the attribute key
            // followedTeams.
            followingsDataStore.addCategory(categoryId)

            val categoryKey = toFollowedKey(categoryType)
            userAttributesDataStore.addCategoryToAttribute(
                attributeKey = categoryKey,
                categoryId = categoryId
            )
        }
    }

    /**
     * Mirrors syncFollowedCategories, with the same early returns and type filter, but removes
     * each ID from both stores.
     */
    override suspend fun pushFollowedCategories(categoryIds: List<String>) {
        if (categoryIds.isEmpty()) return

        // Followed categories of the "storyteller" SDK are read from the clip cache
        if (settingsRepository.getSettings().sdkName == SDK_NAME_STORYTELLER) return

        // Get details of syncable categories
        val pushableCategories =
            fetchCategoryDetails(categoryIds).filterValues { categoryType -> categoryType.isNotEmpty() }

        // Unfollow categories
        pushableCategories.forEach { categoryDetails ->
            val categoryId = categoryDetails.key
            val categoryType = categoryDetails.value

            followingsDataStore.removeCategory(categoryId)

            val categoryKey = toFollowedKey(categoryType)
            userAttributesDataStore.removeCategoryFromAttribute(
                attributeKey = categoryKey,
                categoryId = categoryId
            )
        }
    }

    /**
     * All IDs go in one request joined by commas; a failed result becomes an empty map, so sync
     * and push change nothing rather than throwing.
     */
    private suspend fun fetchCategoryDetails(categoryIds: List<String>): Map<String, String> {
        val userAttributes = UserAttributesMapper.map(buildUserAttributes())
        val categoryDetailsResponse = clipRemoteDataSource.getCategoryDetails(
            categoryIds = categoryIds.joinToString(","),
            userAttributes = userAttributes
        ).getOrNull()
        // A missing id becomes an empty key and a missing type becomes an empty value, which
        // callers filter out; duplicate ids keep the last type.
        return categoryDetailsResponse?.categories?.associate { category ->
            (category.id ?: "") to (category.type ?: "")
        } ?: emptyMap()
    }

    override suspend fun fetchFollowableCategories(): StorytellerFollowableCategories {
        val userAttributes = UserAttributesMapper.map(buildUserAttributes())
        val userId = userService.getUserId()
        return when (val result = clipRemoteDataSource.getFollowableCategories(userAttributes, userId))
        {
            is OperationResult.Success -> result.value.toModel(getFollowedCategoryIds())
            is OperationResult.Failure -> {
                // Unlike fetchCategoryDetails, a failure here reaches the caller as the carried
                // error.
                throw result.error
            }
        }
    }

    companion object {
        private const val ATTRIBUTE_LOCALE = "stLocale"
        private const val SDK_NAME_STORYTELLER = "storyteller"

        /**
         * Uppercases only the first character and appends s: "team" gives "followedTeams" and
         * "video_clip" gives "followedVideo_clips".
         */
        internal fun toFollowedKey(categoryType: String): String {
            return "followed${
                categoryType.replaceFirstChar {
                    it.uppercase(
                    )
                }
            }s"
        }
    }
}
