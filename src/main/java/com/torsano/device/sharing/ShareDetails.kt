package com.torsano.device.sharing

/** What a share hands on: the text, its title and the deep link it points to. */
internal data class ShareDetails(
    val text: String,
    val title: String,
    val deepLink: String?,
)
