/*
 * A Guava Function whose kind selects one of six conversions. Kinds 0 and 3 build a Tracks.Group
 * from a Bundle, for the separate media3 package and for androidx respectively. Kinds 2 and 1 turn
 * a group back into a Bundle, in the same library order. Kind 4 passes a Map to TreeBasedTable.a,
 * and the default returns a web server resource's path. Mixing the libraries fails the cast,
 * because the two Group classes are distinct types.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.test.utils.WebServerDispatcher;

import com.getstoryteller.media3.common.Tracks;
import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import java.util.Map;

public final class TrackGroupMapper implements Function {
    public final int kind;

    public TrackGroupMapper(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 1:
                // Kind 1 expects the androidx group and kind 2 the other package's group, the
                // reverse of the order used for kinds 0 and 3.
                return ((androidx.media3.common.Tracks.Group) obj).toBundle();
            case 2:
                return ((Tracks.Group) obj).toBundle();
            case 3:
                return androidx.media3.common.Tracks.Group.fromBundle((Bundle) obj);
            case 4:
                return TreeBasedTable.a((Map) obj);
            default:
                return ((WebServerDispatcher.Resource) obj).getPath();
        }
    }
}
