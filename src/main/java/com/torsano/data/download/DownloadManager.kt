package com.torsano.data.download

import android.content.Context
import com.torsano.data.platform.Platform

/** Downloads the media a page shares, with the app's context. */
class DownloadManager(private val context: Context, private val platform: Platform)
