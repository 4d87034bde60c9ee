/*
 * Builds a 24 by 24 filled check-mark ImageVector the first time checkmarkVector is read. It
 * stores the result in the file-private _check field, so later reads return that same instance and
 * skip the builder.
 */
package com.ibm.events.android.wimbledon.designsystem.components.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
val checkmarkVector: ImageVector
    get() {
        // Once the cache is filled, return it directly so the path is built only once.
        if (_check != null) {
            return _check!!
        }
        _check = ImageVector.Builder(
            name = "Filled.Check",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the black fill is drawn and the stroke settings have no
            // visible effect.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Traces one closed outline. It starts at the inner corner (8.6,16.47), goes to
                // (4.33,12.2), then steps 1.72 to (2.61,13.92), down to the tip at (8.6,19.9), and
                // up to (20.4,8.1). It then steps back to (18.68,6.38) before closing.
                moveTo(8.6f, 16.47f)
                lineTo(4.33f, 12.2f)
                lineToRelative(-1.72f, 1.72f)
                lineTo(8.6f, 19.9f)
                lineTo(20.4f, 8.1f)
                lineToRelative(-1.72f, -1.72f)
                close()
            }
        }.build()
        return _check!!
    }

/**
 * Holds the cache; it stays null until checkmarkVector is first read.
 */
@Suppress("ObjectPropertyName")
private var _check: ImageVector? = null
