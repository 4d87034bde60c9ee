/*
 * Parcelable ticket details in three nullable key-value lists: main, extra and hidden.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDetails(
    val main: List<KeyValuePair>?,
    val extra: List<KeyValuePair>?,
    val hidden: List<KeyValuePair>?
) : Parcelable
