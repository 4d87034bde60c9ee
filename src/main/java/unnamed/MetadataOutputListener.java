/*
 * Implements MetadataOutput by passing each received Metadata to the static
 * DefaultRendererCapabilitiesList.Factory.a. The class holds no state, so every instance behaves
 * the same.
 */
package unnamed;

import com.getstoryteller.media3.common.Metadata;
import com.getstoryteller.media3.exoplayer.DefaultRendererCapabilitiesList;
import com.getstoryteller.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataOutputListener implements MetadataOutput {
    public MetadataOutputListener () {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }
}
