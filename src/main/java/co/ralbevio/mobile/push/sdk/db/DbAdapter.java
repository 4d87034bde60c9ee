/*
 * Reports whether the SDK database can be used. It first checks the configured implementation
 * name, then opens and closes the database once.
 */
package co.ralbevio.mobile.push.sdk.db;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.SdkPreferences;
import co.ralbevio.mobile.push.sdk.db.android.AndroidDatabaseImpl;
import co.ralbevio.mobile.push.sdk.util.Logger;

/** The SDK's database, of the implementation the configuration names. */
public final class DbAdapter {

    private DbAdapter() {
    }

    /** Whether the configured database implementation opens. */
    public static boolean isDbAvailable(Context context) {
        // A null name means no implementation was configured, and AndroidDatabaseImpl is used.
        String impl = SdkPreferences.getDatabaseImpl(context);
        // Any name other than the AndroidDatabaseImpl class name counts as unavailable, without
        // trying to open anything.
        if (impl != null && !AndroidDatabaseImpl.class.getName().equals(impl)) {
            Logger.e("DbAdapter", "Unknown database implementation " + impl);
            return false;
        }
        try {
            // Opening for writing creates the file and schema on first use. Any exception during
            // that step reports false.
            new AndroidDatabaseImpl(context).getWritableDatabase().close();
            return true;
        } catch (Exception e) {
            Logger.e("DbAdapter", "Database cannot be opened", e);
            return false;
        }
    }
}
