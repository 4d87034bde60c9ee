/*
 * Implements DataSource.Factory by returning what PlaceholderDataSource.b() yields on each
 * createDataSource call; it holds no state.
 */
package unnamed;

import com.getstoryteller.media3.datasource.DataSource;
import com.getstoryteller.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // com.getstoryteller.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
