/*
 * Wraps a FakeAudioRenderer from the Media3 test utilities in a Runnable, so a call to one of four
 * static helpers on that class can be handed to anything that runs a Runnable.
 */
package unnamed;

import androidx.media3.test.utils.FakeAudioRenderer;

public final class FakeAudioRendererTask implements Runnable {
    public final FakeAudioRenderer renderer;
    public final int switchingField;

    public FakeAudioRendererTask(FakeAudioRenderer renderer, int switchingField) {
        this.switchingField = switchingField;
        this.renderer = renderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.switchingField;
        FakeAudioRenderer fakeAudioRenderer = this.renderer;
        // The selector maps 0 to b, 1 to d, 2 to a and any other value to c. Each helper receives
        // the same captured renderer.
        switch (kind) {
            case 0:
                FakeAudioRenderer.b(fakeAudioRenderer);
                break;
            case 1:
                FakeAudioRenderer.d(fakeAudioRenderer);
                break;
            case 2:
                FakeAudioRenderer.a(fakeAudioRenderer);
                break;
            default:
                FakeAudioRenderer.c(fakeAudioRenderer);
                break;
        }
    }
}
