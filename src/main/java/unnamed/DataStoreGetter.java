/*
 * Defers one of two static DataStoreImpl calls on a given store until invoke runs, and returns
 * that call's result.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreGetter implements Function0 {
    public final /* synthetic */ int kind;
    public final DataStoreImpl dataStore;

    public DataStoreGetter(DataStoreImpl dataStore, int kind) {
        this.kind = kind;
        this.dataStore = dataStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects d; any other selector selects a.
        switch (this.kind) {
            case 0:
                return DataStoreImpl.d(this.dataStore);
            default:
                return DataStoreImpl.a(this.dataStore);
        }
    }
}
