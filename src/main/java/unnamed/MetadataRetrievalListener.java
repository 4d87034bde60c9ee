/*
 * Serves as both the prepared listener and the failure listener for a metadata retrieval task, and
 * routes either outcome back to the one MetadataRetrieverInternal it was built with. Each callback
 * forwards its arguments unchanged to a static method, passing the retriever first.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener,
        MetadataRetrieverInternal.RetrievalTask.OnFailureListener {

    public final MetadataRetrieverInternal metadataRetriever;

    public MetadataRetrievalListener(MetadataRetrieverInternal receiver) {

        this.metadataRetriever = receiver;
    }

    @Override
    public void onFailure(Exception e) {
        MetadataRetrieverInternal.b(metadataRetriever, e);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetrieverInternal.a(metadataRetriever, trackGroupArray, timeline);
    }
}
