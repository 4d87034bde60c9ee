/*
 * One Function1 type that serves two unrelated callers: a Room auto-closing database operation and
 * an exposed dropdown menu position update. Each constructor fixes the variant and fills the same
 * five fields with arguments whose meaning depends on that variant. invoke then casts the fields
 * back and adds the single runtime argument as the last parameter.
 */
package unnamed;

import android.content.ContentValues;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Ref;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class DatabaseOrDropdownLambda implements Function1 {
    public final int variant;
    /**
     * Holds the table name in variant 0 and a Ref in variant 1.
     */
    public final Object target;
    /**
     * Holds the where-clause string in variant 0, despite the name, and a WindowBoundsCalculator
     * in variant 1.
     */
    public final Object source;
    /**
     * Holds the operation code in variant 0 and the height value in variant 1.
     */
    public final int code;
    public final Object values;
    public final Object args;
    public DatabaseOrDropdownLambda(Ref r, WindowBoundsCalculator wbc,
            int h, MutableIntState offsetY, MutableIntState offsetX) {
        // Callers choose the dropdown branch by constructor overload, not by passing a code.
        variant = 1;
        target = r; source = wbc; code = h; values = offsetY; args = offsetX;
    }
    public DatabaseOrDropdownLambda(String table, int op,
            ContentValues d, String where, Object[] o) {
        variant = 0;
        // The where clause goes into source and the ContentValues into values, matching the
        // positions that m expects, not the constructor order.
        target = table; code = op; values = d; source = where; args = o;
    }
    @Override
    public final Object invoke(Object arg) {
        // The runtime argument must be a SupportSQLiteDatabase for variant 0 and a
        // LayoutCoordinates for variant 1, or the cast throws.
        switch (variant) {
        case 0:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
                .m((String) target, code, (ContentValues) values,
                    (String) source, (Object[]) args, (SupportSQLiteDatabase) arg);
        default:
            return ExposedDropdownMenu_androidKt.c(
                (Ref) target, (WindowBoundsCalculator) source, code,
                (MutableIntState) values, (MutableIntState) args, (LayoutCoordinates) arg);
        }
    }
}
