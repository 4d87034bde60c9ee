/*
 * One object serves as both the prepared and the failure listener of MetadataRetriever's internal
 * helper, forwarding each event and its payload to a static MetadataRetriever method together with
 * the retriever captured at construction.
 */
package unnamed;

import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.exoplayer.MetadataRetriever;
import com.getstoryteller.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrieverCallbacks implements MetadataRetriever.MetadataRetrieverInternal.OnPreparedListener, MetadataRetriever.MetadataRetrieverInternal.OnFailureListener {
    public final MetadataRetriever retriever;

    public MetadataRetrieverCallbacks(MetadataRetriever metadataRetriever) {
        this.retriever = metadataRetriever;
    }

    @Override
    public void onFailure(Exception exc) {
        MetadataRetriever.b(this.retriever, exc);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetriever.a(this.retriever, trackGroupArray, timeline);
    }
}
