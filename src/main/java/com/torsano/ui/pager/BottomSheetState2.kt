package com.torsano.ui.pager

/** What a player or card collection shows in its bottom sheet. */
internal sealed interface BottomSheetState2

/** A link opened in the app's own sheet. */
internal data class InAppBottomSheet(val url: String) : BottomSheetState2
