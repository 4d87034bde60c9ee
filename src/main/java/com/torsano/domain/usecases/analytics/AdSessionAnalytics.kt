/*
 * Keeps per-player-session ad counters in persisted storage and turns a finished record into an ad
 * session summary activity. recordAdSessionEvent loads the whole stored list, finds or creates the
 * record for one player session, bumps one counter (folding in revenue on paid events), and writes
 * the full list back. trackAdSessionSummary takes such a record and logs it only when it holds
 * activity and ad tracking is switched on. The persisted list is the only state the two methods
 * share, and it is read and rewritten on every recorded event.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.data.interactions.InteractionService
import com.torsano.data.interactions.daemons.InteractionsDaemonController
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.PreferenceStorage
import com.torsano.data.storage.SettingsStorage
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerUserActivity

import kotlin.NoWhenBranchMatchedException

internal class AdSessionAnalytics(
    userService: SettingsStorage,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemonController,
    val settingsRepository: SettingsRepository,
    val preferenceService: PreferenceService
) : AnalyticsBase(interactionService, userService, interactionsDaemonController), AdSessionTracker {

    var playbackMode: PlaybackMode = PlaybackMode.LIST

    fun trackAdSessionSummary(record: AdSessionSummaryRecord) {

        // A record whose five counters are all zero is never logged, so a session with no ad
        // activity produces no event.
        if (record.opportunitiesCount > 0 ||
            record.requestsCount > 0 ||
            record.loadsCount > 0 ||
            record.failedToLoadCount > 0 ||
            record.paidCount > 0
        ) {

            with(record) {

                // The flag is read at logging time, so turning tracking off suppresses the event
                // while the stored record is left untouched.
                if (Storyteller.isAdTrackingEnabled.get()) {

                    logActivity(
                        StorytellerUserActivity(
                            eventType = StorytellerUserActivity.EventType.AD_SESSION_SUMMARY,
                            searchQuery = searchTerm,
                            contentType = "stories",
                            playerSessionId = playerSessionId,
                            opportunitiesCount = opportunitiesCount,
                            requestsCount = requestsCount,
                            loadsCount = loadsCount,
                            failedToLoadCount = failedToLoadCount,
                            paidCount = paidCount,
                            revenueMicros = revenueMicros,
                            currencyCode = currencyCode
                        )
                    )
                }
            }
        }
    }

    fun recordAdSessionEvent(
        playerSessionId: String,
        field: AdSessionSummaryField,
        revenueMicros: Long?,
        currencyCode: String?,
        searchTerm: String?
    ) {
        // The cast requires preferenceService to be a PreferenceStorage at runtime, or a
        // ClassCastException is thrown before anything is read or saved.
        val records = (preferenceService as PreferenceStorage).loadAdSessionSummaryRecords().toMutableList()
        // Only the first record with this session id is matched and updated; -1 means none exists
        // yet.
        val index = records.indexOfFirst { it.playerSessionId == playerSessionId }
        val record = if (index >= 0) {
            records[index]
        } else {
            // A new record starts with zero counts and takes the caller's searchTerm.
            AdSessionSummaryRecord(playerSessionId = playerSessionId, searchTerm = searchTerm)
        }
        // Ordinals 0 to 4 each map to one counter; any other ordinal throws.
        val updated = when (field.ordinal) {
            0 -> record.copy(opportunitiesCount = record.opportunitiesCount + 1)
            1 -> record.copy(requestsCount = record.requestsCount + 1)
            2 -> record.copy(loadsCount = record.loadsCount + 1)
            3 -> record.copy(failedToLoadCount = record.failedToLoadCount + 1)
            4 -> {
                // Revenue is no longer summed once the session has seen more than one currency.
                val hasMixedCurrencies = record.isMixedCurrency ||
                    (record.currencyCode != null && currencyCode != null && record.currencyCode != currencyCode)
                // Example: stored 1500000 USD plus 500000 USD gives 2000000 USD; a later EUR
                // payment sets the mixed flag, clears revenue and currency, and the flag then
                // keeps them null for every later payment. A null revenueMicros keeps the stored
                // total.
                val revenue = when {
                    hasMixedCurrencies -> null
                    revenueMicros != null -> revenueMicros + (record.revenueMicros ?: 0L)
                    else -> record.revenueMicros
                }
                record.copy(
                    paidCount = record.paidCount + 1,
                    revenueMicros = revenue,
                    currencyCode = if (hasMixedCurrencies) null else currencyCode ?: record.currencyCode,
                    isMixedCurrency = hasMixedCurrencies
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A null searchTerm keeps the stored one, while a non-null term replaces it.
        val saved = updated.copy(searchTerm = searchTerm ?: record.searchTerm)
        if (index >= 0) {
            records[index] = saved
        } else {
            records.add(saved)
        }
        (preferenceService as PreferenceStorage).saveAdSessionSummaryRecords(records)
    }
}
