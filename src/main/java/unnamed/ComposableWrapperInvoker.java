/*
 * Holds a content function, a changed-flags int and a variant, and exposes them as a function of a
 * Composer and an int. Each invoke casts its two arguments once, and then the variant picks one of
 * nine static targets spread over Compose foundation, material and runtime files and app component
 * files. Each target receives changed, the composer, the unboxed int and content, in that order.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import com.ibm.events.android.core.utils.composable.ComposableLifecycleKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function2;

// Shared recompose lambda; variant selects which composable is restarted with the given content.
public final class ComposableWrapperInvoker implements Function2 {
    public final int variant;
    public final Function2 content;
    public final int changed;

    /**
     * Parameter order (changed, variant, content) differs from field order. The variant must be
     * passed second, or a different target runs.
     */
    public ComposableWrapperInvoker(int changed, int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch. A non-Composer p1 or non-Integer p2 therefore throws
        // for every variant, not only for some.
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Values 0 to 7 pick explicit cases. 8 and any value outside 0 to 7 reach SnackbarKt.d, so
        // variant 9 or -1 behaves exactly like 8.
        switch (variant) {
            case 0:
                return BasicSecureTextFieldKt.d(this.changed, composer, intValue, this.content);
            case 1:
                return ComposableLifecycleKt.restartSecureScreen(this.changed, composer, intValue, this.content);
            case 2:
                return DefaultTextContextMenuDropdownProvider_androidKt.h(this.changed, composer, intValue, this.content);
            case 3:
                return EffectsKt.a(this.changed, composer, intValue, this.content);
            case 4:
                return MaterialTheme_androidKt.a(this.changed, composer, intValue, this.content);
            case 5:
                return NewsArticleScreenKt.animatedBodyItem(this.changed, composer, intValue, this.content);
            case 6:
                return PlayerNameKt.previewCenterScope(this.changed, composer, intValue, this.content);
            case 7:
                return SelectionContainerKt.j(this.changed, composer, intValue, this.content);
            default:
                return SnackbarKt.d(this.changed, composer, intValue, this.content);
        }
    }
}
