/*
 * Runnable that, when run, calls one of five static FakeVideoRenderer methods on the captured
 * renderer, chosen by kind.
 */
package unnamed;

import androidx.media3.test.utils.FakeVideoRenderer;

public final class FakeRendererTask implements Runnable {
    public final int kind;
    public final FakeVideoRenderer renderer;

    public FakeRendererTask(FakeVideoRenderer fakeVideoRenderer, int i) {
        this.kind = i;
        this.renderer = fakeVideoRenderer;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to a, c, b and e, in that non-alphabetical order. Any other kind,
        // including 4 or a negative value, runs f.
        switch (this.kind) {
            case 0:
                FakeVideoRenderer.a(this.renderer);
                return;
            case 1:
                FakeVideoRenderer.c(this.renderer);
                return;
            case 2:
                FakeVideoRenderer.b(this.renderer);
                return;
            case 3:
                FakeVideoRenderer.e(this.renderer);
                return;
            default:
                FakeVideoRenderer.f(this.renderer);
                return;
        }
    }
}
