/*
 * Parcelable wrapper holding one nullable Consent for the terms of service.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Terms(
    var TermsOfService: Consent?
) : Parcelable
