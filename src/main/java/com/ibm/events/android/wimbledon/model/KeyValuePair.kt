package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One labelled value of a ticket's details or an event's metadata.
 */
@Parcelize
data class KeyValuePair(
    val key: String?,
    val value: String?
) : Parcelable
