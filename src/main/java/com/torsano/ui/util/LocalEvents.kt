package com.torsano.ui.util

import androidx.compose.runtime.staticCompositionLocalOf

/** The player's registry of click targets; null where no player provides one. */
val LocalEvents = staticCompositionLocalOf<ListenerRegistry?> { null }
