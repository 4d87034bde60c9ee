package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One page of the plan-my-visit feed, kept as a row of plan_visit_pages with its sections as JSON
 * text. introText and year belong to the feed and are stored on every page.
 */
data class PlanVisitPage(
    val id: String?,

    val title: String?,

    val sections: List<PlanVisitSection>?,

    val introText: String? = null,

    val year: String? = null,
) {
    fun getContentValues(introText: String?, year: String?): ContentValues =
        ContentValues().apply {
            put("id", id)
            put("title", title)
            put("sections", Gson().toJson(sections))
            put("intro_text", introText)
            put("year", year)
        }

    /**
     * Page order of the plan-my-visit screens; getIndex gives a page id's position.
     */
    enum class Pages(val id: String) {
        YOUR_VISIT("yourVisit"), TRAVEL("travel"), FOOD_AND_DRINK("foodAndDrink"),
        THINGS_TO_DO("thingsToDo"), PACK_YOUR_BAG("packYourBag");

        companion object {
            fun getIndex(value: String?): Int? = values().indexOfFirst { it.id == value }.takeIf { it >= 0 }
        }
    }

    companion object {
        /**
         * Reads the row the cursor stands on.
         */
        @JvmStatic
        fun fromCursor(cursor: Cursor): PlanVisitPage {
            val sections = cursor.getString(cursor.getColumnIndexOrThrow("sections"))
            return PlanVisitPage(
                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                sections?.let { Gson().fromJson<List<PlanVisitSection>>(it, object : TypeToken<List<PlanVisitSection>>() {}.type) },
                cursor.getString(cursor.getColumnIndexOrThrow("intro_text")),
                cursor.getString(cursor.getColumnIndexOrThrow("year"))
            )
        }
    }
}
