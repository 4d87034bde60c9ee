/*
 * Renders a single card from a collection as a themed Compose layout: media on top, an optional
 * mute toggle, title and subheading text, and an optional action button. CardContent builds these
 * four pieces as slot lambdas and hands them to CardLayout. CardLayout either stacks the text
 * under the media or draws it over the media on a gradient scrim. CardLayout also owns a per-card
 * bounce scale that the card click and the button share. CardBounceResumeEffect snaps that scale
 * back to 1 each time the lifecycle resumes. The media slot reports its vertical distance from the
 * middle of the root view through callbacks, so the caller can decide which card is centred.
 */
package com.torsano.ui.compose.components.cards

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import coil.compose.AsyncImage
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.card.CardMediaType
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.common.BounceTrigger
import com.torsano.ui.common.bounceClick
import com.torsano.ui.common.conditional as thenIf
import com.torsano.ui.compose.components.cards.cardcontent.CardMediaContent
import com.torsano.ui.compose.components.cards.cardcontent.CardText
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactoryFake
import com.torsano.ui.util.LoaderSpinner
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The scrim sits behind the text column in the text-over-content layout. It runs from fully
 * transparent at the top to 65% black at the bottom, so the text at the bottom of the media stays
 * readable.
 */
private val scrimColors = persistentListOf(
    Color.Black.copy(alpha = 0f),
    Color.Black.copy(alpha = 0.5f),
    Color.Black.copy(alpha = 0.65f)
)

/**
 * These are the bundled sound drawables. When the theme's audio icon is one of them, the toggle
 * draws it at its own size instead of stretching it over the 48dp button.
 */
private val soundIconIds = setOf(
    R.drawable.storyteller_ic_sound_off,
    R.drawable.storyteller_ic_sound_on,
    R.drawable.storyteller_ic_sound_unavailable
)

/**
 * Entry point for one card. It turns the collection's first card into slot lambdas for CardLayout.
 * The mute state and the autoplay flag are worked out here, and the caller's callbacks are wired
 * into the media, the toggle and the button.
 */
