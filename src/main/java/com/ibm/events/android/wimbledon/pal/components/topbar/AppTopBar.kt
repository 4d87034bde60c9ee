package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.BrandAssets
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Test tag applied to the navigation/back icon button in the top app bar.
 *
 * Use this in UI tests to locate and interact with the back button.
 */
const val APP_BAR_NAV_BUTTON_TEST_TAG = "app_bar_nav_button_test_tag"

/**
 * CompositionLocal providing an optional click handler for the IBM/Partner logo shown in
 * certain top bars.
 *
 * Defaults to `null`. Provide an implementation higher in the composition tree when needed.
 */
val LocalIbmAndPartnershipLogoClickHandler = compositionLocalOf<(() -> Unit)?> { null }

/**
 * Base top app bar composable used by the various Wimbledon top bar variants.
 *
 * Handles system Back integration, layout variants (centered vs regular), and adds start padding
 * to the centered variant when there is no back action.
 *
 * @param modifier Optional modifier for the composable.
 * @param title Slot for the title content. Usually a single component built via [Text] or custom
 *              title layout.
 * @param centered Whether the top bar should be center-aligned (uses `CenterAlignedTopAppBar`).
 * @param colors Colors for the top app bar container and contents.
 * @param height Expanded height of the top area.
 * @param actions Slot for trailing actions.
 * @param navigationIcon Slot for the navigation action (e.g. a Back button). Only rendered when a
 *                       non-null [onBack] callback is provided.
 * @param scrollBehavior Optional scroll behavior to connect with a scrollable content area.
 * @param onBack Optional back action; when provided, enables system back handling and the
 *               navigation button.
 */
