/*
 * Looks up a bottom sheet by id through the remote data source and turns the result into the
 * domain BottomSheet. It returns null when the sheet is missing or on any error.
 */
package com.torsano.data.bottomsheet

import com.torsano.data.bottomsheet.ports.BottomSheetRemoteDataSource
import com.torsano.data.platform.LoggingService
import com.torsano.domain.bottomsheet.BottomSheetRepository
import com.torsano.domain.bottomsheet.entities.BottomSheet
import com.torsano.ui.bottomsheet.BottomSheetOption

internal class InstantSheetRepository(
    private val instantSheetRemoteDataSource: BottomSheetRemoteDataSource,
    private val loggingService: LoggingService
) : BottomSheetRepository {
    /**
     * The requested id is reused as the dismiss deeplink, and the remote title becomes the
     * interstitial id.
     */
    override suspend fun fetchBottomSheetById(id: String): BottomSheet? = try {
        instantSheetRemoteDataSource.fetchBottomSheet(
            id = id
        )?.let {
            // A missing url becomes an empty string, and an unknown or null type falls back to
            // FULL.
            BottomSheet(
                url = it.url.orEmpty(),
                onDismissDeeplink = id,
                interstitialId = it.title,
                bottomSheetOption = BottomSheetOption.resolve(it.type) ?: BottomSheetOption.FULL
            )
        }
    } catch (e: Exception) {
        // Any exception, including one from resolving the option, is logged under the Storyteller
        // tag and swallowed. Callers cannot tell a failure from a missing sheet.
        loggingService.error("Error fetching bottom sheet by ID: $id", e, "Storyteller")
        null
    }
}
