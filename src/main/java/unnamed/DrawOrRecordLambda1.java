/*
 * Packs the captured arguments of one of two unrelated callbacks into a Function1. Selector 0
 * passes a Brush, two longs, a DrawStyle and a ContentDrawScope to BorderKt.a. Selector 1 passes a
 * String key, an id, a byte payload, a long and a SqlPreparedStatement to RecordQueries.l. Each
 * constructor pins its own selector, so the shared fields are always read with the types that
 * constructor stored.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;

import kotlin.jvm.functions.Function1;

public final class DrawOrRecordLambda1 implements Function1 {
    public final int selector;
    /**
     * Holds a Brush in the drawing case and a String key in the record case.
     */
    public final Object brushOrKey;
    /**
     * Holds the corner radius when drawing and the id when recording; both branches pass it as the
     * second argument.
     */
    public final long cornerRadiusOrId;
    public final long size;
    /**
     * Holds a DrawStyle or a byte array, matching the case of brushOrKey.
     */
    public final Object styleOrBytes;

    public DrawOrRecordLambda1(Brush brush, long cornerRadius, long size, DrawStyle style) {
        this.selector = 0;
        this.brushOrKey = brush;
        this.cornerRadiusOrId = cornerRadius;
        this.size = size;
        this.styleOrBytes = style;
    }

    /**
     * The last parameter is stored in size, which the record branch forwards as the expiry value
     * after the payload.
     */
    public DrawOrRecordLambda1(String key, long id, byte[] bytes, long size) {
        this.selector = 1;
        this.brushOrKey = key;
        this.cornerRadiusOrId = id;
        this.styleOrBytes = bytes;
        this.size = size;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (selector) {
            case 0:
                Brush brush = (Brush) brushOrKey;
                DrawStyle drawStyle = (DrawStyle) styleOrBytes;
                ContentDrawScope drawScope = (ContentDrawScope) receiver;
                return BorderKt.a(brush, cornerRadiusOrId, size, drawStyle, drawScope);

            default:
                String key = (String) brushOrKey;
                byte[] payload = (byte[]) styleOrBytes;
                // The size field is reused here as the expiry argument.
                long expires = size;
                SqlPreparedStatement statement = (SqlPreparedStatement) receiver;
                return RecordQueries.l(key, cornerRadiusOrId, payload, expires, statement);
        }
    }
}
