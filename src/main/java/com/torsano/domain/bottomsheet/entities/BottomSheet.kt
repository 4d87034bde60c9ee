package com.torsano.domain.bottomsheet.entities

import com.torsano.ui.bottomsheet.BottomSheetOption

/** A sheet an action opens: the page it shows, where dismissing it leads, and how it is shown. */
data class BottomSheet(
    val url: String,
    val onDismissDeeplink: String?,
    val interstitialId: String?,
    val bottomSheetOption: BottomSheetOption,
)
