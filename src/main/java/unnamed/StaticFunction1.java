/*
 * Stateless Function1 whose only field picks one of thirty static calls, each taking the invoked
 * argument cast to a single type. Kinds 0 to 3 pass a ToggleableState to checkbox preview helpers.
 * Kinds 4 to 15 take a WindowInsetsHolder, kinds 16 and 17 a WindowMetricsCalculator, and kind 18
 * a ConstraintController. Kind 19 onward takes a SQLiteConnection for the work DAO
 * implementations. The chosen call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxKt;

import kotlin.jvm.functions.Function1;

public final class StaticFunction1 implements Function1 {


    /**
     * The sole state, so invoke depends only on this value and its argument; two instances with
     * equal kind behave the same.
     */
    public final int kind;

    public StaticFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
            {
                // Kinds 0 to 3 differ only in the numeric suffix of the helper, and each receives
                // the same ToggleableState argument.
                return WimCheckboxKt.previewIgnoreState0((ToggleableState) object);
            }
            case 1:
            {
                return WimCheckboxKt.previewIgnoreState1((ToggleableState) object);
            }
            case 2:
            {
                return WimCheckboxKt.previewIgnoreState2((ToggleableState) object);
            }
            case 3:
            {
                return WimCheckboxKt.previewIgnoreState3((ToggleableState) object);
            }
            case 4:
            {
                // The twelve inset kinds do not follow the helper letters in order: kind 4 calls
                // j, kind 5 calls i and kind 6 calls a, so a kind cannot be inferred from a helper
                // name.
                return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) object);
            }
            case 5:
            {
                return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) object);
            }
            case 6:
            {
                return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) object);
            }
            case 7:
            {
                return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) object);
            }
            case 8:
            {
                return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) object);
            }
            case 9:
            {
                return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) object);
            }
            case 10:
            {
                return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) object);
            }
            case 11:
            {
                return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) object);
            }
            case 12:
            {
                return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) object);
            }
            case 13:
            {
                return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) object);
            }
            case 14:
            {
                return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) object);
            }
            case 15:
            {
                return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) object);
            }
            case 16:
            {
                // Kind 16 calls b and kind 17 calls a on the Companion, again in reverse letter
                // order.
                return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) object);
            }
            case 17:
            {
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) object);
            }
            case 18:
            {
                return WorkConstraintsTracker.a((ConstraintController) object);
            }
            case 19:
            {
                // Kind 19 is the only branch routed to WorkProgressDao_Impl; every later kind goes
                // to WorkSpecDao_Impl.
                return WorkProgressDao_Impl.c((SQLiteConnection) object);
            }
            case 20:
            {
                return WorkSpecDao_Impl.x((SQLiteConnection) object);
            }
            case 21:
            {
                return WorkSpecDao_Impl.c((SQLiteConnection) object);
            }
            case 22:
            {
                return WorkSpecDao_Impl.H((SQLiteConnection) object);
            }
            case 23:
            {
                return WorkSpecDao_Impl.E((SQLiteConnection) object);
            }
            case 24:
            {
                return WorkSpecDao_Impl.a((SQLiteConnection) object);
            }
            case 25:
            {
                return WorkSpecDao_Impl.z((SQLiteConnection) object);
            }
            case 26:
            {
                return WorkSpecDao_Impl.l((SQLiteConnection) object);
            }
            case 27:
            {
                return WorkSpecDao_Impl.B((SQLiteConnection) object);
            }
            case 28:
            {
                return WorkSpecDao_Impl.i((SQLiteConnection) object);
            }
        }
        // Catches kind 29 and any unlisted value, including negatives.
        return WorkSpecDao_Impl.v((SQLiteConnection) object);
    }
}
