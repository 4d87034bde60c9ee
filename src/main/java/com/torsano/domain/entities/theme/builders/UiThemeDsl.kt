package com.torsano.domain.entities.theme.builders

/**
 * Marks the theme builders, so a builder block cannot reach an outer builder's members unqualified.
 */
@DslMarker
annotation class UiThemeDsl
