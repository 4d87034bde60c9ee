/*
 * One-argument function whose only state is index. invoke casts its argument to the type the
 * chosen branch expects and forwards it to a static helper. Indices 0 to 9 reach ResultsScreenKt;
 * 10 to 14 reach retained-values, rich-text, Room and saved-state configuration helpers; 15 onward
 * reach the Compose Saver statics. Each instance therefore serves one fixed target.
 */
package unnamed;

import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.text.SaversKt;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;
import androidx.sqlite.SQLiteStatement;

import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StaticCallDispatcher implements Function1 {
    /**
     * Values 0 to 28 pick a named case, and everything else, negatives included, falls to
     * SaversKt.f0.
     */
    public final int index;

    public StaticCallDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts are unchecked. Cases 0 to 9 and 11 to 14 need a String, Integer, Float,
        // SQLiteStatement or List, while 10 and 15 onward pass obj through untyped. For example,
        // an instance built with 4 accepts 1.5f for ResultsScreenKt.y, but an Integer 2 throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return ResultsScreenKt.h((String) obj);
            case 1:
                return ResultsScreenKt.J((Integer) obj);
            case 2:
                return ResultsScreenKt.I((String) obj);
            case 3:
                return ResultsScreenKt.u((String) obj);
            case 4:
                return ResultsScreenKt.y((Float) obj);
            case 5:
                return ResultsScreenKt.e((Float) obj);
            case 6:
                return ResultsScreenKt.x((Integer) obj);
            case 7:
                return ResultsScreenKt.M((String) obj);
            case 8:
                return ResultsScreenKt.V((String) obj);
            case 9:
                return ResultsScreenKt.Q((Integer) obj);
            case 10:
                return RetainedValuesStoreRegistry.a(obj);
            case 11:
                return RichTextStyleKt.j((String) obj);
            case 12:
                return RoomRawQuery.a((SQLiteStatement) obj);
            case 13:
                return SavedStateConfigurationKt.a((List) obj);
            case 14:
                return SavedStateConfiguration_androidKt.a((List) obj);
            case 15:
                return SaverKt.b(obj);
            case 16:
                return SaversKt.x(obj);
            case 17:
                return SaversKt.k(obj);
            case 18:
                return SaversKt.G(obj);
            case 19:
                return SaversKt.j0(obj);
            case 20:
                return SaversKt.D(obj);
            case 21:
                return SaversKt.B(obj);
            case 22:
                return SaversKt.c0(obj);
            case 23:
                return SaversKt.w(obj);
            case 24:
                return SaversKt.L(obj);
            case 25:
                return SaversKt.h(obj);
            case 26:
                return SaversKt.J(obj);
            case 27:
                return SaversKt.b0(obj);
            case 28:
                return SaversKt.I(obj);
            // A null argument reaches the target as null in any branch, since a cast accepts null.
            default:
                return SaversKt.f0(obj);
        }
    }
}
