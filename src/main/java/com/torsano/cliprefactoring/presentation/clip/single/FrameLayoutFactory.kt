/*
 * A stateless singleton factory that creates a new, empty FrameLayout each time it is invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.content.Context
import android.widget.FrameLayout

internal object FrameLayoutFactory : (Context) -> FrameLayout {

    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context)
    }
}
