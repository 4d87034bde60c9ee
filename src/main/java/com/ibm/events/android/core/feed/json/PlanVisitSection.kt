/*
 * A section of a visit plan, with a title, an optional link and optional lists of options,
 * buttons, links and restaurants. The nested enum maps known section ids to their position in
 * declaration order.
 */
package com.ibm.events.android.core.feed.json

data class PlanVisitSection(
    val id: String?,

    val title: String?,

    val titleLink: String?,

    val options: List<PlanVisitOption>?,

    val buttons: List<PlanVisitButton>?,

    val links: List<PlanVisitLink>?,

    val restaurants: List<PlanVisitRestaurant>?,
) {
    /**
     * Builds a section from a title alone and leaves every other field null.
     */
    constructor(title: String?) : this(
        null,
        title,
        null,
        null,
        null,
        null,
        null
    )

    enum class Sections(val id: String) {
        ATTEND("attend"), BRINGING("bringing"), LOCATION("location"), ACCOMMODATION("accommodation"), MODE(
            "mode"
        ),
        MOBILITY("mobility"), TYPE("type"), DIET("diet");

        companion object {
            // Position of the section with the given id, or null if none matches
            fun getIndex(value: String?): Int? {
                var index = 0
                var position: Int? = null

                // The index counts in declaration order, so it equals the ordinal, and "mode"
                // gives 4. A null or unknown id gives null, and a repeated id would give its last
                // match.
                values().forEach {
                    if (it.id == value) {
                        position = index
                    }
                    index++
                }
                return position
            }
        }
    }
}
