/*
 * A Guava Predicate that tests a track Format against a captured DefaultTrackSelector and its
 * Parameters by delegating to that selector class's static d helper. Selector 0 uses the
 * DefaultTrackSelector and Format imported at the top, and any other value uses the fully
 * qualified androidx.media3 classes. The stored selector, the parameters and the tested Format
 * must therefore all come from the same package.
 */
package unnamed;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class TrackFormatPredicate implements Predicate {
    public final Object trackSelector;
    public final Object parameters;
    public final int switchingField;

    public TrackFormatPredicate(Object trackSelector, Object parameters, int switchingField) {
        this.switchingField = switchingField;
        this.trackSelector = trackSelector;
        this.parameters = parameters;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.switchingField) {
            case 0:
                return DefaultTrackSelector.d((DefaultTrackSelector) this.trackSelector, (DefaultTrackSelector.Parameters) this.parameters, (Format) obj);
            default:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d((androidx.media3.exoplayer.trackselection.DefaultTrackSelector) this.trackSelector, (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.parameters, (androidx.media3.common.Format) obj);
        }
    }
}
