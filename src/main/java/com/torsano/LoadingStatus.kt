package com.torsano

import android.os.Parcelable

/** A step in loading content the SDK was asked to open: [LoadedStatus] or a [LoadingError]. */
abstract class LoadingStatus : Parcelable
