package com.torsano.domain.bottomsheet

import com.torsano.domain.bottomsheet.entities.BottomSheet

/** The sheets an action can open, by id. */
internal interface BottomSheetRepository {
    suspend fun fetchBottomSheetById(id: String): BottomSheet?
}
