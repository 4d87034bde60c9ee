/*
 * Carries one clip page's inputs as the ClipScreenDependencies it implements, together with the DI
 * component those dependencies are served from.
 */
package com.torsano.ui.di.compose.clips

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.di.ClipScreenDependencies
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.search.SearchInput

/** The component a clip's page remembers: its clip and inputs over the global component. */
internal class ClipsComponent(
    override val model: ClipModel,
    override val key: ClipKey,
    override val theme: UiTheme.Theme?,
    override val settingsTheme: SettingsTheme?,
    override val searchInput: SearchInput?,
    override val index: Int,
    override val map: Map<String, Int>?,
) : ClipScreenDependencies, ComponentScope {
    /**
     * The global component's selfReference is read once at construction, so each ClipsComponent
     * keeps the value current at that moment, and a global component must already exist.
     */
    override val component: StorytellerDiComponent =
        GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>().selfReference
}
