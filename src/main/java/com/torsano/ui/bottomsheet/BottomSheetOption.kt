package com.torsano.ui.bottomsheet

/** How a sheet opened by an action is shown. */
enum class BottomSheetOption {
    FULL;

    companion object {
        /** The option a backend type names (any case); null for a missing or unknown one. */
        fun resolve(type: String?): BottomSheetOption? = entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
