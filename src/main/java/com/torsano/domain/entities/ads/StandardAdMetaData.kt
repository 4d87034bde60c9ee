package com.torsano.domain.entities.ads

/**
 * The standard (native) ad attached to an ad clip: its primary and secondary parts. A clip with
 * either part counts as a native ad.
 */
internal class StandardAdMetaData(
    val primary: Any? = null,
    val secondary: Any? = null,
)
