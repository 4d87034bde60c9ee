package com.torsano.device.userattibutes

import android.content.Context

/** What the SDK's requests tell of this device, read from the app's context. */
internal class DeviceInfoProvider(val context: Context)
