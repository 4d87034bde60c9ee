/*
 * Holds an optional start and end date as unparsed strings; either may be missing from serialized
 * input.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class Availability(

    val startDate: String? = null,

    val endDate: String? = null,

) {

    override fun toString(): String {

        return "Availability(" +
            "startDate=$startDate, " +
            "endDate=$endDate" +
            ")"

    }

}
