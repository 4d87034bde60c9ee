package com.torsano.ui.di

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

/** What a clip's page of the player is built from: the global component and the page's inputs. */
internal interface ClipScreenDependencies {
    val component: StorytellerDiComponent
    val model: ClipModel
    val key: ClipKey
    val theme: UiTheme.Theme?
    val settingsTheme: SettingsTheme?
    val searchInput: SearchInput?
    val index: Int
    val map: Map<String, Int>?
}
