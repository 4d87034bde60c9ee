/*
 * Supplies a DefaultHlsPlaylistTracker to HLS code that asks a HlsPlaylistTracker.Factory for a
 * tracker, passing the data source factory, load-error policy, playlist parser factory and CMCD
 * configuration through unchanged.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.hls.HlsDataSourceFactory;
import com.getstoryteller.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.getstoryteller.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.getstoryteller.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.getstoryteller.media3.exoplayer.upstream.CmcdConfiguration;
import com.getstoryteller.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class HlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration) {
        // A new tracker is built on every call; this factory keeps no instance to cache or share.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration);
    }
}
