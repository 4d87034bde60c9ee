package com.torsano.common

import android.os.Build

object DeviceFeatures {
    val isApi26Supported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
