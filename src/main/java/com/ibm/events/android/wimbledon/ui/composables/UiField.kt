/*
 * Bundles a field's value, its optional option list and three callbacks. When options is omitted
 * it starts as an empty list, and null is also accepted.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Stable

@Stable
class UiField<T>(
    value : T,
    options : List<T>? = emptyList(),
    onValueUpdate: ((T) -> Unit),
    onDropDownOpenedRequest : (() -> Unit),
    onDropDownDismissRequest : (() -> Unit),
) {
    /**
     * These properties are plain vars and not Compose state, so writing to them does not by itself
     * cause recomposition.
     */
    var value : T = value
    var options : List<T>? = options
    var onValueUpdate : (T) -> Unit = onValueUpdate
    var onDropDownOpenedRequest : () -> Unit = onDropDownOpenedRequest
    var onDropDownDismissRequest : () -> Unit = onDropDownDismissRequest
}
