/*
 * Keeps FLAG_SECURE on the hosting activity's window while the wrapped content is composed, and
 * clears it on disposal. The activity comes from unwrapping the view's context; if none is found,
 * the content renders without the flag.
 */
package com.ibm.events.android.core.utils.composable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun SecureScreen(content: @Composable () -> Unit) {
    val view = LocalView.current
    val context = view.context

    val activity = findActivity(context)
    // Block screenshots and screen recording while this screen is shown
    DisposableEffect(activity) {
        activity?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    content()
}

/**
 * Recurses through ContextWrapper base contexts until an Activity turns up, and returns null once
 * the chain reaches a context that is not a wrapper.
 */
private fun findActivity(context: Context): Activity? {
    if (context is Activity) return context
    if (context is ContextWrapper) {
        val baseContext = context.baseContext
        return findActivity(baseContext)
    }

    return null
}
