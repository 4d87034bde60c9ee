/*
 * Parcelable event with nullable identity, timing and metadata fields and the tickets that belong
 * to it.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketEvent(
    val id: String?,
    val name: String?,
    val startTime: String?,
    val expirationDate: String?,
    val metadata: List<KeyValuePair>?,
    val tickets: List<TicketItem>?
) : Parcelable
