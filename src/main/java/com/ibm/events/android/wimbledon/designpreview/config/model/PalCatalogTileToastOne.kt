package com.ibm.events.android.wimbledon.designpreview.config.model

import android.content.Context
import com.ibm.events.android.wimbledon.designpreview.helper.showToast

/**
 * Click callback that shows the fixed "Content tile clicked" message through the helper showToast
 * on the held Context.
 */
internal class PalCatalogTileToastOne(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.showToast("Content tile clicked")
    }
}
