/*
 * Stores a target, fourteen untyped values and two changed-flag ints, and replays one of two
 * composable calls when invoked with a Composer and an int. With variant 0 the target is cast to
 * ComposableLambdaImpl, and all values go as plain objects to its static k method. Otherwise the
 * target must be a MapUiState, and the values are cast to a SnackbarHostState and a fixed mix of
 * Function0 and Function1 before invokeMapScreenContent runs. Both paths pass changed and then
 * changed1 ahead of the composer and the unboxed int.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda; variant 0 restarts a composable lambda, otherwise the map screen content.
public final class MapScreenComposable implements Function2 {
    public final int variant;
    /**
     * Untyped so one class can serve both paths. Its real type is checked only when invoke casts
     * it.
     */
    public final Object target;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;
    public final Object p8;
    public final Object p9;
    public final Object p10;
    public final Object p11;
    public final Object p12;
    public final Object p13;
    public final Object p14;
    /**
     * Forwarded unchanged to both targets, always in the order changed then changed1.
     */
    public final int changed;
    public final int changed1;

    public MapScreenComposable(Object target, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, int changed, int changed1, int variant) {
        this.variant = variant;
        this.target = target;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value other than 0 takes the map path, which casts target to MapUiState. A
        // ComposableLambdaImpl target stored with such a variant throws ClassCastException there.
        switch (this.variant) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Composer composer = (Composer) composerArg;
                return ComposableLambdaImpl.k(composableLambdaImpl, this.p1, this.p2, this.p3, this.p4, this.p5, this.p6, this.p7, this.p8, this.p9, this.p10, this.p11, this.p12, this.p13, this.p14, this.changed, this.changed1, composer, ((Integer) changedArg).intValue());
            default:
                MapUiState mapUiState = (MapUiState) this.target;
                // The casts follow the positions. p1 is the snackbar host state. p2, p6, p7 and p9
                // to p14 are no-argument functions, and p3, p4, p5 and p8 are one-argument
                // functions. A value of another type at any position throws ClassCastException
                // before invokeMapScreenContent is reached.
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.p1;
                Function0 p2 = (Function0) this.p2;
                Function1 p3 = (Function1) this.p3;
                Function1 p4 = (Function1) this.p4;
                Function1 p5 = (Function1) this.p5;
                Function0 p6 = (Function0) this.p6;
                Function0 p7 = (Function0) this.p7;
                Function1 p8 = (Function1) this.p8;
                Function0 p9 = (Function0) this.p9;
                Function0 p10 = (Function0) this.p10;
                Function0 p11 = (Function0) this.p11;
                Function0 p12 = (Function0) this.p12;
                Function0 p13 = (Function0) this.p13;
                Function0 p14 = (Function0) this.p14;
                Composer mapComposer = (Composer) composerArg;
                return MapScreenKt.invokeMapScreenContent(mapUiState, snackbarHostState, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, this.changed, this.changed1, mapComposer, ((Integer) changedArg).intValue());
        }
    }
}
