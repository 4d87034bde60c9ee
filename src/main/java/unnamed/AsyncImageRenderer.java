/*
 * Binds a boolean and a long ahead of time and supplies loading-state content for an async image.
 * It forwards them, with the four call arguments, to the loading composable of either the plain or
 * the zoomable image.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImageKt;
import com.ibm.events.android.wimbledon.designsystem.components.image.ZoomableAsyncImageKt;

import kotlin.jvm.functions.Function4;

public final class AsyncImageRenderer implements Function4 {
    // Selects which loading content is rendered.
    public final int variant;
    public final boolean flag;
    public final long longValue;

    /**
     * The constructor takes its parameters in the order (variant, long, boolean), which differs
     * from the (boolean, long) order that both targets expect.
     */
    public AsyncImageRenderer(int variant, long longValue, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                return WimAsyncImageKt.loadingPlaceholder(this.flag, this.longValue, (SubcomposeAsyncImageScope) p0, (AsyncImagePainter.State.Loading) p1, (Composer) p2, ((Integer) p3).intValue());
            // Any variant other than 0 selects the zoomable loadingContent.
            default:
                return ZoomableAsyncImageKt.loadingContent(this.flag, this.longValue, (SubcomposeAsyncImageScope) p0, (AsyncImagePainter.State.Loading) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
