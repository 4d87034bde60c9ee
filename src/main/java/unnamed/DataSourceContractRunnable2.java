/*
 * Wraps one call on a DataSourceContractTest as a JUnit ThrowingRunnable, so a caller can run it
 * and observe any exception it throws. Signature 0 calls getNotFoundUri and every other value
 * calls createDataSource; the return value is discarded in both cases.
 */
package unnamed;

import androidx.media3.test.utils.DataSourceContractTest;

import org.junit.function.ThrowingRunnable;

public final class DataSourceContractRunnable2 implements ThrowingRunnable {
    public final int signature;
    public final DataSourceContractTest test;

    public DataSourceContractRunnable2(DataSourceContractTest dataSourceContractTest, int i) {
        this.signature = i;
        this.test = dataSourceContractTest;
    }

    @Override // org.junit.function.ThrowingRunnable
    public final void run() {
        switch (this.signature) {
            case 0:
                this.test.getNotFoundUri();
                return;
            default:
                this.test.createDataSource();
                return;
        }
    }
}
