/*
 * Parcelable holder for a profile title, which must be passed but may be null.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomProfile(

    var title: String?,
) : Parcelable
