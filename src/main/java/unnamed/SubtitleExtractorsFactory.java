/*
 * Supplies the extractor array for one container format per instance. Opcodes 0, 1 and 2 choose
 * fragmented MP4, Matroska and MP4, and any other value chooses transport stream. The stored
 * subtitle parser factory is handed to the chosen static builder on every createExtractors call,
 * so each call returns the result of a new builder call.
 */
package unnamed;

import com.getstoryteller.media3.extractor.Extractor;
import com.getstoryteller.media3.extractor.ExtractorsFactory;
import com.getstoryteller.media3.extractor.mkv.MatroskaExtractor;
import com.getstoryteller.media3.extractor.mp4.FragmentedMp4Extractor;
import com.getstoryteller.media3.extractor.mp4.Mp4Extractor;
import com.getstoryteller.media3.extractor.text.SubtitleParser;
import com.getstoryteller.media3.extractor.ts.TsExtractor;

// Creates the extractors of one container format, chosen by the opcode.
public final class SubtitleExtractorsFactory implements ExtractorsFactory {
    public final int opcode;
    public final SubtitleParser.Factory parserFactory;
    public SubtitleExtractorsFactory(SubtitleParser.Factory parserFactory, int opcode) { this.opcode = opcode; this.parserFactory = parserFactory; }

    @Override
    public final Extractor[] createExtractors() {
        switch (opcode) {
            case 0: return FragmentedMp4Extractor.c(parserFactory);
            case 1: return MatroskaExtractor.b(parserFactory);
            case 2: return Mp4Extractor.a(parserFactory);
            default: return TsExtractor.b(parserFactory);
        }
    }
}
