package com.torsano.ui.bottomsheet

/** What a bottom sheet shows now: the page at [url]. */
data class BottomSheetContentState(val url: String)
