package com.ibm.events.android.wimbledon.designsystem.components.inputfield

/**
 * Defines the different types of inputs that can be used.
 */
enum class InputFieldType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based
     * lookups.
     */
    TEXT_INPUT,
    MULTI_LINE_TEXT_INPUT,
    PASSWORD,
    DROPDOWN,
    DATE_PICKER
}
