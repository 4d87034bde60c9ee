/*
 * Renders card text in one of two ways, chosen by the length mode: TRUNCATE caps it at two lines
 * ending in an ellipsis, and every other mode hands it to ScalingText.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.torsano.domain.entities.card.TextLengthMode
import com.torsano.ui.util.ScalingText

@Composable
fun CardText(
  text: String,
  style: TextStyle,
  textLengthMode: TextLengthMode,
  textAlign: TextAlign,
  modifier: Modifier = Modifier
) {
  if (textLengthMode == TextLengthMode.TRUNCATE) {
    Text(
      text = text,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = style,
      textAlign = textAlign,
      modifier = modifier
    )
  } else {
    // Style, alignment and modifier pass through unchanged in both branches; only the overflow and
    // line limit differ.
    ScalingText(
      text = text,
      style = style,
      textAlign = textAlign,
      modifier = modifier
    )
  }
}
