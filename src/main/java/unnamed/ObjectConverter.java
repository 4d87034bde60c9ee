/*
 * A stateless Guava Function whose kind selects one of thirty conversions. They move cues, track
 * groups and selection overrides to and from a Bundle, and map formats and color info through
 * DumpableFormat helpers. Many kinds come in pairs that do the same step for an androidx.media3
 * class and for a same-named class in another package. Picking a kind from the wrong pair throws
 * ClassCastException on the first apply.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.test.utils.DumpableFormat;

import com.getstoryteller.media3.common.text.Cue;
import com.getstoryteller.media3.exoplayer.source.BundledExtractorsAdapter;
import com.getstoryteller.media3.exoplayer.source.TrackGroupArray;
import com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.getstoryteller.media3.extractor.Extractor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ClosingFuture;

public final class ObjectConverter implements Function {
    public final int kind;

    /**
     * Only the kind is stored, so two instances with the same kind behave identically.
     */
    public ObjectConverter(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                return androidx.media3.exoplayer.source.BundledExtractorsAdapter.a((androidx.media3.extractor.Extractor) obj);
            case 2:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 3:
                // Cases 3, 4, 5 and 10 serialise the cue itself. Kinds 3 and 5 use the cue class
                // of the other package, and 4 and 10 use androidx.media3. Kinds 3 and 4 produce
                // the serialisable form; 5 and 10 produce the binder-based form.
                return ((Cue) obj).toSerializableBundle();
            case 4:
                return ((androidx.media3.common.text.Cue) obj).toSerializableBundle();
            case 5:
                return ((Cue) obj).toBinderBasedBundle();
            case 6:
                return CueGroup.a((androidx.media3.common.text.Cue) obj);
            case 7:
                return com.getstoryteller.media3.common.text.CueGroup.a((Cue) obj);
            case 8:
                // Cases 8 and 9 go the other way, rebuilding a cue from a Bundle: 8 for
                // androidx.media3 and 9 for the other package.
                return androidx.media3.common.text.Cue.fromBundle((Bundle) obj);
            case 9:
                return Cue.fromBundle((Bundle) obj);
            case 10:
                return ((androidx.media3.common.text.Cue) obj).toBinderBasedBundle();
            case 11:
                return DefaultGainProvider.Builder.b((Pair) obj);
            case 12:
                return com.getstoryteller.media3.common.audio.DefaultGainProvider.Builder.a((Pair) obj);
            case 13:
                // Cases 13 to 16 write track groups and selection overrides to a Bundle, and 17 to
                // 20 read them back. Odd kinds use the other package and even kinds use
                // androidx.media3.
                return ((TrackGroupArray) obj).toBundle();
            case 14:
                return ((androidx.media3.exoplayer.source.TrackGroupArray) obj).toBundle();
            case 15:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 16:
                return ((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 17:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 18:
                return androidx.media3.exoplayer.source.TrackGroupArray.fromBundle((Bundle) obj);
            case 19:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 20:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 21:
                // Cases 21 to 28 and the default pass a Format or a ColorInfo to DumpableFormat
                // helpers. Kinds 22 and 24 need a ColorInfo; all the others need a Format.
                return DumpableFormat.v((Format) obj);
            case 22:
                return DumpableFormat.l((ColorInfo) obj);
            case 23:
                return DumpableFormat.s((Format) obj);
            case 24:
                return DumpableFormat.F((ColorInfo) obj);
            case 25:
                return DumpableFormat.a((Format) obj);
            case 26:
                return DumpableFormat.B((Format) obj);
            case 27:
                return DumpableFormat.i((Format) obj);
            case 28:
                return DumpableFormat.C((Format) obj);
            default:
                return DumpableFormat.D((Format) obj);
        }
    }
}
