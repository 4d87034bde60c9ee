/*
 * Parcelable holder with a nullable spectator identity, two free-text extras and a reason.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketHolder(
    val identity: TicketSpectator?,
    val extraInfo1: String?,
    val extraInfo2: String?,
    val reason: String?
) : Parcelable
