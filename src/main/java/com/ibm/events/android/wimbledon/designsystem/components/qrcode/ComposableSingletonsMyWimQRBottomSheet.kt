package com.ibm.events.android.wimbledon.designsystem.components.qrcode

import androidx.compose.runtime.Composable

/**
 * Shown bottom sheet with a sample ID and a no-op dismiss action.
 */
@Composable
fun bottomSheetPreview(): Unit = MyWimQRBottomSheet(
    true,
    "WIM123456789",
    {},
)
