/*
 * Supplies a CMCD configuration for each media item by delegating to the static a helper on
 * CmcdConfiguration.Factory, and holds no state of its own.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory2 implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
