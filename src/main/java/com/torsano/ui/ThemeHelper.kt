package com.torsano.ui

import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/** The theme a player screen shows and the style (light, dark, auto) that picks its variant. */
class ThemeHelper(val uiTheme: UiTheme, val uiStyle: StorytellerListViewStyle)
