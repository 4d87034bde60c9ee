/*
 * Holds up to five captured values and, when invoked with no arguments, passes them to one of
 * three calls chosen by `kind`. The general constructor lets the caller pick `kind` and fill the
 * slots freely. The second constructor fixes `kind` at 2 and places its arguments into slots in a
 * different order from its parameter list. No types are checked until `invoke` casts the slots
 * back.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredScreenLambda
implements Function0 {
    /**
     * Kinds 0 and 1 are handled in the switch; every other value, including any passed to the
     * general constructor, takes the kind 2 path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * For kind 0 the slots must hold a `Function2`, `Context`, `ContentComponentFragment` and two
     * Strings. For kind 1 they must hold a `BackdropValue`, `Density`, `AnimationSpec`,
     * `Function1` and `SnackbarHostState`. A mismatch shows up only as a ClassCastException on
     * invoke.
     */
    public DeferredScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The first String parameter goes to `fourth` and the last String to `second`. `invoke` then
     * passes `fourth` first to `VideoPlayerKt.f`, so the parameter order here is the call order.
     */
    public DeferredScreenLambda(String fourth, AnalyticsManager first, String fifth, String second, Function0 third) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2)this.first;
                Context context = (Context)this.second;
                ContentComponentFragment contentComponentFragment = (ContentComponentFragment)this.third;
                String string = (String)this.fourth;
                String string2 = (String)this.fifth;
                return AuthTabScreenKt.m(function2, context, contentComponentFragment, string, string2);
            }
            case 1: {
                BackdropValue backdropValue = (BackdropValue)this.first;
                Density density = (Density)this.second;
                AnimationSpec animationSpec = (AnimationSpec)this.third;
                Function1 function1 = (Function1)this.fourth;
                SnackbarHostState snackbarHostState = (SnackbarHostState)this.fifth;
                return BackdropScaffoldKt.c(backdropValue, density, animationSpec, function1, snackbarHostState);
            }
        }
        // Any kind other than 0 or 1 lands here. For example, kind 5 from the general constructor
        // would fail when `first` is cast to `AnalyticsManager`.
        AnalyticsManager analyticsManager = (AnalyticsManager)this.first;
        return VideoPlayerKt.f((String)this.fourth, analyticsManager, (String)this.fifth, (String)this.second, (Function0)this.third);
    }
}
