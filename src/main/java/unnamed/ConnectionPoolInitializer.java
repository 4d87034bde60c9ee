/*
 * Defers one of three ConnectionPoolImpl calls on a SQLite driver and file name until invoke runs.
 * The mode set at construction picks a, b or c, with any value other than 0 or 1 going to c.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolInitializer implements Function0 {
    public final SQLiteDriver driver;
    public final int mode;
    public final String fileName;

    public ConnectionPoolInitializer(SQLiteDriver driver, String str, int i) {
        mode = i;
        this.driver = driver;
        this.fileName = str;
    }

    /**
     * Each call to invoke repeats the chosen call, because nothing is cached in this class.
     */
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ConnectionPoolImpl.a(driver, fileName);
            case 1:
                return ConnectionPoolImpl.b(driver, fileName);
            default:
                return ConnectionPoolImpl.c(driver, fileName);
        }
    }
}
