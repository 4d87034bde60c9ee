/*
 * Holds a ticket's nullable price amount and currency as a Parcelable value.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketPrice(
    val amount: Float?,
    val currency: String?
): Parcelable
