/*
 * Fits a static helper to the CmcdConfiguration.Factory interface by passing each media item
 * straight to Factory.a and returning that result unchanged.
 */
package unnamed;

import com.getstoryteller.media3.common.MediaItem;
import com.getstoryteller.media3.exoplayer.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem item) {
        return CmcdConfiguration.Factory.a(item);
    }
}
