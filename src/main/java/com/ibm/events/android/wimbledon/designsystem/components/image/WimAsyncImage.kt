package com.ibm.events.android.wimbledon.designsystem.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.Transformation

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Image loading component using Coil3.
 *
 * This component chooses a Coil scaling mode from the given [ContentScale],
 * handles loading and error states, and can load the image at an explicit size.
 *
 * **Usage Patterns:**
 * ```kotlin
 * // Basic usage when layout has specific size constraints (e.g., 56x56dp)
 * WimAsyncImage(
 *     imageUrl = "https://example.com/avatar.jpg",
 *     contentDescription = "User avatar",
 *     modifier = Modifier.size(Dimens.spacing14),
 *     contentScale = ContentScale.Crop
 * )
 *
 * // Use specific pixel sizing only when you need exact control over the loaded image.
 * WimAsyncImage(
 *     imageUrl = "https://example.com/avatar.jpg",
 *     contentDescription = "User avatar",
 *     width = 56,
 *     height = 56,
 *     contentScale = ContentScale.Crop
 * )
 *
 * // Layout provides constraints, image fills available space
 * WimAsyncImage(
 *     imageUrl = "https://example.com/hero.jpg",
 *     contentDescription = "Hero image",
 *     modifier = Modifier.fillMaxWidth().height(Dimens.spacing48),
 *     contentScale = ContentScale.Crop // -> FILL scaling
 * )
 *
 * // Decorative image (hidden from accessibility)
 * WimAsyncImage(
 *     imageUrl = iconUrl,
 *     contentDescription = null, // Decorative -> adds hideFromAccessibility()
 *     modifier = Modifier.size(Dimens.spacing6), // Constraints: 24x24
 *     contentScale = ContentScale.Crop
 * )
 * ```
 *
 * **Request Settings:**
 * - **Scaling** - Without explicit width and height, the Coil scale is derived from [contentScale]
 * - **Hardware bitmaps disabled**
 * - **Crossfade transitions** - Optional fade-in when content loads
 *
 * @param imageUrl Image source (URL, file path, resource ID, etc.). Supports all Coil data types.
 * @param contentDescription Accessibility description. **Convention:**
 *     - `null` = Decorative image -> hidden from accessibility
 *     - `String` = Meaningful content -> set with semantics(role = Image)
 * @param modifier Standard Compose modifier.
 * @param crossfade Enable fade-in transition when image loads. Default `true`.
 * @param contentScale Scaling behavior within constraints. Mapped to a Coil Scale
 *   (Fit/Inside -> Scale.FIT, others -> Scale.FILL).
 * @param alignment Alignment within available space when content doesn't fill constraints.
 * @param width Explicit image width in pixels for the loaded image.
 *   **Example**: `width = 56` for 56px bitmap. Use with [height].
 * @param height Explicit image height in pixels for the loaded image.
 *   **Example**: `height = 56` for 56px bitmap. Use with [width].
 * @param transformation Optional image transformation to apply (circular crop, blur, etc.).
 * @param grayscale When true, applies full desaturation to render the loaded image in grayscale.
 * @param showPlaceholder Whether to show the shared image placeholder while loading or when the
 *   request fails.
 * @param placeholderColor Color used by the shared image placeholder when enabled.
 *
 * @see Transformation For creating custom image effects
 * @see ContentScale For understanding scaling behavior
 */
@Suppress("LongMethod")
@Composable
fun WimAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: Any,
    contentDescription: String? = null,
    crossfade: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    width: Int? = null,
    height: Int? = null,
    transformation: Transformation? = null,
    grayscale: Boolean = false,
    showPlaceholder: Boolean = true,
    placeholderColor: Color = AppColorTokens.Icon.interactive1,
) {
    // The request is built anew on every recomposition of this function.
    val context = LocalContext.current

    // Build image request
    val imageRequest =
        ImageRequest
            .Builder(context)
            .data(imageUrl)
            .apply {
                // Explicit sizing needs both width and height. If only one is given, both are
                // ignored for the request and the Coil scale from contentScale applies, though the
                // error placeholder still receives the single value.
                when {
                    // Explicit size provided - use exact dimensions
                    width != null && height != null -> {
                        // Sizes are pixels, not dp: width = 56 decodes for 56 px even on a
                        // density-3 screen, where a 56 dp slot is 168 px.
                        size(width, height)
                    }
                    else -> {
                        // Coil will automatically size based on layout constraints
                        // when no explicit size is set
                        scale(contentScale.toCoilScale())
                    }
                }

                // Apply transformation if provided
                if (transformation != null) {
                    // Only a single transformation is ever passed, so chaining effects requires
                    // one Transformation that combines them.
                    transformations(transformation)
                }

                // Forces software bitmaps, whose pixels stay readable in memory, at the cost of
                // more heap than hardware bitmaps.
                allowHardware(false)
                crossfade(crossfade)
            }.build()

    // Accessibility semantics - handle decorative vs meaningful images
    val accessibilityModifier =
        if (contentDescription != null) {
            // Meaningful image -> set semantic role
            modifier.semantics {
                // Adds the Image role alongside the contentDescription that SubcomposeAsyncImage
                // sets, without replacing it.
                role = Role.Image
            }
        } else {
            // Decorative image -> hide from accessibility
            modifier.clearAndSetSemantics {
                // Clearing also drops semantics from descendants, so the placeholder content is
                // not announced either.
                hideFromAccessibility()
            }
        }
    val colorFilter =
        if (grayscale) {
            // Saturation 0 maps every pixel to its weighted luminance: pure red (255, 0, 0)
            // becomes about (54, 54, 54), using the 0.213 red weight.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        } else {
            // No filter leaves the loaded colors unchanged.
            null
        }

    // Main AsyncImage with state handling
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = accessibilityModifier,
        loading = {
            ImagePlaceholder(
                state = ImageLoadingState.LOADING,
                shimmer = showPlaceholder,
                color = placeholderColor,
            )
        },
        error = {
            ImagePlaceholder(
                state = ImageLoadingState.ERROR,
                shimmer = showPlaceholder,
                color = placeholderColor,
                width = width,
                height = height,
            )
        },
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * Converts Compose ContentScale to a Coil Scale:
 * - Fit/Inside -> FIT
 * - anything else -> FILL
 */
fun ContentScale.toCoilScale(): Scale =
    when (this) {
        // Crop, FillBounds, FillWidth, FillHeight and None fall to Scale.FILL.
        ContentScale.Fit, ContentScale.Inside -> Scale.FIT
        else -> Scale.FILL
    }