@Composable
private fun BaseTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    centered: Boolean,
    colors: TopAppBarColors,
    height: Dp,
    actions: @Composable RowScope.(AppTopBarActions) -> Unit = {},
    navigationIcon: @Composable () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBack: (() -> Unit)? = null,
) {
    // One flag drives both the system Back handler and whether the navigation slot renders, so a
    // caller can pass a navigation icon unconditionally and it only appears when onBack is
    // non-null.
    val hasBack = onBack != null
    // System back integration
    BackHandler(enabled = hasBack) { onBack?.invoke() }

    // In the centered variant the start padding goes on the outer modifier, so it shifts the whole
    // bar, actions included, and is added only when no back button occupies the leading slot.
    if (centered) {
        CenterAlignedTopAppBar(
            title = title,
            modifier =
                modifier
                    .then(if (!hasBack) Modifier.padding(start = SpacingTokens.spacing02) else Modifier)
                    .semantics {
                        // Marks the bar as a traversal group so the traversalIndex values set on
                        // the navigation button and title order them relative to each other inside
                        // this bar rather than against the rest of the screen.
                        isTraversalGroup = true
                    },
            navigationIcon = {
                if (hasBack) {
                    navigationIcon()
                }
            },
            actions = {
                actions(AppTopBarActions)
            },
            expandedHeight = height,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    } else {
        TopAppBar(
            title = title,
            modifier =
                modifier.semantics {
                    // Same traversal grouping as the centered variant, so child traversalIndex
                    // values stay local to this bar.
                    isTraversalGroup = true
                },
            navigationIcon = {
                if (hasBack) {
                    navigationIcon()
                }
            },
            actions = {
                actions(AppTopBarActions)
            },
            expandedHeight = height,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * Large default top bar variants displaying either logos or text + logos.
 *
 * - [LargeTopBarType.LOGOS]: Shows the Wimbledon logo and the title when a title is given.
 * - [LargeTopBarType.TEXT_AND_LOGOS]: Shows bold text when a title is given.
 *
 * @param modifier Outer modifier.
 * @param title Optional title text.
 * @param subtitle Optional subtitle used as accessibility content description instead of [title].
 * @param largeTopBarType Variant selector for the bar content.
 * @param theme Visual theme controlling container and content colors.
 * @param height Optional explicit height override. If null, uses variant-specific default.
 * @param extraModifier Extra modifier applied after the main [modifier].
 * @param actions Optional trailing actions area.
 */
@Composable
fun StandardTopBarLarge(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    largeTopBarType: LargeTopBarType,
    theme: AppTopBarTheme = AppTopBarTheme.Inverse,
    height: Dp? = null,
    extraModifier: Modifier? = Modifier,
    actions: @Composable RowScope.(AppTopBarActions) -> Unit = {},
) {
    // An explicit height always wins; null falls back to the size88 token for LOGOS and the size96
    // token for TEXT_AND_LOGOS.
    val height =
        height ?: when (largeTopBarType) {
            LargeTopBarType.LOGOS -> SizeTokens.size88
            LargeTopBarType.TEXT_AND_LOGOS -> SizeTokens.size96
        }

    // The container is transparent and this composable paints no background of its own, so
    // whatever sits behind it shows through; the theme only sets content colours.
    val colors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = theme.getContentColor(),
            titleContentColor = theme.getContentColor(),
            actionIconContentColor = theme.getContentColor(),
        )

    // No onBack is passed, so the Back handler stays disabled and the empty navigation slot never
    // renders. System Back is not intercepted by this bar. When extraModifier is non-null it is
    // chained after modifier.
    BaseTopBar(
        modifier = if (extraModifier != null) modifier.then(extraModifier) else modifier,
        centered = false,
        colors = colors,
        height = height,
        title = {
            when (largeTopBarType) {
                LargeTopBarType.LOGOS -> {
                    // Logo followed by the title, only when a title is given
                    Row(
                        modifier =
                            Modifier
                                .wrapContentSize()
                                .semantics { this.isTraversalGroup = true },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement =
                            Arrangement.spacedBy(
                                space = SpacingTokens.spacing03,
                            ),
                    ) {
                        // With a null title the LOGOS variant renders an empty Row: the logo is
                        // skipped along with the text.
                        if (title != null) {
                            // traversalIndex 0 on the logo and 1 on the text make a screen reader
                            // announce the logo before the title within the Row's group.
                            Image(
                                painter = painterResource(id = BrandAssets.logoWimbledon),
                                contentDescription = stringResource(R.string.logo_wimbledon_content_description),
                                modifier =
                                    Modifier
                                        .size(SizeTokens.size40)
                                        .semantics { this.traversalIndex = 0f },
                            )
                            Text(
                                text = title,
                                modifier =
                                    Modifier.semantics {
                                        this.traversalIndex = 1f
                                        // When subtitle is set it replaces the spoken title. In
                                        // the large bar the subtitle is never drawn; it only
                                        // affects accessibility.
                                        this.contentDescription = subtitle ?: title
                                        // Marking the title as a heading lets screen readers jump
                                        // to it by heading navigation.
                                        this.heading()
                                    },
                                style = TypographyTokens.Heading.Medium.heading12,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                color = AppColorTokens.TextColor.primary,
                            )
                        }
                    }
                }

                LargeTopBarType.TEXT_AND_LOGOS -> {
                    // Text-only variant
                    if (title != null) {
                        // With a null title this variant shows nothing in the title slot.
                        Text(
                            text = title,
                            modifier =
                                Modifier.semantics {
                                    this.traversalIndex = 0f
                                    // As in the LOGOS variant, subtitle only overrides the spoken
                                    // text and is not displayed.
                                    this.contentDescription = subtitle ?: title
                                    this.heading()
                                },
                            style = TypographyTokens.Heading.Bold.heading06SentenceCase,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = AppColorTokens.TextColor.primary,
                        )
                    }
                }
            }
        },
        navigationIcon = { },
        actions = {
            actions(AppTopBarActions)
        },
    )
}

/**
 * Medium top bar intended for secondary navigation screens.
 *
 * Renders an expanded title block with optional leading navigation icon. When
 * [withRoundedTopCorners] is true, a top-rounded container is used and a grip is shown above the
 * bar.
 *
 * @param modifier Outer modifier.
 * @param topbarTitle Primary title text.
 * @param subtitle Optional subtitle text shown under the title, also used as its content description.
 * @param icons Navigation icon and content description; defaults to [NavIcons.Back].
 * @param theme Visual theme for colors. Defaults to [AppTopBarTheme.Inverse].
 * @param withRoundedTopCorners If true, applies a top-rounded background container and shows a grip.
 * @param onBack Optional back action. When provided, shows a ghost-styled back button.
 * @param actions Optional trailing actions area.
 */
@Composable
fun StandardTopBarMedium(
    modifier: Modifier = Modifier,
    topbarTitle: String,
    subtitle: String? = null,
    icons: NavIcons = NavIcons.Back,
    theme: AppTopBarTheme = AppTopBarTheme.Inverse,
    withRoundedTopCorners: Boolean = false,
    onBack: (() -> Unit)? = null,
    actions: @Composable (RowScope.(AppTopBarActions) -> Unit) = {},
) {
    // The bar itself is transparent; the visible background comes from the surrounding Column's
    // modifier so that it also covers the grip.
    val colors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = theme.getContentColor(),
            titleContentColor = theme.getContentColor(),
            actionIconContentColor = theme.getContentColor(),
        )

    // The top-rounded shape rounds only the top edge. Without rounded corners the same container
    // colour is drawn as a plain rectangle.
    val roundedCornersModifier =
        if (withRoundedTopCorners) {
            Modifier.background(theme.getContainerColor(), shape = ShapeTokens.topRoundedLarge)
        } else {
            Modifier.background(theme.getContainerColor())
        }

    // The background is chained after fillMaxWidth and wrapContentHeight, so it spans the full
    // width and the combined height of the grip and the bar.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(roundedCornersModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The grip appears only with rounded corners and sits above the bar inside the same
        // background.
        if (withRoundedTopCorners) {
            Grip()
        }

        // Passing onBack here enables the system Back handler whenever the back button is shown,
        // and both paths invoke the same callback.
        BaseTopBar(
            centered = false,
            colors = colors,
            height = SizeTokens.size76,
            title = {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = SpacingTokens.spacing05)
                            .semantics { this.isTraversalGroup = true },
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing01),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title may wrap to two lines before ellipsizing, unlike the single-line
                    // title of the small bar.
                    Text(
                        text = topbarTitle,
                        modifier =
                            Modifier.semantics {
                                this.traversalIndex = 0f
                                this.contentDescription = topbarTitle
                                this.heading()
                            },
                        style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // With a null subtitle only the title is laid out, and the spacing01 gap
                    // between the two texts does not apply.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier =
                                Modifier.semantics {
                                    this.traversalIndex = 1f
                                    this.contentDescription = subtitle
                                },
                            style = TypographyTokens.Heading.Medium.heading12,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = AppColorTokens.TextColor.secondary,
                        )
                    }
                }
            },
            navigationIcon = {
                if (onBack != null) {
                    // traversalIndex -1 places the back button before the title (0) and the
                    // subtitle (1) inside this bar's traversal group.
                    UtilityButton(
                        modifier =
                            Modifier.semantics {
                                this.traversalIndex = -1f
                            },
                        iconRes = icons.icon,
                        testTag = APP_BAR_NAV_BUTTON_TEST_TAG,
                        contentDesc = stringResource(id = icons.contentDescription),
                        theme = UtilityButtonTheme.GHOST,
                        colors =
                            UtilityButtonColors(
                                backgroundColor = Color.Transparent,
                                iconTint = theme.getContentColor(),
                            ),
                        size = SizeTokens.size38,
                        onClick = {
                            onBack.invoke()
                        },
                    )
                }
            },
            actions = {
                actions(AppTopBarActions)
            },
            onBack = onBack,
        )
    }
}

