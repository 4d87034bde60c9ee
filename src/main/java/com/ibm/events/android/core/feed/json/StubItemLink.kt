package com.ibm.events.android.core.feed.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The link a stub page offers: its text and the URL it opens.
 */
@Parcelize
class StubItemLink(
        @JvmField var text: String? = null,
        @JvmField var url: String? = null
) : Parcelable
