/*
 * Forces fixed list and tile layout values, including the given grid column count, onto both the
 * light and dark UiTheme variants.
 */
package com.torsano.domain.entities.theme.builders

import android.view.Gravity

internal fun UiTheme.override(columns: Int): UiTheme {
    val resolvedDarkTheme = this.dark.override(columns)
    return this.copy(
        light = this.light.override(columns),
        dark = resolvedDarkTheme
    )
}

internal fun UiTheme.Theme.override(columns: Int): UiTheme.Theme {
    // The copy calls pass positional values, so each follows its type's parameter order.
    return this.copy(
        lists = lists.copy(
            grid = lists.grid.copy(8, columns, 0, 8),
            row = lists.row.copy(8, 0, 0)
        ),
        tiles = tiles.copy(
            title = tiles.title.copy(13, 13, Gravity.START),
            rectangularTile = tiles.rectangularTile.copy(
                cornerRadiusDp = 8
            )
        )
    )
}
