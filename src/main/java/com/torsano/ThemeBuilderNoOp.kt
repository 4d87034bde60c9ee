/*
 * A UiThemeBuilder configuration block that leaves the builder unchanged.
 */
package com.torsano

import com.torsano.domain.entities.theme.builders.UiThemeBuilder

private object ThemeBuilderNoOp : (UiThemeBuilder) -> Unit {
    override fun invoke(builder: UiThemeBuilder) = Unit
}
