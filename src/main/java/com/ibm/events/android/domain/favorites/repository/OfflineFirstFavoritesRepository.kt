/*
 * Keeps the user's favourite ids on disk and exposes them as a shared StateFlow, requesting a
 * user-data sync after local changes. Adds return null when nobody is logged in, while removals
 * and clears go straight to disk. During a sync, contribute passes remote favourites and their
 * timestamp to the disk source and copies any list it returns into the outgoing payload.
 */
package com.ibm.events.android.domain.favorites.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserFavourites
import com.ibm.events.android.domain.ciam.model.UserPreferences
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.ciam.sync.UserDataSyncContributor
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import com.ibm.events.android.domain.favorites.model.RemoteFavorites
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@Singleton
@StabilityInferred(parameters = 0)
class OfflineFirstFavoritesRepository @Inject constructor(
    @ApplicationScope val appScope: CoroutineScope,
    private val diskDataSource: FavoritesDiskDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val userDataSync: Lazy<UserDataSync>,
) : FavoritesRepository, UserDataSyncContributor {
    override val name: String = "favorites"

    /**
     * Read on each call, so a login or logout applies to the next add without rebuilding this
     * singleton.
     */
    private val isUserLoggedIn: Boolean
        get() = userAccountRepository.isUserLoggedIn()

    /**
     * Holds null until the disk flow first emits, so "not loaded" differs from an empty set; the
     * disk flow stays collected for five seconds after the last subscriber leaves.
     */
    override val favoritesFlow: StateFlow<Set<String>?> =
        diskDataSource
            .favoritesFlow
            .stateIn(
                scope = appScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null,
            )

    /**
     * Logged out returns null without touching disk; otherwise the disk result is returned and a
     * sync is requested only when it is true.
     */
    override suspend fun add(id: String, maxCount: Int): Boolean? {
        if (!isUserLoggedIn) {
            return null
        } else {
            return diskDataSource.add(id, maxCount).also { added ->
                if (added) {
                    userDataSync.get().syncNow()
                }
            }
        }
    }

    /**
     * Same rules as the single-id add, with one sync for the whole list.
     */
    override suspend fun add(ids: List<String>, maxCount: Int): Boolean? {
        if (!isUserLoggedIn) {
            return null
        } else {
            return diskDataSource.add(ids, maxCount).also { added ->
                if (added) {
                    userDataSync.get().syncNow()
                }
            }
        }
    }

    /**
     * No login check here, and a sync is requested whatever the disk source did.
     */
    override suspend fun remove(id: String) {
        diskDataSource.remove(id)
        userDataSync.get().syncNow()
    }

    override suspend fun remove(ids: List<String>) {
        diskDataSource.remove(ids)
        userDataSync.get().syncNow()
    }

    /**
     * With false the local data is cleared but no sync is requested.
     */
    override suspend fun clear(updateServer: Boolean) {
        diskDataSource.clear(updateServer)
        if (updateServer) {
            userDataSync.get().syncNow()
        }
    }

    override suspend fun isFavorite(id: String): Boolean {
        // This reads the current value from disk, so it does not depend on the cached state.
        return id in diskDataSource.favoritesFlow.first().orEmpty()
    }

    // UserDataSyncContributor
    override suspend fun contribute(
        remotePreferences: UserPreferences?,
        remoteTimestamp: Long?,
        updatePayload: UserPreferences
    ): Boolean {
        val remote = RemoteFavorites(
            favorites = remotePreferences?.favourites?.players,
            lastUpdatedTimestamp = remoteTimestamp,
        )
        // A null result leaves updatePayload untouched and returns false; a non-null list replaces
        // the payload's favourites and returns true.
        return diskDataSource.getOrApplyRemoteUpdate(remote = remote)?.let {
            updatePayload.favourites = UserFavourites(players = it)
            true
        } ?: false
    }

    override suspend fun onSyncResult(resource: Resource<Boolean?>) {
        super.onSyncResult(resource)
    }
}
