/*
 * Stores a visitor's ticket-derived state (before, during or after their visit), the date of their
 * latest past visit and an already-here flag in a preferences DataStore, and exposes each as a
 * Flow that re-emits on every store change. processNetworkVisitState passes ticket data to
 * getVisitState, which classifies it against a server-corrected clock. The results are written by
 * coroutines launched in the injected application scope, so callers return before the writes
 * finish.
 */
package com.ibm.events.android.wimbledon.repositories

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.TicketsData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds

@Singleton
class VisitStateRepository @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope
) {
    private val TAG = VisitStateRepository::class.java.simpleName

    /**
     * Visit state is saved as a VisitState ordinal, so reordering the enum changes how saved
     * values decode.
     */
    private val KEY_VISIT_STATE = intPreferencesKey("visit_state")
    private val KEY_LAST_VISIT_DATE = longPreferencesKey("last_visit_date")
    private val KEY_IS_ALREADY_HERE =
        booleanPreferencesKey(appContext.getString(R.string.pref_already_here))

    /**
     * A missing key, or any ordinal other than PRE, DURING or POST, decodes as NOT_VISITING.
     */
    val visitState: Flow<VisitState> = appContext.getDataStore().data.map { preferences ->
        val value = preferences[KEY_VISIT_STATE]
        Utils.log(TAG, "[visitState] $value")
        when (value) {
            VisitState.PRE.ordinal -> VisitState.PRE
            VisitState.DURING.ordinal -> VisitState.DURING
            VisitState.POST.ordinal -> VisitState.POST
            else -> VisitState.NOT_VISITING
        }
    }

    /**
     * The stored value is epoch milliseconds; this emits null until a past visit has been saved.
     */
    val lastVisitDate: Flow<DateTime?> = appContext.getDataStore().data.map { preferences ->
        val value = preferences[KEY_LAST_VISIT_DATE]
        Utils.log(TAG, "recap [getLastVisitDate] $value")
        value?.let { DateTime(it) }
    }

    /**
     * A missing key reads as false.
     */
    val isAlreadyHere: Flow<Boolean> = appContext.getDataStore().data.map { preferences ->
        preferences[KEY_IS_ALREADY_HERE] == true
    }

    private suspend fun saveLastVisitDate(millis: Long) {
        Utils.log(TAG, "recap [saveLastVisitDate] saving to disk $millis")
        appContext.getDataStore().edit {
            it[KEY_LAST_VISIT_DATE] = millis
            Utils.log(TAG, "recap [saveLastVisitDate] add value ${it[KEY_LAST_VISIT_DATE]}")
        }
    }

    private suspend fun clearLastVisitDateFromDisk() {
        Utils.log(TAG, "recap [clearVisitStateFromDisk] clearing")
        appContext.getDataStore().edit { it.remove(KEY_LAST_VISIT_DATE) }
    }

    internal suspend fun saveVisitStateToDisk(visitState: VisitState) {
        Utils.log(TAG, "visitState [saveVisitStateToDisk] saving to disk ${visitState.name}")
        appContext.getDataStore().edit {
            it[KEY_VISIT_STATE] = visitState.ordinal
            Utils.log(TAG, "[saveVisitStateToDisk] add value ${it[KEY_VISIT_STATE]}")
        }
    }

    internal suspend fun clearVisitStateFromDisk() {
        Utils.log(TAG, "visitState [clearVisitStateFromDisk] clearing")
        appContext.getDataStore().edit { it.remove(KEY_VISIT_STATE) }
    }

    /**
     * Returns at once; both keys are removed later in the application scope.
     */
    fun clearCache() {
        applicationScope.launch {
            clearVisitStateFromDisk()
            clearLastVisitDateFromDisk()
        }
    }

    /**
     * Null data leaves stored state unchanged. The write runs in a launched coroutine, so this
     * returns before it lands.
     */
    suspend fun processNetworkVisitState(data: TicketsData?): Unit =
        withContext(Dispatchers.Default) {
            data ?: return@withContext
            Utils.log(TAG, "visitState [processNetworkVisitState]")
            val visitState = getVisitState(data)
            applicationScope.launch {
                clearVisitStateFromDisk()
                saveVisitStateToDisk(visitState)
            }
        }

    suspend fun setAlreadyHere() {
        appContext.getDataStore().edit { it[KEY_IS_ALREADY_HERE] = true }
    }

    internal suspend fun getVisitState(data: TicketsData): VisitState {
        // The seconds since appTime are added to serverTime so the reference clock moves on from
        // when the server time was read; e.g. serverTime 1000 s and 90 s elapsed gives 1,090,000
        // ms UTC. Without serverTime, the device's current UTC time is used.
        val seconds = Seconds.secondsBetween(DateTime(data.appTime), DateTime.now()).seconds
        val dateTime = data.serverTime?.let { it.toLong() * 1000 }
            ?.let { DateTime(it, DateTimeZone.forID("UTC")).plusSeconds(seconds) }
            ?: DateTime.now(DateTimeZone.forID("UTC"))
        // Tickets without an eventDate are dropped.
        val tickets = data.tickets?.mapNotNull { it.eventDate } ?: listOf()

        //get min ticket day >= today
        val eventDates = tickets.filter { eventDate ->
            Utils.log(TAG, "visitState [filter] $eventDate")
            // Keeps tickets later than the reference instant, plus any on the same calendar day
            // even if earlier that day.
            val isTodayTicket = eventDate.toLocalDate().isEqual(dateTime?.toLocalDate())
            eventDate.isAfter(dateTime) or isTodayTicket
        }
        val minEventDate = eventDates.minWithOrNull(Comparator { a, b -> a.compareTo(b) })
        Utils.log(TAG, "visitState [minByOrNull] $minEventDate")

        // The nearest kept ticket decides: same day gives DURING and a later day gives PRE. No
        // kept tickets, including no tickets at all, gives POST.
        val visitState = when {
            minEventDate?.toLocalDate()?.isEqual(dateTime?.toLocalDate()) == true -> VisitState.DURING
            minEventDate?.isAfter(dateTime) == true -> VisitState.PRE
            else -> VisitState.POST
        }

        //get max ticket day < today
        if (visitState == VisitState.POST) {
            // Only tickets on days strictly before the reference day count, and the latest becomes
            // the last visit date; with none, the stored date is left as is.
            val maxEventDate = tickets.filter {
                it.toLocalDate().isBefore(dateTime?.toLocalDate())
            }.maxWithOrNull(Comparator { a, b -> a.compareTo(b) })

            maxEventDate?.let {
                // Saved asynchronously, so lastVisitDate may update after this returns.
                applicationScope.launch {
                    clearLastVisitDateFromDisk()
                    saveLastVisitDate(it.millis)
                }
            }
        }

        return visitState
    }
}
