/*
 * Holds one playable video as a Parcelable, so it can be passed in bundles. Only url has no
 * default, and position and isLive can be changed after the item is created.
 */
package com.ibm.events.android.core.ui.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class VideoPlayerItem(
    open val id: String? = null,
    open val title: String? = null,
    open val measurementTitle: String? = null,
    open val url: String?,
    open val chromecastUrl: String? = null,
    open val thumb: String? = null,
    open val shareUrl: String? = null,
    open val preRollUrl: String? = null,
    open val subtitles: String? = null,
    open var position: Long? = null,
    open var isLive: Boolean = false
) : Parcelable
