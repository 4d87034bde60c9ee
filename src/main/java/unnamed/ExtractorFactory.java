/*
 * Supplies a media3 ExtractorsFactory whose createExtractors passes the stored subtitle parser
 * factory to one container format's static factory: fragmented MP4, Matroska, MP4 or MPEG-TS,
 * chosen by kind.
 */
package unnamed;

public final class ExtractorFactory implements androidx.media3.extractor.ExtractorsFactory {
    public final int kind;
    public final androidx.media3.extractor.text.SubtitleParser.Factory subtitleFactory;

    public ExtractorFactory(androidx.media3.extractor.text.SubtitleParser.Factory subtitleFactory, int i) {
        this.kind = i;
        this.subtitleFactory = subtitleFactory;
    }

    @Override
    public final androidx.media3.extractor.Extractor[] createExtractors() {
        // Kinds 0 to 2 map in that order; any other value, including negatives, yields the TS
        // extractors.
        switch (this.kind) {
            case 0:
                return androidx.media3.extractor.mp4.FragmentedMp4Extractor.a(this.subtitleFactory);
            case 1:
                return androidx.media3.extractor.mkv.MatroskaExtractor.a(this.subtitleFactory);
            case 2:
                return androidx.media3.extractor.mp4.Mp4Extractor.c(this.subtitleFactory);
            default:
                return androidx.media3.extractor.ts.TsExtractor.b(this.subtitleFactory);
        }
    }
}
