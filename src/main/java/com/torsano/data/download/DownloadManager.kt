package com.torsano.data.download

import android.content.Context
import com.torsano.data.platform.Platform

/** The component's download manager, on the app's context; no caller downloads through it yet. */
class DownloadManager(private val context: Context, private val platform: Platform)
