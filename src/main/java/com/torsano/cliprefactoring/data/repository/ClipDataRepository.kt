/*
 * Serves clip feeds, search results, single clips and category follows by combining an in-memory
 * clip cache with remote API calls. getClipFeed can answer a first page from a cached feed.
 * Otherwise it fetches a page for the key's type, sorts and normalizes it, puts a requested clip
 * first and writes the result back to the cache, appending later pages to earlier ones. Follow and
 * unfollow write either to the cache's followed-categories map or to category preferences, chosen
 * by the configured SDK name, and isCategoryFollowed reads from that same store.
 */
package com.torsano.cliprefactoring.data.repository

import android.content.SharedPreferences
import android.util.Base64
import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.cache.model.ClipEntity
import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.cliprefactoring.data.cache.model.normalizedClips
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.toModel
import com.torsano.cliprefactoring.data.remote.response.clip.toEntity
import com.torsano.cliprefactoring.domain.comparators.ClipComparators
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.SettingsStorage
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.domain.repositories.FollowableCategoriesRepository
import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import com.torsano.domain.usecases.attributes.UserAttributesMapper
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.getOrNull
import com.torsano.ui.common.orFalse
import com.torsano.ui.search.DatePosted
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Several methods cast the cache and user-attribute dependencies to ClipCacheStore and
 * FollowableCategoriesRepositoryImpl to reach their fields, so any other implementation injected
 * here throws ClassCastException at the first such call.
 */
