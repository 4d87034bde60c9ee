/*
 * Binds one long to one of seven static two-argument functions, so the pair can be handed around
 * as a Function1 that only supplies the receiver. The receiver type differs by kind: a cache draw
 * scope, a support SQLite database, a semantics receiver, a draw scope, a prepared statement or a
 * SQLite connection. The caller must pass the type that matches the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;

import kotlin.jvm.functions.Function1;

public final class LongArgFunction implements Function1 {
    public final int kind;
    /**
     * The same long goes first to every target; what it means depends on the function that kind
     * selects.
     */
    public final long value;

    public LongArgFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                return AndroidCursorHandle_androidKt.f(this.value, (CacheDrawScope) receiver);
            case 1:
                // Kinds 1 and 2 both expect a SupportSQLiteDatabase receiver and differ only in
                // which static helper they call.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.value, (SupportSQLiteDatabase) receiver);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(this.value, (SupportSQLiteDatabase) receiver);
            case 3:
                return CoreTextFieldKt.a(this.value, (SemanticsPropertyReceiver) receiver);
            case 4:
                return DropdownKt.drawDropdownColor(this.value, (DrawScope) receiver);
            case 5:
                return RecordQueries.k(this.value, (SqlPreparedStatement) receiver);
            // Kind 6 and any value outside 0 to 5 reach this branch, which expects an
            // SQLiteConnection receiver.
            default:
                return WorkSpecDao_Impl.I(this.value, (SQLiteConnection) receiver);
        }
    }
}
