/*
 * Calls one of two static helpers on a captured OkioStorage each time it is invoked, a for kind 0
 * and b for any other kind, and returns the result unchanged.
 */
package unnamed;

import androidx.datastore.core.okio.OkioStorage;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
    public final int kind;
    public final OkioStorage storage;

    public StorageSupplier(OkioStorage okioStorage, int kind) {
        this.kind = kind;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OkioStorage.a(this.storage);
            default:
                return OkioStorage.b(this.storage);
        }
    }
}
