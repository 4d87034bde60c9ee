/*
 * Adapts two static helpers of JavaDataStorage to Function1. classId 0 passes the argument as a
 * CorruptionException, and any other id passes it as a Context.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageLambda implements Function1 {
    public final int classId;
    public final JavaDataStorage storage;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the id, so an argument of the other type throws ClassCastException
        // instead of reaching the helper.
        switch (this.classId) {
            case 0:
                return JavaDataStorage.b(this.storage, (CorruptionException) obj);
            default:
                return JavaDataStorage.a(this.storage, (Context) obj);
        }
    }

    public DataStorageLambda(JavaDataStorage javaDataStorage, int i) {
        this.classId = i;
        this.storage = javaDataStorage;
    }
}
