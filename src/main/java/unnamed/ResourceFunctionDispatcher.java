/*
 * Pairs a fixed int chosen at construction with the value given to invoke, so that code accepting
 * a Function1 can call one of thirteen two-argument static methods. The captured int always goes
 * first and the cast argument second. caseIndex decides both the method and the type the argument
 * is cast to.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.test.utils.FakePlayer;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicatorKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument function that passes a captured int and its argument
 * to the target selected by caseIndex.
 */
public final class ResourceFunctionDispatcher implements Function1 {
    public final int caseIndex;
    /**
     * This is the first constructor parameter, although it is declared after caseIndex. It never
     * changes after construction.
     */
    public final int argument;

    public ResourceFunctionDispatcher(int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1) {
        // For example, an instance built with (3, 9) turns invoke(5) into
        // PagerIndicatorKt.indicatorForPage(3, 5). Cases 9 and 10 cast the argument to Integer,
        // and the rest cast it to the reference type their target takes. A mismatched type throws
        // ClassCastException before the call.
        switch (caseIndex) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(argument, (SupportSQLiteDatabase) arg1);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(argument, (SupportSQLiteDatabase) arg1);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(argument, (SupportSQLiteDatabase) arg1);
            case 3:
                return FakePlayer.C0(argument, (SimpleBasePlayer.State.Builder) arg1);
            case 4:
                return ImageRequests_androidKt.b(argument, (ImageRequest) arg1);
            case 5:
                return ImageRequests_androidKt.a(argument, (ImageRequest) arg1);
            case 6:
                return ImageRequests_androidKt.c(argument, (ImageRequest) arg1);
            case 7:
                return LazyStaggeredGridMeasureResultKt.a(argument, (LazyStaggeredGridItemInfo) arg1);
            case 8:
                return MoreScreenKt.itemSemantics(argument, (SemanticsPropertyReceiver) arg1);
            case 9:
                return PagerIndicatorKt.indicatorForPage(argument, ((Integer) arg1));
            case 10:
                return PaneExpansionState.c(argument, ((Integer) arg1));
            case 11:
                // Index 11 and the default both take a SQLiteConnection. Any index outside 0 to 11
                // goes to WorkSpecDao_Impl.C.
                return WorkSpecDao_Impl.g(argument, (SQLiteConnection) arg1);
            default:
                return WorkSpecDao_Impl.C(argument, (SQLiteConnection) arg1);
        }
    }
}
