/*
 * A media3 metadata output that forwards each Metadata it receives to one of two static methods,
 * chosen by the kind fixed at construction. kind 0 goes to the renderer capabilities list factory
 * and any other value to the renderers factory asserts class. Nothing is returned or stored.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.test.utils.DefaultRenderersFactoryAsserts;

public final class MetadataSinkAdapter implements MetadataOutput {
    public final int kind;

    public MetadataSinkAdapter(int i) {
        this.kind = i;
    }

    public final void onMetadata(Metadata metadata) {
        switch (this.kind) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.a(metadata);
                return;
            default:
                DefaultRenderersFactoryAsserts.a(metadata);
                return;
        }
    }
}
