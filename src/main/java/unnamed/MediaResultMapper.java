/*
 * A Guava Function that pairs a fixed int with each argument and hands both to one of four static
 * LibraryResult or Timeline methods.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

import com.google.common.base.Function;

public final class MediaResultMapper implements Function {

    // Selects which target the argument is passed to
    public final int id;
    public final int value;

    /**
     * The parameters are stored crosswise: the first becomes value and the second the id. So new
     * MediaResultMapper(5, 2) calls Timeline.a(5, bundle).
     */
    public MediaResultMapper(int i, int i2) {
        this.id = i2;
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return LibraryResult.a(this.value, (Bundle) obj);
            case 1:
                return LibraryResult.b(this.value, (MediaItem) obj);
            case 2:
                return Timeline.a(this.value, (Bundle) obj);
            default:
                return Timeline.b(this.value, (Bundle) obj);
        }
    }
}
