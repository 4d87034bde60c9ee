/*
 * Serializable court record with a code, long and short names and a prestige number; every field
 * accepts null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class CourtName(
    val sb_code: String?,
    val long: String?,
    val short: String?,
    val prestige: Int?
)