/**
 * Small, centered top bar variant with optional integrated search.
 *
 * For the OnColor theme, a vertical gradient is drawn behind the bar content instead of a solid
 * background, and a [SearchBar] is displayed when [withSearch] is enabled.
 *
 * @param modifier Modifier applied to the bar content column.
 * @param topbarTitle Title text, truncated to a single line.
 * @param icons Navigation icon and content description; defaults to [NavIcons.Back].
 * @param theme Visual theme. Defaults to [AppTopBarTheme.Inverse].
 * @param withSearch If true, shows an integrated search bar and uses the taller gradient.
 * @param searchIsFocused Focus state passed to the search bar.
 * @param searchQuery Current search query shown in the search bar.
 * @param onSearchChanged Callback invoked when the search query changes.
 * @param withRoundedTopCorners If true, applies a top-rounded background container and shows a grip.
 * @param onBack Optional back action; shows a ghost-styled back button when provided.
 * @param actions Optional trailing actions area.
 */
@Composable
fun StandardTopBarSmall(
    modifier: Modifier = Modifier,
    topbarTitle: String,
    icons: NavIcons = NavIcons.Back,
    theme: AppTopBarTheme = AppTopBarTheme.Inverse,
    withSearch: Boolean = false,
    searchIsFocused: Boolean = false,
    searchQuery: String? = "",
    onSearchChanged: (String) -> Unit = {},
    withRoundedTopCorners: Boolean = false,
    onBack: (() -> Unit)? = null,
    actions: @Composable (RowScope.(AppTopBarActions) -> Unit) = {},
) {
    val colors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = theme.getContentColor(),
            titleContentColor = theme.getContentColor(),
            actionIconContentColor = theme.getContentColor(),
        )

    // A gradient is built only for the OnColor theme. It fades from the container colour to the
    // transparent overlay colour.
    val gradientBrush =
        if (theme == AppTopBarTheme.OnColor) {
            Brush.verticalGradient(
                listOf(theme.getContainerColor(), AppColorTokens.Miscellaneous.overlayTransparent),
            )
        } else {
            null
        }

    // With search enabled the gradient is taller, so it also extends behind the search bar row.
    val gradientHeight = if (withSearch) SizeTokens.size120 else SizeTokens.size64

    // Box stacks its children, and the gradient is emitted first so it draws underneath the
    // Column. Its height is fixed by gradientHeight, not measured from the Column's content.
    Box {
        gradientBrush?.let { brush ->
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(gradientHeight)
                        .background(brush),
            )
        }
        // The Column's background depends on both flags. Whenever a gradient exists the Column
        // paints nothing, with or without rounded corners, so the gradient is not covered. Without
        // a gradient the container colour is drawn, with a top-rounded shape when rounded corners
        // are requested.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .then(
                        when {
                            // gradient already painted; avoid double background
                            gradientBrush != null && !withRoundedTopCorners -> {
                                Modifier
                            }

                            gradientBrush == null && !withRoundedTopCorners -> {
                                Modifier.background(theme.getContainerColor())
                            }

                            gradientBrush == null && withRoundedTopCorners -> {
                                Modifier.background(
                                    theme.getContainerColor(),
                                    shape = ShapeTokens.topRoundedLarge,
                                )
                            }

                            gradientBrush != null && withRoundedTopCorners -> {
                                Modifier
                            }

                            else -> {
                                Modifier
                            }
                        },
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The grip appears only with rounded corners and comes before the bar in the Column.
            if (withRoundedTopCorners) {
                Grip()
            }

            BaseTopBar(
                centered = true,
                colors = colors,
                height = SizeTokens.size60,
                title = {
                    Text(
                        text = topbarTitle,
                        modifier =
                            Modifier.semantics {
                                // traversalIndex 1 on the title and 0 on the back button make the
                                // button announced first. This matches the medium bar's ordering,
                                // which uses -1 and 0.
                                this.traversalIndex = 1f
                                this.contentDescription = topbarTitle
                                this.heading()
                            },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TypographyTokens.Heading.Medium.heading12,
                    )
                },
                navigationIcon = {
                    if (onBack != null) {
                        // The back button here uses the size40 token, while the medium bar uses
                        // size38.
                        UtilityButton(
                            modifier =
                                Modifier.semantics {
                                    this.traversalIndex = 0f
                                },
                            iconRes = icons.icon,
                            testTag = APP_BAR_NAV_BUTTON_TEST_TAG,
                            contentDesc = stringResource(id = icons.contentDescription),
                            theme = UtilityButtonTheme.GHOST,
                            colors =
                                UtilityButtonColors(
                                    backgroundColor = Color.Transparent,
                                    iconTint = theme.getContentColor(),
                                ),
                            size = SizeTokens.size40,
                            onClick = {
                                onBack.invoke()
                            },
                        )
                    }
                },
                actions = {
                    actions(AppTopBarActions)
                },
                onBack = onBack,
            )
            // The search bar is laid out below the top bar inside the same Column. searchQuery is
            // passed through as is, including null, and every edit is forwarded to
            // onSearchChanged.
            if (withSearch) {
                SearchBar(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05,
                                bottom = SpacingTokens.spacing05,
                            ),
                    searchQuery = searchQuery.orEmpty(),
                    placeholderText = "Search",
                    onSearchQueryChange = {
                        onSearchChanged(it)
                    },
                )
            }
        }
    }
}

/* ---------------------------------------------
   Previews
--------------------------------------------- */

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun StandardTopBarMediumPreview() {
    WimbledonTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun StandardTopBarSmallPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        WimbledonTheme {
        }

        WimbledonTheme {
        }

        WimbledonTheme {
        }

        WimbledonTheme {
        }

        WimbledonTheme {
        }
    }
}
