/*
 * Builds the empty state shown when a following feed has nothing to display.
 * resolveFollowingEmptyStateContent merges a preferred and a fallback SettingsTheme field by
 * field, drops blank strings and any action that fails isValidFollowingEmptyStateAction, and
 * returns a FollowingEmptyStateContent. EmptyContentScreen renders that result: an icon picked by
 * the system dark setting, a title and a subtitle with built-in default text, and a bottom button
 * only when a valid action survived. Tapping the button hands the action to onAction; this code
 * performs no navigation itself.
 */
package com.torsano.ui.compose.components.clips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.torsano.R
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.data.settings.theme.SettingsTheme.Behavior.Following.EmptyState.EmptyAction
import com.torsano.domain.entities.theme.builders.UiTheme.Theme.ButtonsTheme
import com.torsano.remote.dtos.ActionDtoType
import com.torsano.ui.compose.search.applyButtonCaseFromTheme

/**
 * With both themes null, every resolved field is null, so the screen shows the bundled icon, the
 * default texts and no action button, apart from the placeholder button drawn in inspection mode.
 */
@Composable
fun EmptyContentScreen(
    modifier: Modifier = Modifier,
    buttonsTheme: ButtonsTheme? = null,
    onAction: (EmptyAction) -> Unit = {},
    preferredSettingsTheme: SettingsTheme? = null,
    fallbackSettingsTheme: SettingsTheme? = null,
) {
    // Resolution is recomputed on each recomposition rather than remembered; it only reads
    // properties and builds one small object.
    val emptyState = resolveFollowingEmptyStateContent(
        preferredSettingsTheme = preferredSettingsTheme,
        fallbackSettingsTheme = fallbackSettingsTheme
    )

    // The content alignment is only a default, since both children set their own align: the column
    // is centred and the buttons are pinned to the bottom of the same Box.
    Box(
        modifier = modifier.fillMaxSize().background(color = Color.Black),
        contentAlignment = Alignment.TopStart,
    )
    {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon follows the system dark setting, not an app theme. The background is black
            // in both modes, so only the icon source changes, and a null URL falls back to the
            // bundled drawable.
            if (isSystemInDarkTheme()) {
                val darkIconUrl = emptyState.darkIconUrl
                if (darkIconUrl == null) {
                    Image(
                        modifier = Modifier.size(120.dp).clearAndSetSemantics { },
                        painter = painterResource(id = R.drawable.ic_for_you_switcher_empty_state_follow),
                        contentDescription = null,
                    )
                } else {
                    // The URL is loaded through Coil; no placeholder or error image is passed, so
                    // the 120dp slot has no image to show while loading or if loading fails. The
                    // empty semantics block hides the icon from accessibility services.
                    AsyncImage(
                        model = darkIconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(120.dp).clearAndSetSemantics { }
                    )
                }
            } else {
                val lightIconUrl = emptyState.lightIconUrl
                if (lightIconUrl == null) {
                    Image(
                        modifier = Modifier.size(120.dp).clearAndSetSemantics { },
                        painter = painterResource(id = R.drawable.ic_for_you_switcher_empty_state_follow),
                        contentDescription = null,
                    )
                } else {
                    AsyncImage(
                        model = lightIconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(120.dp).clearAndSetSemantics { }
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // A null title gets the default text. Because the resolver turns blank strings into
            // null, a whitespace-only title from the theme also ends up showing the default.
            Text(
                modifier = Modifier.padding(horizontal = 70.dp),
                text = emptyState.title ?: "You're not following\nanything yet!",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(12.dp))

            // The subtitle uses the same null fallback as the title, drawn in white at 70 percent
            // alpha.
            Text(
                modifier = Modifier.padding(horizontal = 70.dp),
                text = emptyState.subTitle ?: "Explore and follow what interests\nyou to fill this space with latest\ncontent.",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }

        // Placeholder button shown only in tooling previews
        if (LocalInspectionMode.current) {
            // This has the same styling as the real action button so previews show the themed
            // look, but its click handler does nothing.
            Button(
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(buttonsTheme?.cornerRadius?.dp ?: 4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonsTheme?.backgroundColor?.let { Color(it) } ?: Color.White,
                    contentColor = buttonsTheme?.textColor?.let { Color(it) } ?: Color.Black
                )
            ) {
                Text(
                    text = "Add to favorite preview action text".applyButtonCaseFromTheme(buttonsTheme),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The resolved action is non-null only after it passed validation, and onAction receives
        // that same EmptyAction instance.
        emptyState.action?.let { action ->
            Button(
                onClick = { onAction(action) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(buttonsTheme?.cornerRadius?.dp ?: 4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonsTheme?.backgroundColor?.let { Color(it) } ?: Color.White,
                    contentColor = buttonsTheme?.textColor?.let { Color(it) } ?: Color.Black
                )
            ) {
                // Validation already requires non-blank text, so the empty-string fallback only
                // satisfies the nullable type. The casing comes from applyButtonCaseFromTheme with
                // the same theme that styles the button.
                Text(
                    text = (action.text ?: "").applyButtonCaseFromTheme(buttonsTheme),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Returns null for null, empty or whitespace-only input; other strings come back untrimmed, so " a
 * " stays " a ".
 */
private fun String?.nonBlankOrNull(): String? {
    return this?.takeIf { it.isNotBlank() }
}

@Composable
private fun EmptyContentScreenPreview() {
    // With no themes passed, this renders the all-defaults layout.
    EmptyContentScreen(modifier = Modifier.fillMaxSize(), preferredSettingsTheme = null)
}

/**
 * Non-blank text is required for every type. The web-link types also need a non-blank url, a
 * deeplink accepts either secondaryUrl or url, and NAVIGATE_LINK_IN_NEW_STORYTELLER_ACTIVITY
 * passes without any URL check. Any other type is rejected. Example: type WEB_LINK, text "Explore"
 * and url " " returns false.
 */
internal fun isValidFollowingEmptyStateAction(action: EmptyAction?): Boolean {
    if (action == null || action.text.isNullOrBlank()) return false
    return when (action.type) {
        ActionDtoType.WEB_LINK, ActionDtoType.NAVIGATE_EXT_LINK, ActionDtoType.WEB_LINK_IN_EXTERNAL_BROWSER,
        ActionDtoType.CLASSIC_WEB_VIEW_NAVIGATE_EXT_LINK ->
            action.url.nonBlankOrNull() != null

        ActionDtoType.NAVIGATE_DEEPLINK ->
            action.secondaryUrl.nonBlankOrNull() != null || action.url.nonBlankOrNull() != null

        ActionDtoType.NAVIGATE_LINK_IN_NEW_STORYTELLER_ACTIVITY -> true
        else -> false
    }
}

/**
 * Each field falls back on its own, so one result can mix sources. Example: preferred title "Hi"
 * with a blank subtitle, plus fallback subtitle "Follow more", gives title "Hi" and subtitle
 * "Follow more". An invalid preferred action falls through to the fallback action instead of
 * becoming null. Texts and actions are read from the behavior branch, while icons come from the
 * light and dark branches.
 */
internal fun resolveFollowingEmptyStateContent(
    preferredSettingsTheme: SettingsTheme?,
    fallbackSettingsTheme: SettingsTheme? = null
): FollowingEmptyStateContent {
    val preferredEmptyState = preferredSettingsTheme?.behavior?.following?.emptyState
    val fallbackEmptyState = fallbackSettingsTheme?.behavior?.following?.emptyState
    return FollowingEmptyStateContent(
        title = preferredEmptyState?.title.nonBlankOrNull() ?: fallbackEmptyState?.title.nonBlankOrNull(),
        subTitle = preferredEmptyState?.subTitle.nonBlankOrNull() ?: fallbackEmptyState?.subTitle.nonBlankOrNull(),
        action = preferredEmptyState?.action?.takeIf { isValidFollowingEmptyStateAction(it) }
            ?: fallbackEmptyState?.action?.takeIf { isValidFollowingEmptyStateAction(it) },
        lightIconUrl = preferredSettingsTheme?.light?.following?.emptyState?.icon.nonBlankOrNull()
            ?: fallbackSettingsTheme?.light?.following?.emptyState?.icon.nonBlankOrNull(),
        darkIconUrl = preferredSettingsTheme?.dark?.following?.emptyState?.icon.nonBlankOrNull()
            ?: fallbackSettingsTheme?.dark?.following?.emptyState?.icon.nonBlankOrNull()
    )
}

/** What the empty following screen shows: each field already resolved from the two themes. */
internal data class FollowingEmptyStateContent(
    val title: String?,
    val subTitle: String?,
    val action: EmptyAction?,
    val lightIconUrl: String?,
    val darkIconUrl: String?,
)
