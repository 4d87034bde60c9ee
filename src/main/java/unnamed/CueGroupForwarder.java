/*
 * Implements TextOutput by forwarding each CueGroup to a static handler. Kind 0 sends it to
 * DefaultRendererCapabilitiesList.Factory.b and any other kind to
 * DefaultRenderersFactoryAsserts.b.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.test.utils.DefaultRenderersFactoryAsserts;

public final class CueGroupForwarder implements TextOutput {
    /**
     * This is the only state kept, so the cue group is the only data passed on.
     */
    public final int kind;

    public CueGroupForwarder(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        switch (this.kind) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.b(cueGroup);
                return;
            default:
                DefaultRenderersFactoryAsserts.b(cueGroup);
                return;
        }
    }
}
