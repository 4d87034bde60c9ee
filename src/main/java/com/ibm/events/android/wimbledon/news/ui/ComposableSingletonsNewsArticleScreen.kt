/*
 * Three of these composables take a RowScope and an AppTopBarActions and render
 * AppTopBarActions.IbmLogo(), so they fit top-bar action slots of that shape. The fourth draws a
 * centred small loader.
 */
package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

@Composable
internal fun ibmLogoTopBarMedium(
    scope: RowScope,
    actions: AppTopBarActions,
) = AppTopBarActions.IbmLogo()

/**
 * The Box fills all the space it is given and centres its content, so the small loader sits in the
 * middle of any size of container.
 */
@Composable
internal fun progressLoaderSample() = Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    ProgressLoader(type = LoaderType.SMALL)
}

@Composable
internal fun ibmLogoTopBarLarge(
    scope: RowScope,
    actions: AppTopBarActions,
) = AppTopBarActions.IbmLogo()

@Composable
internal fun ibmLogoTopBarDefault(
    scope: RowScope,
    actions: AppTopBarActions,
) = AppTopBarActions.IbmLogo()
