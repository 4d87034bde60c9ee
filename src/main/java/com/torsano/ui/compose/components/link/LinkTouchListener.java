/*
 * Forwards every touch on its view to a static handler and returns that handler's result as the
 * consumed flag.
 */
package com.torsano.ui.compose.components.link;

import android.view.MotionEvent;
import android.view.View;

public final class LinkTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View it, MotionEvent event) {
        return LinkModalKt$LinkModalWebViewContent$1$1$1.handleTouchEvent(it, event);
    }
}
