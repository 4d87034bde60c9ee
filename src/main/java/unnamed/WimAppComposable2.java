/*
 * Holds the app state and serves two unrelated two-argument callbacks, chosen by variant. Variant
 * 0 treats its arguments as a Composer and an Integer and calls the toast host content composable.
 * Any other value treats them as an AudioStream and a List and passes them, with the app state, to
 * the navigation host's playRadioStream.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class WimAppComposable2 implements Function2 {
    public final int variant;
    public final WimAppState appState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return WimAppKt.toastHostContent(this.appState, composer, intValue);
            default:
                // This branch expects data arguments rather than a Composer, so invoking it as a
                // composable lambda would fail the AudioStream cast.
                AudioStream stream = (AudioStream) first;
                List list = (List) second;
                return WimNavHostKt.playRadioStream(this.appState, stream, list);
        }
    }

    public WimAppComposable2(WimAppState wimAppState, int variant) {
        this.variant = variant;
        this.appState = wimAppState;
    }
}
