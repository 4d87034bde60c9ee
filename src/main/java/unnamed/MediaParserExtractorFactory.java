/*
 * Supplies HLS chunk extractors by sending every createExtractor call to
 * MediaParserHlsMediaChunkExtractor.a, with all seven arguments in their original order.
 */
package unnamed;

import android.net.Uri;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.common.util.TimestampAdjuster;
import com.getstoryteller.media3.exoplayer.analytics.PlayerId;
import com.getstoryteller.media3.exoplayer.hls.HlsExtractorFactory;
import com.getstoryteller.media3.exoplayer.hls.HlsMediaChunkExtractor;
import com.getstoryteller.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import com.getstoryteller.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields, so one instance can serve any number of calls.
 */
public final class MediaParserExtractorFactory implements HlsExtractorFactory {
    @Override // com.getstoryteller.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster adjuster, Map map, ExtractorInput input, PlayerId playerId) throws IOException {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, adjuster, map, input, playerId);
    }
}
