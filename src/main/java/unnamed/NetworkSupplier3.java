/*
 * Implements a Guava Supplier whose get method repeats its stored call on every invocation and
 * caches nothing. Variant 0 passes an AbstractNetwork and two plain objects to AbstractNetwork.f.
 * Any other variant passes a SegmentDownloader, a DataSource and a DataSpec to
 * SegmentDownloader.a.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.offline.SegmentDownloader;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier3 implements Supplier {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant sits between first and second in the parameter list; the caller must pair it
     * with matching slot types, or get throws ClassCastException.
     */
    public NetworkSupplier3(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                 AbstractNetwork abstractNetwork = (AbstractNetwork) first;
                 // Variant 0 passes second and third without casting, so they may be of any type.
                 Object secondValue = second;
                 Object thirdValue = third;
                 return AbstractNetwork.f(abstractNetwork, secondValue, thirdValue);
            default:
                 SegmentDownloader segmentDownloader = (SegmentDownloader) first;
                 DataSource dataSource = (DataSource) second;
                 DataSpec dataSpec = (DataSpec) third;
                 return SegmentDownloader.a(segmentDownloader, dataSource, dataSpec);
        }
    }
}
