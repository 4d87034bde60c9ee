/*
 * Stores the push alert switches and two flags as booleans in the preferences store reached
 * through the PushPrefsHandler-qualified PreferencesHandler. Each alert switch has a suspend
 * getter for a one-off read, a suspend setter, and a Flow for watching changes. Every switch reads
 * false until it is written. The has-enabled-before flag can only be set to true here and is read
 * only through a Flow. The clear-Acoustic-attributes flag reads true until it is set otherwise.
 */
package com.ibm.events.android.wimbledon.domain.push.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.domain.push.di.PushPrefsHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class PushPreferences @Inject constructor(
    @param:PushPrefsHandler private val handler: PreferencesHandler,
) {
    /**
     * The key strings are the stored identifiers. Renaming one leaves values saved under the old
     * name unread, so reads fall back to their default.
     */
    private val SHOULD_CLEAR_ACOUSTIC_ATTRIBUTES =
        booleanPreferencesKey("should_clear_acoustic_attributes")

    private val HAS_ENABLED_ALERTS_BEFORE =
        booleanPreferencesKey("has_enabled_alerts_before")
    private val ALERTS_ENABLED_ALL =
        booleanPreferencesKey("alerts_enabled_all")
    private val ALERTS_ENABLED_CHAMPIONSHIPS =
        booleanPreferencesKey("alerts_enabled_championships")
    private val ALERTS_ENABLED_PARTNERS =
        booleanPreferencesKey("alerts_enabled_partners")
    private val ALERTS_ENABLED_SHOP =
        booleanPreferencesKey("alerts_enabled_shop")
    /**
     * The stored names put the event last (players_match_start), the reverse of the property
     * names, so keep these strings as they are when renaming properties.
     */
    private val ALERTS_ENABLED_PLAYERS_START_MATCH =
        booleanPreferencesKey("alerts_enabled_players_match_start")
    private val ALERTS_ENABLED_PLAYERS_END_SET =
        booleanPreferencesKey("alerts_enabled_players_set_end")
    private val ALERTS_ENABLED_PLAYERS_END_MATCH =
        booleanPreferencesKey("alerts_enabled_players_match_end")

    /**
     * Each getter reads the current value once. Use the matching Flow to react to later writes.
     */
    suspend fun getAlertsEnabledAll(): Boolean = handler.get(key = ALERTS_ENABLED_ALL, false)
    suspend fun getAlertsEnabledChampionships(): Boolean = handler.get(key = ALERTS_ENABLED_CHAMPIONSHIPS, false)
    suspend fun getAlertsEnabledPartners(): Boolean = handler.get(key = ALERTS_ENABLED_PARTNERS, false)
    suspend fun getAlertsEnabledShop(): Boolean = handler.get(key = ALERTS_ENABLED_SHOP, false)
    suspend fun getAlertsEnabledPlayersStartMatch(): Boolean = handler.get(key = ALERTS_ENABLED_PLAYERS_START_MATCH, false)
    suspend fun getAlertsEnabledPlayersEndSet(): Boolean = handler.get(key = ALERTS_ENABLED_PLAYERS_END_SET, false)
    suspend fun getAlertsEnabledPlayersEndMatch(): Boolean = handler.get(key = ALERTS_ENABLED_PLAYERS_END_MATCH, false)

    /**
     * This only ever writes true, and no method here resets the flag, so once it is marked
     * hasEnabledAlertsBefore stays true.
     */
    suspend fun markHasEnabledAlertsBefore() =
        handler.set(key = HAS_ENABLED_ALERTS_BEFORE, true)

    suspend fun setAlertsEnabledAll(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_ALL, enabled)

    suspend fun setAlertsEnabledChampionships(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_CHAMPIONSHIPS, enabled)

    suspend fun setAlertsEnabledPartners(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_PARTNERS, enabled)

    suspend fun setAlertsEnabledShop(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_SHOP, enabled)

    suspend fun setAlertsEnabledPlayersStartMatch(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_PLAYERS_START_MATCH, enabled)

    suspend fun setAlertsEnabledPlayersEndSet(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_PLAYERS_END_SET, enabled)

    suspend fun setAlertsEnabledPlayersEndMatch(enabled: Boolean) =
        handler.set(key = ALERTS_ENABLED_PLAYERS_END_MATCH, enabled)

    suspend fun setShouldClearAcousticAttributes(value: Boolean) =
        handler.set(key = SHOULD_CLEAR_ACOUSTIC_ATTRIBUTES, value)

    /**
     * This defaults to true, unlike every other key here. A fresh install therefore reports that
     * attributes should be cleared until setShouldClearAcousticAttributes(false) has run.
     */
    suspend fun shouldClearAcousticAttributes(): Boolean =
        handler.get(key = SHOULD_CLEAR_ACOUSTIC_ATTRIBUTES, true)

    /**
     * distinctUntilChanged drops a value equal to the one just emitted, so collectors get the
     * current value first and then only actual changes. For example, if the handler emits false,
     * false, true, collectors see false, true.
     */
    fun hasEnabledAlertsBefore(): Flow<Boolean> =
        handler.flow(key = HAS_ENABLED_ALERTS_BEFORE, false).distinctUntilChanged()

    fun alertsEnabledAll(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_ALL, false).distinctUntilChanged()

    fun alertsEnabledChampionships(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_CHAMPIONSHIPS, false).distinctUntilChanged()

    fun alertsEnabledPartners(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_PARTNERS, false).distinctUntilChanged()

    fun alertsEnabledShop(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_SHOP, false).distinctUntilChanged()

    fun alertsEnabledPlayersStartMatch(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_PLAYERS_START_MATCH, false).distinctUntilChanged()

    fun alertsEnabledPlayersEndSet(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_PLAYERS_END_SET, false).distinctUntilChanged()

    fun alertsEnabledPlayersEndMatch(): Flow<Boolean> =
        handler.flow(key = ALERTS_ENABLED_PLAYERS_END_MATCH, false).distinctUntilChanged()

}
