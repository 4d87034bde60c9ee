/*
 * Pairs a fixed boolean with a one-argument call: invoke passes the stored flag and the cast
 * argument to the static helper chosen by the mode given at construction.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneKt;
import androidx.compose.ui.focus.FocusProperties;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.test.utils.FakePlayer;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class BooleanArgFunction implements Function1 {
    public final boolean flag;
    public final int mode;

    public BooleanArgFunction(boolean z, int i) {
        this.mode = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        boolean z = this.flag;
        // Modes 1 and 2 both expect a SimpleBasePlayer.State.Builder but reach different helpers;
        // mode 3 and any unmatched value take the default branch, which expects FocusProperties.
        switch (i) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(z, (SupportSQLiteDatabase) obj);
            case 1:
                return FakePlayer.t0(z, (SimpleBasePlayer.State.Builder) obj);
            case 2:
                return FakePlayer.B0(z, (SimpleBasePlayer.State.Builder) obj);
            default:
                return PaneKt.e(z, (FocusProperties) obj);
        }
    }
}
