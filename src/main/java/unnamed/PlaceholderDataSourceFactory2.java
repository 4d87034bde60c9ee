/*
 * Supplies Media3 with data sources: each createDataSource() call returns the result of
 * PlaceholderDataSource.b(), and the factory holds no state of its own.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory2 implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