@Composable
internal fun CardContent(
    cardCollectionUiModel: CardCollectionUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    theme: UiTheme.Theme,
    isHighlighted: Boolean,
    selectedCardId: String?,
    cardsAudioBehavior: CardAudioBehavior,
    cardsAudioState: CardAudioState,
    isAudioToggleEnabled: Boolean,
    isSelectionDisabled: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (CardUiModel) -> Unit = {},
    onAudioToggle: (CardUiModel) -> Unit = {},
    onMediaClick: (String) -> Unit = {},
    onDistance: (String) -> Unit = {},
    onCenterDistance: (String, Float) -> Unit = { _, _ -> },
    onMediaEnded: (CardUiModel) -> Unit = {},
    callbacks: CardVideoAnalyticsCallbacks = CardVideoAnalyticsCallbacks()
) {
    // An empty collection draws nothing, which also keeps the first() call below from throwing.
    if (cardCollectionUiModel.cards.isEmpty()) return

    // Only the first card is rendered, and any further cards in the collection are ignored here.
    val model = cardCollectionUiModel.cards.first()
    val shouldShowCardAudioToggle = shouldShowCardAudioToggle(
        cardsAudioBehavior = cardsAudioBehavior,
        backgroundType = model.background.type,
        hasAudio = model.hasAudio
    )
    // The media is forced to mute whenever the toggle is hidden, whatever the audio state is. For
    // example, if showMuteToggle is false and the state is not MUTED, isMuted is still true.
    val isMuted = !shouldShowCardAudioToggle || cardsAudioState == CardAudioState.MUTED

    // A card with a null or empty background URL renders nothing at all, not even its text or
    // button.
    if (!model.background.url.isNullOrEmpty()) {
        CardLayout(
            model = model,
            theme = theme,
            isHighlighted = isHighlighted,
            modifier = modifier,
            header = { mediaModifier ->
                key(model.id, model.assetUrl) {
                    val mediaCardId = model.id
                    // The media is wrapped in key(model.id, model.assetUrl), so a new id or a new
                    // asset URL discards the previous media composition and its state. It plays
                    // only while this card is the selected one and selection is not disabled.
                    CardMediaContent(
                        cardUiModel = model,
                        exoPlayerFactory = exoPlayerFactory,
                        // Reports how far the media is from the centre of the view
                        modifier = mediaModifier.composed {
                            // The root view height is the reference. The distance is the absolute
                            // gap between the media's centre y in window coordinates and half the
                            // root view height.
                            val rootView = LocalView.current
                            Modifier.onGloballyPositioned { coordinates ->
                                val distance = abs(coordinates.boundsInWindow().center.y - rootView.height / 2f)
                                // This runs on every global layout pass, so the caller gets a
                                // fresh distance on each scroll or relayout.
                                onCenterDistance(mediaCardId, distance)
                                // Below 10 pixels the card counts as centred. For example, with a
                                // root height of 2000 and a centre y of 1005, the distance is 5
                                // and onDistance fires.
                                if (distance < 10f) onDistance(mediaCardId)
                            }
                        },
                        playWhenReady = model.id == selectedCardId && !isSelectionDisabled,
                        isMuted = isMuted,
                        onClick = onMediaClick,
                        onFinish = onMediaEnded,
                        callbacks = callbacks
                    )
                }
            },
            body = { audioModifier ->
                if (shouldShowCardAudioToggle) {
                    val audioTheme = theme.cards.audio
                    // The toggle only calls onAudioToggle with the model. The caller's new
                    // cardsAudioState is what flips the icon and the mute state on the next
                    // recomposition.
                    CardAudioToggleButton(
                        theme = audioTheme,
                        muted = isMuted,
                        enabled = isAudioToggleEnabled,
                        modifier = audioModifier,
                        onClick = { onAudioToggle(model) }
                    )
                }
            },
            footer = { textModifier ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(model.theme.dimensions.headingsSpacing.dp),
                    modifier = textModifier
                        .padding(model.getHeadingsPadding(model.shouldShowButton))
                        .fillMaxWidth()
                ) {
                    // The title needs both the shouldShowTitle flag and a non-null text. The
                    // subheading below is gated only by being non-null.
                    if (model.shouldShowTitle) {
                        model.titleWithTextCase?.let {
                            CardText(
                                text = it,
                                style = model.getTitleTextStyle(theme = theme),
                                textLengthMode = model.textLengthMode,
                                textAlign = model.composeTextAlignment,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                    model.subHeadingWithTextCase?.let {
                        CardText(
                            text = it,
                            style = model.getSubHeadingTextStyle(theme = theme),
                            textLengthMode = model.textLengthMode,
                            textAlign = model.composeTextAlignment,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            },
            overlay = { buttonModifier, triggerBounce ->
                if (model.shouldShowButton) {
                    val cornerRadius = model.getButtonCornerRadius(theme)
                    OutlinedButton(
                        onClick = { triggerBounce() },
                        modifier = buttonModifier.padding(model.getButtonPadding()),
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        border = model.getButtonBorder(theme),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = model.getButtonBackgroundColor(),
                            contentColor = model.getButtonTextColor(theme),
                        ),
                        shape = RoundedCornerShape(cornerRadius)
                    ) {
                        // A null buttonText gives a button with an empty label rather than no
                        // button.
                        Text(text = model.buttonText ?: "")
                    }
                }
            },
            onClick = onClick
        )
    }
}

/**
 * CardLayout places the four slots and handles clicking, bouncing, clipping and the loading
 * overlay. The overlay slot also receives the bounce trigger so its button can animate the whole
 * card.
 */
@Composable
private fun CardLayout(
    model: CardUiModel,
    theme: UiTheme.Theme,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    header: @Composable (Modifier) -> Unit = {},
    body: @Composable (Modifier) -> Unit = {},
    footer: @Composable (Modifier) -> Unit = {},
    overlay: @Composable (Modifier, () -> Unit) -> Unit,
    onClick: (CardUiModel) -> Unit = {},
) {
    // The scale is keyed on model.id, so a different card starts from a fresh Animatable at 1
    // instead of inheriting a partial bounce.
    val bounceScale = remember(model.id) { Animatable(1f) }
    CardBounceResumeEffect(model, bounceScale)

    // horizontalMargin is treated as pixels and converted to dp with the current density. For
    // example, 48 at density 3 gives 16.dp.
    val containerPadding = with(LocalDensity.current) {
        model.theme.dimensions.horizontalMargin.toDp()
    }
    // The scale is applied last, so the padded card bounces as a whole. Card clicks are enabled
    // only when the card is not highlighted and has a non-null action.
    val cardModifier = modifier
        .padding(horizontal = containerPadding)
        .bounceClick(!isHighlighted && model.action != null, model.id) { onClick(model) }
        .semantics {
            // Screen readers hear the title, or an empty description when there is no title.
            contentDescription = model.titleWithTextCase.orEmpty()
        }
        .scale(bounceScale.value)

    // Rounded corners are clipped only when the card has a non-zero horizontal margin, so
    // edge-to-edge cards keep square corners.
    val borderModifier = Modifier.thenIf(model.isHorizontalMarginNotZero) {
        clip(RoundedCornerShape(model.getCornerRadius(theme)))
    }

    val coroutineScope = rememberCoroutineScope()
    val bounceTrigger = remember(model.id) { BounceTrigger() }
    // This is handed to the overlay slot so the button triggers the same bounce and click as
    // tapping the card itself.
    val triggerBounce: () -> Unit = {
        bounceTrigger.trigger(coroutineScope, bounceScale) { onClick(model) }
    }
    // This may be null, in which case the text container below gets no background.
    val containerBgColor = model.getTextContainerBackgroundColor(theme)

    // Text over content: the media fills the Box, and the text and button are drawn on top of it
    // at the bottom edge.
    if (model.textOverContent) {
        Box(
            modifier = cardModifier.then(borderModifier),
            contentAlignment = Alignment.TopStart
        ) {
            // The media gets a plain Modifier here because the clip is applied to the whole Box.
            header(Modifier)

            // The audio toggle is pinned to the top-end corner with a 12dp inset in both layouts.
            body(Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 12.dp))

            // This column is aligned to the bottom of the media, and the scrim gradient is painted
            // behind both the text and the button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(scrimColors))
            ) {
                footer(Modifier)
                overlay(Modifier, triggerBounce)
            }

            // Drawn last so it covers the media, the toggle and the text while the card is
            // highlighted.
            if (isHighlighted) LoaderBox(Color(theme.colors.primary), Modifier.matchParentSize())
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = cardModifier
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth()
            ) {
                // In the stacked layout only the media is clipped, so the text area below keeps
                // square corners.
                header(borderModifier)

                body(Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 12.dp))

                // The loader reuses borderModifier so its corners match the clipped media it
                // covers.
                if (isHighlighted) LoaderBox(Color(theme.colors.primary), borderModifier.matchParentSize())
            }

            // The background is added only for a non-null colour. The ?: this branch only
            // satisfies the type checker and returns the modifier unchanged.
            val textContainerModifier = Modifier.fillMaxWidth().thenIf(containerBgColor != null) {
                containerBgColor?.let { background(it) } ?: this
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = textContainerModifier
            ) {
                footer(Modifier)
                overlay(Modifier, triggerBounce)
            }
        }
    }
}

