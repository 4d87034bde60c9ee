/*
 * Runnable that, when run, calls one of three static ImaServerSideAdInsertionMediaSource methods
 * on the captured source: b for kind 0, c for kind 1, and d for any other kind. The source is held
 * in a final field, so repeated runs act on the same instance.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource;

public final class SsaiSourceTask implements Runnable {
    public final int kind;
    public final ImaServerSideAdInsertionMediaSource source;

    public SsaiSourceTask(ImaServerSideAdInsertionMediaSource imaServerSideAdInsertionMediaSource, int i) {
        this.kind = i;
        this.source = imaServerSideAdInsertionMediaSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImaServerSideAdInsertionMediaSource.b(this.source);
                return;
            case 1:
                ImaServerSideAdInsertionMediaSource.c(this.source);
                return;
            default:
                ImaServerSideAdInsertionMediaSource.d(this.source);
                return;
        }
    }
}