internal class ClipDataRepository(
    private val remoteDataSource: ClipRemoteDataSource,
    private val cacheDataSource: ClipCacheDataSource,
    private val userAttributes: FollowableCategoriesRepository,
    private val userService: SettingsStorage,
    private val settingsRepository: SettingsRepository,
    private val followableCategoryDataSource: CategoryPreferences,
) : ClipRepository {
    /**
     * On page 0 with a non-empty cached feed, two cases return without a network call: a following
     * key with no clicked clip, and a clicked clip found in the clip cache. Both also require
     * installAttributed to be false. Every other case fetches remotely, sorts and normalizes the
     * page, and updates the cache.
     */
    override suspend fun getClipFeed(
        forceRefresh: Boolean,
        clipKey: ClipKey,
        page: Int,
        storytellerClipId: String?,
        installAttributed: Boolean
    ): OperationResult<ClipFeedEntity> {
        val cache = cacheDataSource

        val keyWithoutHash = clipKey.copyWithoutHashCode()
        val exactFeed = cache.getCachedFeed(clipKey)
        // Fall back to the feed cached under the key without its hash code
        val keypath = exactFeed ?: cache.getCachedFeed(keyWithoutHash)

        // Records which key the cached feed was found under, so rewritten feeds go back under that
        // key and are also copied to the exact key.
        val effectiveKey = if (exactFeed != null) clipKey else keyWithoutHash

        // A blank id counts as none. A non-blank id whose clip is not in the clip map skips both
        // cached shortcuts and forces a remote fetch.
        val clickedClipId = storytellerClipId?.takeIf { it.isNotBlank() }
        val clickedClip = clickedClipId?.let {
            (cache.clipCache as ClipCacheStore).clips[it]
        }

        if (page == 0 && keypath != null && keypath.clips.isNotEmpty()) {
            if (
                clickedClip == null &&
                clickedClipId == null &&
                clipKey.isFollowing &&
                !installAttributed
            ) {
                // Copying the fallback feed under the exact key lets the next call hit the exact
                // lookup directly.
                if (effectiveKey != clipKey) {
                    cache.putCachedFeed(clipKey, keypath)
                }
                return OperationResult.Success(keypath)
            }

            if (clickedClip != null && !installAttributed) {
                // If the clicked clip is not in the cached clips, it is prepended. For example,
                // cached [a, b] with clicked c gives normalizedClips([c, a, b]).
                val ordered = if (keypath.clips.any { it.id == clickedClip.id }) {
                    keypath.clips
                } else {
                    normalizedClips(listOf(clickedClip) + keypath.clips)
                }
                // The feed is rebuilt only when the size changed. Continuing the example, 3 clips
                // against 2 gives totalCount max(old total, 3).
                val updatedFeed = if (ordered.size != keypath.clips.size) {
                    keypath.copy(clips = ordered, totalCount = maxOf(keypath.totalCount, ordered.size))
                } else {
                    keypath
                }
                cache.putCachedFeed(effectiveKey, updatedFeed)
                if (effectiveKey != clipKey) {
                    cache.putCachedFeed(clipKey, updatedFeed)
                }
                return OperationResult.Success(updatedFeed)
            }
        }

        // The same user-attribute signals are built in searchClips and getFollowCategoryStatus.
        val integrationSignals = UserAttributesMapper.map(
            (userAttributes as FollowableCategoriesRepositoryImpl).buildUserAttributes()
        )
        val accessToken = userService.getUserId()
        // Takes at most the first 50 recent clip ids, joins them with commas and Base64-encodes
        // the UTF-8 bytes without line breaks. For example, ids a and b become the encoding of
        // "a,b". An empty list sends null.
        val recentHashes =
            (cache.clipCache as ClipCacheStore).recentClipIds
                .take(50)
                .takeIf { it.isNotEmpty() }
                ?.joinToString(",")
                ?.let {
                    Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                }
        // The cursor comes only from the cached feed of this key for pages after 0. Page 0, or a
        // missing cache entry, sends null.
        val pageCursor = if (page == 0 || keypath == null) null else keypath.pageCursor

        val remote = remoteDataSource
        // Only Default and ForYou go through fetchFeedPage, so forceRefresh affects only those.
        // The category branches send neither recent ids nor a cursor, and they send an empty
        // string when externalCategoryId is null.
        val feedPage =
            when (clipKey.type) {
                is ClipKey.Type.Default,
                ClipKey.Type.ForYou -> {
                    remote.fetchFeedPage(forceRefresh, page) {
                        remote.api.getFreshClips(
                            clipKey.collection,
                            recentHashes,
                            integrationSignals,
                            accessToken,
                            page,
                            pageCursor,
                        )
                    }
                }
                is ClipKey.Type.Following -> {
                    remote.api.getFreshFollowingClips(
                        clipKey.collection,
                        recentHashes,
                        integrationSignals,
                        accessToken,
                        page,
                        pageCursor,
                        clipKey.categoryId,
                    )
                }

                is ClipKey.Type.CategoryLatest -> {
                    remote.api.getLatestCategoryClips(
                        clipKey.externalCategoryId ?: "",
                        integrationSignals,
                        accessToken,
                        page,
                    )
                }
                is ClipKey.Type.CategoryPopular -> {
                    remote.api.getPopularCategoryClips(
                        clipKey.externalCategoryId ?: "",
                        integrationSignals,
                        accessToken,
                        page,
                    )
                }
            }

        // A failure is returned as is, before any cache entry is removed or written.
        val response = when (feedPage) {
            is OperationResult.Success -> feedPage.value
            is OperationResult.Failure -> return feedPage
        }

        // A fresh first page replaces whatever was cached for this key
        if (page == 0) {
            (cache.clipCache as ClipCacheStore).feeds.remove(clipKey)
        }

        val feedEntity = response.toEntity { clipId -> containsClip(clipId) }
        // An empty later page is returned without sorting or caching. An empty first page
        // continues and replaces the cached feed with an empty one.
        if (feedEntity.clips.isEmpty() && page != 0) {
            return OperationResult.Success(feedEntity)
        }

        var sortedClips = normalizedClips(feedEntity.clips.sortedWith(ClipComparators.clipOrder))

        // Put the requested clip first when the first page doesn't contain it
        if (
            page == 0 &&
            clickedClipId != null &&
            sortedClips.none { it.id == clickedClipId }
        ) {
            // A failed lookup of the clicked clip is ignored and the page is returned without it.
            // A null supportsNavigation is passed as false.
            remote.api.getClip(clickedClipId).getOrNull()
                ?.toEntity(response.supportsNavigation.orFalse()) { clipId ->
                    containsClip(clipId)
                }
                ?.let { clip ->
                    sortedClips = normalizedClips(listOf(clip) + sortedClips)
                }
        }

        // Later pages are appended to the clips already cached for this key
        val clipsToCache = if (page == 0) {
            sortedClips
        } else {
            // For later pages, the new clips follow the clips already cached. For example, cached
            // [a, b] plus page [c] stores normalizedClips([a, b, c]).
            normalizedClips((cache.getCachedFeed(clipKey)?.clips ?: emptyList()) + sortedClips)
        }

        // The cache keeps the accumulated list with this response's other fields, such as its
        // cursor, while the caller receives only this page's clips.
        cache.putCachedFeed(
            clipKey,
            feedEntity.copy(clips = clipsToCache),
        )

        return OperationResult.Success(
            feedEntity.copy(clips = sortedClips),
        )
    }

    /**
     * Results go straight to the caller and are not written to the feed cache.
     */
    override suspend fun searchClips(
        searchInput: SearchInput,
    ): OperationResult<ClipFeedEntity> {
        val integrationSignals = UserAttributesMapper.map(
            (userAttributes as FollowableCategoriesRepositoryImpl).buildUserAttributes()
        )
        val accessToken = userService.getUserId()

        val result = (remoteDataSource).api.searchClips(
            searchInput.searchQuery,
            searchInput.filterSettings.sortOrder.serializedValue,
            searchInput.filterSettings.searchOrder.value,
            searchInput.filterSettings.datePosted.let {
                // ALL is sent as the literal "all", and every other option is sent as its own
                // value.
                when (it) {
                    DatePosted.ALL -> "all"
                    else -> it.value
                }
            },
            integrationSignals,
            accessToken,
        )

        return when (result) {
            is OperationResult.Success -> {
                val feedEntity = result.value.toEntity { clipId -> containsClip(clipId) }
                OperationResult.Success(
                    feedEntity.copy(clips = normalizedClips(feedEntity.clips)),
                )
            }

            is OperationResult.Failure -> result
        }
    }

    /**
     * A cache hit returns with no network call. On a miss, the fetched clip is converted with
     * navigation support false and stored under the entity's own id.
     */
    override suspend fun getClip(storytellerClipId: String): OperationResult<ClipEntity> {
        val cache = cacheDataSource
        (cache.clipCache as ClipCacheStore).clips[storytellerClipId]?.let {
            return OperationResult.Success(it)
        }

        return when (
            val result = (remoteDataSource).api.getClip(storytellerClipId)
        ) {
            is OperationResult.Success -> {
                val entity = result.value.toEntity(false) { clipId -> containsClip(clipId) }
                (cache.clipCache as ClipCacheStore).clips[entity.id] = entity
                OperationResult.Success(entity)
            }
            is OperationResult.Failure -> result
        }
    }

    /**
     * Used as the callback that each response conversion in this class passes to toEntity.
     */
    override fun containsClip(clipId: String): Boolean {
        val cache = cacheDataSource
        return clipId in (cache.clipCache as ClipCacheStore).clipCacheKeys
    }

    /**
     * Under the "storyteller" SDK name, the category is added to the in-memory map and sent
     * remotely only when the remote viewing store is enabled and a user id exists. The remote
     * result is ignored. Otherwise it goes to category preferences. Either way, the user attribute
     * store is updated when a category type is given.
     */
    override suspend fun followCategory(
        categoryId: String,
        externalCategoryType: String?,
    ) {
        if (settingsRepository.getSettings().sdkName == "storyteller") {
            val keyable = externalCategoryType.orEmpty()
            val cache = cacheDataSource
            (cache.clipCache as ClipCacheStore).followedCategories.update { current ->
                val updated = current.toMutableMap()
                // A null type is keyed as an empty string. The insertion-ordered set drops
                // duplicates, so following b under {"team": [a]} gives {"team": [a, b]}, and
                // following a again changes nothing.
                val existing = updated[keyable]?.toMutableSet() ?: LinkedHashSet()
                existing.add(categoryId)
                updated[keyable] = existing.toList()
                updated
            }
            if (Storyteller.enabledRemoteViewingStore.get()) {
                userService.getUserId()?.let { token ->
                    (remoteDataSource).api.followCategory(
                        token,
                        FollowCategoryRequest(
                            categoryType = externalCategoryType.orEmpty(),
                            categoryId = categoryId,
                        ),
                    )
                }
            }
        } else {
            followableCategoryDataSource.addCategory(categoryId)
        }
        val followedType = externalCategoryType.orEmpty()
        val attributes = userAttributes as FollowableCategoriesRepositoryImpl
        if (followedType.isNotEmpty()) {
            val attributeKey = FollowableCategoriesRepositoryImpl.toFollowedKey(followedType)
            attributes.userAttributesDataStore.addCategoryToAttribute(attributeKey, categoryId)
        }
    }

    /**
     * Mirrors followCategory: the same SDK-name branch, the same remote condition, and the same
     * attribute update for a non-empty type.
     */
    override suspend fun unfollowCategory(
        categoryId: String,
        externalCategoryType: String?,
    ) {
        if (settingsRepository.getSettings().sdkName == "storyteller") {
            val keyable = externalCategoryType.orEmpty()
            val cache = cacheDataSource
            (cache.clipCache as ClipCacheStore).followedCategories.update { current ->
                val updated = current.toMutableMap()
                val existing = updated[keyable]?.toMutableSet()
                existing?.remove(categoryId)
                // A type whose list becomes empty is removed from the map. For example,
                // unfollowing a from {"team": [a]} gives {}. A type not present leaves the map
                // unchanged.
                if (existing != null && existing.isEmpty()) {
                    updated.remove(keyable)
                } else if (existing != null) {
                    updated[keyable] = existing.toList()
                }
                updated
            }
            if (Storyteller.enabledRemoteViewingStore.get()) {
                userService.getUserId()?.let { token ->
                    (remoteDataSource).api.unfollowCategory(
                        token,
                        externalCategoryType.orEmpty(),
                        categoryId,
                    )
                }
            }
        } else {
            followableCategoryDataSource.removeCategory(categoryId)
        }
        val followedType = externalCategoryType.orEmpty()
        val attributes = userAttributes as FollowableCategoriesRepositoryImpl
        if (followedType.isNotEmpty()) {
            val attributeKey = FollowableCategoriesRepositoryImpl.toFollowedKey(followedType)
            attributes.userAttributesDataStore.removeCategoryFromAttribute(attributeKey, categoryId)
        }
    }

    /**
     * Follows as followCategory keeps them: in the in-memory map for the "storyteller" flavor, in
     * the category preferences otherwise (read again whenever they change).
     */
    override fun isCategoryFollowed(categoryId: String): Flow<Boolean> {
        if (settingsRepository.getSettings().sdkName == "storyteller") {
            // Emits true when the id appears under any category type. Repeated equal values are
            // suppressed.
            return (cacheDataSource.clipCache as ClipCacheStore).followedCategories
                .map { followed -> followed.values.any { categoryId in it } }
                .distinctUntilChanged()
        }
        val prefs = followableCategoryDataSource.prefs
        // The listener is registered before the first value is sent, so a change in between is not
        // lost. A change to any preference key triggers a re-read, and cancelling the flow
        // unregisters the listener.
        return callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
                trySend(categoryId in followableCategoryDataSource.getCategories())
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            send(categoryId in followableCategoryDataSource.getCategories())
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.distinctUntilChanged()
    }

    override suspend fun getFollowCategoryStatus(): OperationResult<FollowCategoryStatusModel> {
        val integrationSignals = UserAttributesMapper.map(
            (userAttributes as FollowableCategoriesRepositoryImpl).buildUserAttributes()
        )
        // A success is converted to the domain model, and a failure is passed through unchanged.
        return when (
            val result = (remoteDataSource).api.canFollowCategory(
                integrationSignals,
            )
        ) {
            is OperationResult.Success -> OperationResult.Success(result.value.toModel())
            is OperationResult.Failure -> result
        }
    }

}
