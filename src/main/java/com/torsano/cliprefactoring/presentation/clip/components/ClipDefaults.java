/*
 * Holds shared defaults as constants set once at class load: a packed Compose color value and an
 * integer size.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ClipDefaults {
    public static final long defaultColor;
    public static final int defaultSize;

    static {
        defaultColor = ColorKt.Color(0xB21A1A1AL);
        defaultSize = 32;
    }
}
