/*
 * A WindowRecomposerFactory that builds the Recomposer for a window's root View by delegating to
 * WindowRecomposerFactory.Companion.a, adding no behavior of its own.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class WindowRecomposer implements WindowRecomposerFactory {
    @Override // androidx.compose.ui.platform.WindowRecomposerFactory
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.a(view);
    }
}
