/*
 * Stores a changed flag and up to seven captured values so that a composable body can run later as
 * a function of a Composer and an Integer. When invoked, the stored slots are cast back to the
 * types the chosen target expects. The order in which a constructor fills first through seventh
 * must therefore match the order in which that kind's branch casts them. Kind 0 forwards to a
 * composable lambda, kind 1 renders map overlays and any other kind builds search-sheet content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.map.util.GroundsMapOverlayConfig;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableMapContent implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes kind to 1. The slots hold the map-overlay arguments in exactly the order the kind 1
     * branch reads them.
     */
    public ComposableMapContent(int changed, Context context, GroundsMapOverlayConfig groundsMapOverlayConfig, List list, MutableState mutableState, String str, List list2, Function1 function1) {
        this.kind = 1;
        this.changed = changed;
        this.first = context;
        this.second = groundsMapOverlayConfig;
        this.third = list;
        this.fourth = mutableState;
        this.fifth = str;
        this.sixth = list2;
        this.seventh = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A slot of the wrong type for the stored kind fails here, at call time, with a
        // ClassCastException; construction does not catch it.
        switch (this.kind) {
            case 0:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ComposableLambdaImpl.c(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.changed, composer, intValue);
                }
            case 1:
                {
                    Context context = (Context) this.first;
                    GroundsMapOverlayConfig config = (GroundsMapOverlayConfig) this.second;
                    List list = (List) this.third;
                    MutableState state = (MutableState) this.fourth;
                    String str = (String) this.fifth;
                    List list2 = (List) this.sixth;
                    Function1 function1 = (Function1) this.seventh;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return GoogleMapRendererKt.drawGroundsMapOverlays(this.changed, context, config, list, state, str, list2, function1, composer, intValue);
                }
            // Every kind other than 0 and 1 reaches this branch. An unexpected kind is therefore
            // not rejected; its slots are read as search-sheet arguments.
            default:
                {
                    String str = (String) this.first;
                    List list = (List) this.second;
                    String str2 = (String) this.third;
                    Function1 function1 = (Function1) this.fourth;
                    Function0 function0 = (Function0) this.fifth;
                    Function1 function12 = (Function1) this.sixth;
                    Function1 function13 = (Function1) this.seventh;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SearchSheetKt.searchSheetContent(str, list, str2, function1, function0, function12, function13, this.changed, composer, intValue);
                }
        }
    }

    /**
     * Constructor used for any kind. The caller must place values in the slot order the matching
     * branch casts them to. For example, the default branch expects String, List, String,
     * Function1, Function0, Function1, Function1.
     */
    public ComposableMapContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }
}
