/*
 * Builds one fixed set of media extractors, chosen when the factory is constructed: the kind value
 * picks which static factory method supplies the Extractor array each time createExtractors is
 * called. Kind is final, so a given instance always returns arrays from the same source.
 */
package unnamed;

import com.getstoryteller.media3.extractor.Extractor;
import com.getstoryteller.media3.extractor.ExtractorsFactory;
import com.getstoryteller.media3.extractor.amr.AmrExtractor;
import com.getstoryteller.media3.extractor.flac.FlacExtractor;
import com.getstoryteller.media3.extractor.flv.FlvExtractor;
import com.getstoryteller.media3.extractor.mkv.MatroskaExtractor;
import com.getstoryteller.media3.extractor.mp3.Mp3Extractor;
import com.getstoryteller.media3.extractor.mp4.FragmentedMp4Extractor;
import com.getstoryteller.media3.extractor.mp4.Mp4Extractor;
import com.getstoryteller.media3.extractor.ogg.OggExtractor;
import com.getstoryteller.media3.extractor.ts.Ac3Extractor;
import com.getstoryteller.media3.extractor.ts.Ac4Extractor;
import com.getstoryteller.media3.extractor.ts.AdtsExtractor;
import com.getstoryteller.media3.extractor.ts.PsExtractor;
import com.getstoryteller.media3.extractor.ts.TsExtractor;
import com.getstoryteller.media3.extractor.wav.WavExtractor;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    /**
     * Selector for createExtractors: 0 to 13 map to the listed formats in switch order, and every
     * other value, including negatives, falls through to the WAV source.
     */
    public final int kind;

    public ExtractorsFactoryImpl(int i) {
        this.kind = i;
    }

    @Override // com.getstoryteller.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Example: a factory built with 9 returns Mp3Extractor.b(), while one built with 14 or -1
        // reaches the default branch. Each call invokes the static method again and keeps no
        // result.
        switch (this.kind) {
            case 0:
                return Ac3Extractor.a();
            case 1:
                return Ac4Extractor.a();
            case 2:
                return AdtsExtractor.a();
            case 3:
                return AmrExtractor.a();
            case 4:
                return ExtractorsFactory.a();
            case 5:
                return FlacExtractor.a();
            case 6:
                return FlvExtractor.a();
            case 7:
                return FragmentedMp4Extractor.a();
            case 8:
                return MatroskaExtractor.a();
            case 9:
                return Mp3Extractor.b();
            case 10:
                return Mp4Extractor.c();
            case 11:
                return OggExtractor.a();
            case 12:
                return PsExtractor.a();
            case 13:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }
}
