/*
 * Defers a context-and-name call until invoke, so the work runs when the Function0 is called
 * rather than at construction.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.migrations.SharedPreferencesMigration;

import kotlin.jvm.functions.Function0;

public final class DataStoreFactoryProvider implements Function0 {
    // Selects which factory function produces the result.
    public final int variant;
    public final Context context;
    public final String name;

    public DataStoreFactoryProvider(Context context, String name, int variant) {
        this.variant = variant;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // 0 calls the data store factory. Any other value calls the shared-preferences migration,
        // and each receives the same two fields.
        switch (variant) {
            case 0:
                return DataStoreFactory.a(this.context, this.name);
            default:
                return SharedPreferencesMigration.a(this.context, this.name);
        }
    }
}