/**
 * The icon shows the current state, while the accessibility text names the action a tap performs.
 * When muted, the description is the unmute string, and the reverse when unmuted.
 */
@Composable
private fun CardAudioToggleButton(
    theme: UiTheme.Theme.CardsTheme.AudioTheme,
    muted: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val icon = if (muted) theme.mutedIcon else theme.unmutedIcon
    val contentDescription = if (muted) {
        stringResource(R.string.storyteller_accessibility_card_unmute_audio)
    } else {
        stringResource(R.string.storyteller_accessibility_card_mute_audio)
    }
    // Only a DrawableResource whose id is one of the bundled sound icons counts as known. Any
    // other resource or a file-based icon is stretched to fill the button.
    val isKnownIcon = icon is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource &&
        icon.drawable in soundIconIds

    // onClick is guarded by enabled as well as by the button's own enabled flag. The button is
    // always 48dp square.
    IconButton(
        onClick = { if (enabled) onClick() },
        enabled = enabled,
        modifier = modifier.size(48.dp)
    ) {
        // Custom icons fill the button, the bundled sound icons keep their own size
        CardAudioToggleIcon(
            drawable = icon,
            contentDescription = contentDescription,
            modifier = if (isKnownIcon) Modifier else Modifier.fillMaxSize()
        )
    }
}

