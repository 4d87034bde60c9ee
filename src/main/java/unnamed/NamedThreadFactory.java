/*
 * Creates threads with a fixed name through one of four Util helpers, two from
 * com.getstoryteller.media3 and two from androidx.media3, chosen by the selector.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String threadName;

    public NamedThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Selectors 0 and 2 use the com.getstoryteller.media3 Util (c and b), 1 uses
        // androidx.media3's e, and every other value uses androidx.media3's d.
        switch (this.kind) {
            case 0:
                return Util.c(this.threadName, runnable);
            case 1:
                return androidx.media3.common.util.Util.e(this.threadName, runnable);
            case 2:
                return Util.b(this.threadName, runnable);
            default:
                return androidx.media3.common.util.Util.d(this.threadName, runnable);
        }
    }
}
