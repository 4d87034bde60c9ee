package com.ibm.events.android.wimbledon.home.rolex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.core.dataservices.config.AppConfigKeys
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The latest tab's clock banner: the time of day on a plain band, updated each second; a tap opens
 * the clock link the config names (rolex.home). The config is read through the home banners' view
 * model, as the Amex banner beside it does.
 */
@Composable
fun RolexClockBanner(
    openRolexLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: AmexVerifyViewModel = hiltViewModel(),
) {
    var now by remember { mutableStateOf(Date()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000)
            now = Date()
        }
    }
    val link = model.configManager.getSetting(AppConfigKeys.ROLEX_CLOCK_URL)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorTokens.Background.brand01)
            .clickable(enabled = link != null) { link?.let(openRolexLink) }
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = SimpleDateFormat("HH:mm:ss", Locale.UK).format(now),
            color = AppColorTokens.Background.white,
            style = TypographyTokens.Heading.Medium.heading13,
        )
    }
}