/**
 * A resource icon is painted from the app's resources, and a file icon is loaded asynchronously
 * from its URL with Coil. Any other drawable variant draws nothing, which leaves an empty button.
 */
@Composable
private fun CardAudioToggleIcon(
    drawable: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    when (drawable) {
        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource -> {
            Image(
                painter = painterResource(drawable.drawable),
                contentDescription = contentDescription,
                contentScale = ContentScale.Fit,
                modifier = modifier
            )
        }
        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile -> {
            AsyncImage(
                model = drawable.url,
                contentDescription = contentDescription,
                contentScale = ContentScale.Fit,
                modifier = modifier
            )
        }
        else -> Unit
    }
}

/**
 * All three conditions must hold: the behaviour allows the toggle, the background is a video, and
 * hasAudio is not false. A null hasAudio counts as having audio, so a video with hasAudio = null
 * and showMuteToggle = true shows the toggle.
 */
internal fun shouldShowCardAudioToggle(
    cardsAudioBehavior: CardAudioBehavior,
    backgroundType: CardMediaType,
    hasAudio: Boolean?
): Boolean {
    return cardsAudioBehavior.showMuteToggle &&
        backgroundType == CardMediaType.VIDEO &&
        hasAudio != false
}

/**
 * This preview uses a fake player factory. It takes the SDK's current theme if one is set,
 * otherwise it builds a default light-and-dark theme. The result is remembered without keys, so
 * the theme is resolved once per composition.
 */
@Composable
private fun CardContentPreview(model: CardCollectionUiModel) {
    val fakeFactory = CardExoPlayerFactoryFake()
    val context: Context = LocalContext.current
    val theme = remember {
        (Storyteller.theme
            ?: UiThemeBuilder()
                .apply { name = "default" }
                .build(ThemeType.LIGHT_AND_DARK))
            .activeTheme(context, StorytellerListViewStyle.AUTO)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(text = "Preview collection name: " + model.name)
        // The card is passed as highlighted, so the preview shows the loader overlay on top of the
        // card. The audio state is muted and the toggle is enabled.
        CardContent(
            model,
            fakeFactory,
            theme,
            true,
            "",
            cardsAudioBehavior = CardAudioBehavior(
                showMuteToggle = true
            ),
            cardsAudioState = CardAudioState.MUTED,
            isAudioToggleEnabled = true
        )
    }
}

/**
 * LoaderBox takes its size from the caller's modifier. It paints a translucent backdrop with the
 * spinner centred in the theme's primary colour.
 */
@Composable
private fun LoaderBox(
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(Color(0x801A1A1A)),
    ) {
        LoaderSpinner(
            Modifier.align(Alignment.Center),
            color
        )
    }
}

/**
 * The effect is keyed on model.id. On every resume it snaps the bounce scale back to 1, so a card
 * left scaled down when the lifecycle paused is shown at full size again. Nothing needs undoing on
 * pause or dispose, so that block is empty.
 */
@Composable
internal fun CardBounceResumeEffect(
    model: CardUiModel,
    bounceScale: Animatable<Float, AnimationVector1D>
) {
    val resumeScope = rememberCoroutineScope()
    LifecycleResumeEffect(model.id) {
        // snapTo is a suspend call, so it runs in a composition-bound scope rather than directly
        // in the effect.
        resumeScope.launch { bounceScale.snapTo(1f) }
        onPauseOrDispose {}
    }
}
