package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the favorite players set, joins its values with a comma
 * and queues an update of the favorite players attribute.
 */
internal class FavoritePlayersSetCollector(
    private val manager: AcousticPushManager
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Joins in set iteration order with no spaces, e.g. {"a", "b"} becomes "a,b".
        val listString = value.joinToString(",")
        Timber.d("pushx [collect] $listString: $value")
        manager.addUpdateOperation(
            UserAttribute.ALERT_FAVORITE_PLAYERS.key,
            listString
        )
    }
}
