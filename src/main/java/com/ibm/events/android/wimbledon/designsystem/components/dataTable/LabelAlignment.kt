/*
 * Enumerates two label alignments, left and centre; unlike HeaderAlignment, it has no right
 * option.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

enum class LabelAlignment {
    Left, Center
}
