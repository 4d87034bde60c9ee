/*
 * Implements ExtractorsFactory so that one class can stand for any of fifteen container-format
 * factories. createExtractors returns whatever array the static helper for the chosen kind builds,
 * and the instance has no state besides kind.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class ExtractorsProvider implements ExtractorsFactory {
    // Selects which container format's extractors are created.
    public final int kind;

    /**
     * kind is not validated, so any value outside 0 to 13, for example 14, 99 or -1, produces the
     * WAV extractors.
     */
    public ExtractorsProvider(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 4 calls the static a on the ExtractorsFactory interface itself rather than on a
        // format extractor. The fragmented MP4, Matroska and MP3 branches call b, and the MP4
        // branch calls d, so the helper name differs per class and must be checked against that
        // class when adding or moving a branch.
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
                return FragmentedMp4Extractor.b();
            case 8:
                return MatroskaExtractor.b();
            case 9:
                return Mp3Extractor.b();
            case 10:
                return Mp4Extractor.d();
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
