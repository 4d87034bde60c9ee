/*
 * Implements the media3 TextOutput interface by forwarding every CueGroup it receives, unchanged,
 * to a static helper on DefaultRendererCapabilitiesList.Factory.
 */
package unnamed;

import com.getstoryteller.media3.common.text.CueGroup;
import com.getstoryteller.media3.exoplayer.DefaultRendererCapabilitiesList;
import com.getstoryteller.media3.exoplayer.text.TextOutput;

public final class CueOutputListener implements TextOutput {
    public final void onCues(CueGroup group) {
        DefaultRendererCapabilitiesList.Factory.b(group);
    }
}
