/*
 * Stores six untyped arguments and a kind code, then in run() casts them to one of three static
 * methods' parameter types and calls it, discarding any result. Kind 0 passes a text style, layout
 * direction, list, annotated string, density and font resolver to BasicText_androidKt.a. Kind 1
 * passes a player, surface and related objects to DecodeOneFrameUtil.c, and every other kind calls
 * handleWebviewMessage. The six fields follow each target's argument order, so callers must supply
 * values in that order for the chosen kind.
 */
package unnamed;

import android.view.Surface;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.test.utils.DecodeOneFrameUtil;

import com.ibm.events.android.wimbledon.webview.WebLoadEvents;
import com.ibm.events.android.wimbledon.webview.WebViewCompletionPolicy;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt$WebViewWithTimeout$5$1$6;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MultiArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final void run() {
        // Casts happen only inside the branch taken, so a wrong type for the chosen kind throws
        // ClassCastException when run() executes, not at construction.
        switch (this.kind) {
            default: {
                WebViewWithTimeoutKt$WebViewWithTimeout$5$1$6.handleWebviewMessage((Function1)this.first, (String)this.second, (WebViewCompletionPolicy)this.third, (WebLoadEvents)this.fourth, (MutableState)this.fifth, (MutableState)this.sixth);
                return;
            }
            case 1: {
                // Kind 1 passes, in order, an ExoPlayer, a Surface, an AnalyticsListener, a
                // MediaItem, an AtomicReference and a ConditionVariable.
                DecodeOneFrameUtil.c((ExoPlayer)this.first, (Surface)this.second, (AnalyticsListener)this.third, (MediaItem)this.fourth, (AtomicReference)this.fifth, (ConditionVariable)this.sixth);
                return;
            }
            case 0: {
                BasicText_androidKt.a((TextStyle)this.first, (LayoutDirection)this.second, (List)this.third, (AnnotatedString)this.fourth, (Density)this.fifth, (FontFamily.Resolver)this.sixth);
                return;
            }
        }
    }

    /**
     * The kind is the last parameter. For the webview kind, first must be a Function1 and second a
     * String.
     */
    public MultiArgRunnable(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
