/*
 * Makes sure only the newest account refresh saves or publishes its result.
 * refreshUserAccountBlock records each new async refresh as latestRefresh under a lock on the
 * repository. refreshCurrentBody checks that record after its network call.
 */
package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

/**
 * Refreshes the account after delayMs. A refresh still running is awaited instead of starting
 * another unless forceRefresh; a new refresh becomes latestRefresh, so an older one no longer
 * publishes.
 */
internal suspend fun CoroutineScope.refreshUserAccountBlock(
    delayMs: Long,
    forceRefresh: Boolean,
    repository: OfflineFirstUserAccountRepository
) {
    val running = synchronized(repository) {
        repository.latestRefresh?.takeIf { it.isActive && !forceRefresh }
    }
    if (running != null) {
        running.await()
        return
    }
    val refresh = async {
        if (delayMs > 0) delay(delayMs)
        // The async block's receiver is the same object as the returned Deferred, so
        // refreshCurrentBody can match it against latestRefresh.
        repository.refreshCurrentBody(this)
    }
    synchronized(repository) { repository.latestRefresh = refresh }
    refresh.await()
}

internal suspend fun OfflineFirstUserAccountRepository.refreshCurrentBody(scope: CoroutineScope) {
    val resource = networkDataSource.getAccountInfo(registrationToken)
    var isLatest = true
    synchronized(this) {
        // A refresh that was superseded while getAccountInfo ran returns without touching disk or
        // the flow.
        if (latestRefresh != scope)
            isLatest = false
    }
    if (!isLatest)
        return

    if (resource.isSuccess()) {
        Timber.d("[refreshUserAccount] resource isRegistered:${resource.data?.isRegistered}")
        // Disk and uID change only for a logged-in user, but the flow receives the result in
        // either case.
        if (isUserLoggedIn()) {
            diskDataSource.setAccount(resource.data)
            uID = resource.data?.uid
        }
        // Throws if this refresh was cancelled, so a cancelled refresh never publishes.
        scope.ensureActive()
        _userAccountFlow.value = resource
        Timber.d("favorites [refreshUserAccount] got ${resource.data?.lastUpdated}")
    }
    else {
        // An invalid-session code in the message also logs the user out before the error is
        // published.
        if (resource.message == GigyaNetworkDataSource.GSError.INVALID_SESSION_ERROR.code.toString()) {
            logout()
        }
        scope.ensureActive()
        // When the failed response has no data, the error keeps the last published account.
        _userAccountFlow.value = Resource.error(resource.message, resource.data ?: _userAccountFlow.value.data)
    }
}
