/*
 * Supplies the schedule screen with released schedule items. A title-only header is inserted
 * before the first qualifying item and before the first main-draw item. The list is loaded by the
 * liveData builder once it is observed. currentItem tracks the selection made through
 * updateScheduleItem, and the favourite match and player lists are read from FavoritesManager.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import android.net.ParseException
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ibm.events.android.tennis.shared.feed.json.ScheduleItem
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import java.util.TimeZone
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ScheduleViewModel @Inject constructor(
    private val appContext: Context,
    private val schedulesRepository: SchedulesRepository,
    private val favoritesManager: FavoritesManager
    ): ViewModel() {

    /**
     * The liveData block starts when the LiveData gains an active observer, so the repository is
     * queried only then.
     */
    val scheduleItems: LiveData<List<ScheduleItem>> = liveData {
        emit(processItems(schedulesRepository.getReleasedScheduleItems()))
    }

    val currentItem = MutableLiveData<ScheduleItem>()

    var favsOnly = false

    /**
     * Each header is added once, right before the first item of its kind. For example, input
     * [main, qual, qual] gives [Main Draw header, main, Quals header, qual, qual].
     */
    private fun processItems(input: List<ScheduleItem>): List<ScheduleItem> {
        val output = mutableListOf<ScheduleItem>()
        var qualsAdded = false
        var mainDrawAdded = false
        for (item in input) {
            if (!qualsAdded && item.quals) {
                qualsAdded = true
                output.add(ScheduleItem(title = appContext.getString(R.string.schedule_spinner_quals)))
            } else if (!mainDrawAdded && !item.quals) {
                mainDrawAdded = true
                output.add(ScheduleItem(title = appContext.getString(R.string.schedule_spinner_main_draw)))
            }
            output.add(item)
        }
        return output
    }

    fun getFavoriteMatchesCache(): List<String> {
        return favoritesManager.favoriteMatchesCache
    }

    fun getFavoritePlayersCache(): List<String> {
        return favoritesManager.favoritePlayersCache
    }

    /**
     * getOffset includes daylight saving at the current instant. The integer division drops
     * seconds, and the minutes then become fractional hours. For example, +5:30 is 19800000 ms,
     * which is 330 min and gives "5.5"; -3:00 gives "-3.0".
     */
    fun setupTimeZoneOffset(): String? {
        val tz = TimeZone.getDefault()
        val nowUTC = tz.getOffset(System.currentTimeMillis()) // offset from UTC in milliseconds
        var tzHours: Double = (nowUTC / 1000 / 60).toDouble() / 60 // whole minutes converted to hours

        var offset: String?
        try {
            offset = tzHours.toString()
        } catch (e: ParseException) {
            offset = null
        }

        return offset
    }

    fun updateScheduleItem(item: ScheduleItem) {
        currentItem.value = item
    }
}
