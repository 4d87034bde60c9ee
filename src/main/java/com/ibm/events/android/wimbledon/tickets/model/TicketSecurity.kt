/*
 * Holds a ticket's security fields, all nullable, serializable with kotlinx.serialization and
 * parcelable for passing between Android components.
 */
package com.ibm.events.android.wimbledon.tickets.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TicketSecurity(
    val encryptedBarcode: String?,
    val pin: String?,
    val salt: String?,
    val clearanceLevel: Int?,
) : Parcelable
