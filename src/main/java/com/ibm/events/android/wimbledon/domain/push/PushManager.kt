package com.ibm.events.android.wimbledon.domain.push

import kotlinx.coroutines.flow.Flow

/**
 * Push notification settings and user attribute operations
 */
interface PushManager {

    val channelId : String

    val userId : String

    /**
     * setAlertsEnabledAll covers every target, while the flows below are each tied to a single
     * per-target setter.
     */
    val alertsEnabledAll: Flow<Boolean>

    val alertsEnabledChampionships: Flow<Boolean>

    val alertsEnabledPartners: Flow<Boolean>

    val alertsEnabledShop: Flow<Boolean>

    /**
     * Turned on through markHasEnabledAlertsBefore. This interface has no call that resets it.
     */
    val hasEnabledAlertsBefore: Flow<Boolean>

    /**
     * The three player flows pair with setAlertsEnabledStartMatch, setAlertsEnabledEndSet and
     * setAlertsEnabledEndMatch.
     */
    val alertsEnabledPlayersStartMatch: Flow<Boolean>

    val alertsEnabledPlayersEndSet: Flow<Boolean>

    val alertsEnabledPlayersEndMatch: Flow<Boolean>

    /**
     * Marks that the user has enabled alerts before
     */
    suspend fun markHasEnabledAlertsBefore()

    /**
     * Enables or disables alerts just from the championships
     */
    suspend fun setAlertsEnabledChampionships(enabled : Boolean)

    /**
     * Enables or disables alerts just from the partners
     */
    suspend fun setAlertsEnabledPartners(enabled : Boolean)

    /**
     * Enables or disables alerts just from the shop
     */
    suspend fun setAlertsEnabledShop(enabled : Boolean)

    /**
     * Enables or disables alerts coming from all targets
     */
    suspend fun setAlertsEnabledAll(enabled : Boolean)

    /**
     * Enables or disables start of match alerts
     */
    suspend fun setAlertsEnabledStartMatch(enabled : Boolean)

    /**
     * Enables or disables end of set alerts
     */
    suspend fun setAlertsEnabledEndSet(enabled : Boolean)

    /**
     * Enables or disables end of match alerts
     */
    suspend fun setAlertsEnabledEndMatch(enabled : Boolean)

    /**
     * Add a tag set.
     */
    fun addUpdateOperation(key : String, value : String)

    /**
     * Add a tag set.
     */
    fun addUpdateOperation(map : Map<String, String>)

    /**
     * Add a tag delete operation
     */
    fun addDeleteOperation(key : String)

    /**
     * Add a tag delete operation
     */
    fun addDeleteOperation(keys : List<String>)

    fun isPushEnabled() : String
}
