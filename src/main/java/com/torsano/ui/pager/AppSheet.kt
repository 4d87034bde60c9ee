package com.torsano.ui.pager

import com.torsano.domain.bottomsheet.entities.BottomSheet

/** A Storyteller sheet opened by an action. */
internal data class AppSheet(val bottomSheet: BottomSheet) : BottomSheetState2
