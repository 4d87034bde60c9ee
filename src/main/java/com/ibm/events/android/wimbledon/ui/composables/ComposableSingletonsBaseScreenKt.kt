/*
 * Holds reusable composable lambdas as static fields: a centred green spinner for box layouts,
 * plus back-arrow and sponsor-logo icons loaded from drawables.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.green

object ComposableSingletonsBaseScreenKt {
    /**
     * The BoxWithConstraintsScope receiver supplies align, so this lambda runs only inside a
     * BoxWithConstraints; 50 dp of top padding shifts the 25 dp spinner below the exact centre.
     */
    @JvmField
    val loadingIndicator: @Composable BoxWithConstraintsScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(top = 50.dp)
                .size(25.dp)
                .align(alignment = Alignment.Center),
            color = green,
            strokeWidth = 2.dp
        )
    }

    /**
     * Both icon lambdas take no receiver, so either fits any plain composable slot, such as a
     * toolbar navigation icon.
     */
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_black_24),
            contentDescription = "back Icon"
        )
    }

    @JvmField
    val sponsorIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.logo_ibm),
            contentDescription = "Sponsor Icon"
        )
    }
}
