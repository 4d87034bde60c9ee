package com.torsano.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The scope a clips screen runs in: the key of its data source container. */
@Parcelize
data class ClipPagerState(val scopeId: String) : Parcelable
