package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import androidx.compose.runtime.Composable
import com.ibm.events.android.tennis.shared.http.response.CategoryContentComponent

@Suppress("FunctionName")
object `ComposableSingletons$CategoryHeadingViewRendererKt` {
    /**
     * Stored once in this object; renders the heading with only a title set.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CategoryHeadingView(
            component = CategoryContentComponent(
                title = "Category Name"
            )
        )
    }
}
