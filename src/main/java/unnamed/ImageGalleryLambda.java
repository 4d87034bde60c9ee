/*
 * Captures every argument of an image gallery viewer composable, then replays the call when
 * invoked with a Composer and an Integer. classId 0 targets recomposeViewerWrapper and any other
 * id targets recomposeViewer. Both receive the same fields in the same order, followed by the
 * invoke arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageGalleryLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final List images;
    /**
     * Passed through as captured. This class does no bounds check against images.
     */
    public final int index;
    public final Function1 onPageChange;
    public final Function0 onDismiss;
    /**
     * changed and defaults go back unchanged on each invoke, while the Integer from invoke is
     * unboxed after them, so a null there throws NullPointerException.
     */
    public final int changed;
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ImageGalleryViewerKt.recomposeViewerWrapper(this.modifier, this.images, this.index, this.onPageChange, this.onDismiss, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ImageGalleryViewerKt.recomposeViewer(this.modifier, this.images, this.index, this.onPageChange, this.onDismiss, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * classId is the final parameter, after changed (i2) and defaults (i3).
     */
    public ImageGalleryLambda(Modifier modifier, List list, int i, Function1 function1, Function0 function0, int i2, int i3, int i4) {
        this.classId = i4;
        this.modifier = modifier;
        this.images = list;
        this.index = i;
        this.onPageChange = function1;
        this.onDismiss = function0;
        this.changed = i2;
        this.defaults = i3;
    }
}
