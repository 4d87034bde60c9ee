/*
 * Holds a MainActivity and a variant, and acts as a two-argument Compose lambda that forwards the
 * composer and the int flag to one of two static MainActivity content functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.MainActivity;

import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final int variant;
    public final MainActivity activity;
    public MainActivityContent(MainActivity e, int v) {
        variant = v; activity = e;
    }
    @Override
    public final Object invoke(Object c, Object i) {
        // Variant 0 builds the app content, and any other value builds the theme content. A null
        // second argument throws NullPointerException on unboxing.
        switch (variant) {
        case 0: return MainActivity.onCreateAppContent(activity,
            (Composer) c, ((Integer) i).intValue());
        default: return MainActivity.onCreateThemeContent(activity,
            (Composer) c, ((Integer) i).intValue());
        }
    }
}
