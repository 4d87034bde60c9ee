package com.torsano.ui.common

/** A missing flag counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** A missing number counts as zero. */
fun Int?.orZero(): Int = this ?: 0
