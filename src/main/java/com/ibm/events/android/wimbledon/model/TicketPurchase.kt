/*
 * Records one ticket purchase with its price, date and price category, each nullable, as a
 * Parcelable value.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketPurchase(
    val price: TicketPrice?,
    val date: String?,
    val priceCategory: String?,
) : Parcelable
