/*
 * Shows a card's image and reports a single view of it. A null or blank URL shows only the loading
 * background, and preview tools get a bundled drawable. Otherwise the URL is loaded
 * asynchronously, and a successful load sets a flag. An effect then calls onViewed once that flag
 * and isVisible are both true.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.torsano.R
import com.torsano.ui.compose.components.cards.CardLoadingBackground

@Composable
fun CardImageContent(
  imageUrl: String?,
  isVisible: Boolean,
  modifier: Modifier = Modifier,
  onViewed: () -> Unit
) {
  val context = LocalContext.current
  // Null, empty or whitespace-only URLs never start a load, so onViewed is never called for them.
  if (imageUrl.isNullOrBlank()) {
    CardLoadingBackground(modifier = modifier.fillMaxSize())
  } else {
    // In inspection mode nothing is fetched and onViewed is never called.
    if (LocalInspectionMode.current) {
      Image(
        painter = painterResource(R.drawable.card_preview_image),
        contentDescription = "Content image",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
      )
    } else {
      // Keyed on imageUrl, so a new URL builds a new request and also resets both flags below,
      // allowing a fresh impression.
      val imageRequest = remember(imageUrl) {
        ImageRequest.Builder(context)
          .data(imageUrl)
          .build()
      }
      var isImageVisible by remember(imageUrl) { mutableStateOf(false) }
      var impressionSent by remember(imageUrl) { mutableStateOf(false) }
      // Reruns whenever visibility or load success changes; impressionSent limits onViewed to one
      // call per URL, so scrolling off and back on does not fire it again.
      LaunchedEffect(isVisible, isImageVisible) {
        if (isVisible && isImageVisible && !impressionSent) {
          onViewed()
          impressionSent = true
        }
      }
      SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = "Card image",
        modifier = modifier.fillMaxSize(),
        loading = { CardLoadingBackground(modifier = Modifier.fillMaxSize()) },
        success = { SubcomposeAsyncImageContent() },
        error = { CardLoadingBackground(modifier = Modifier.fillMaxSize()) },
        contentScale = ContentScale.Crop,
        onSuccess = {
          isImageVisible = true
        }
      )
    }
  }
}
