package com.torsano.data.bottomsheet.ports

import com.torsano.remote.dtos.BottomSheetDto

/** Where sheets are fetched from by their id; null when there is none. */
internal interface BottomSheetRemoteDataSource {
    suspend fun fetchBottomSheet(id: String): BottomSheetDto?
}
