/*
 * Binds a data source and a test resource to a ThrowingRunnable, so that one of four static checks
 * from the data source contract test can run through the interface JUnit's assertThrows accepts.
 * This lets a check that throws be asserted on.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.test.utils.DataSourceContractTest;

import org.junit.function.ThrowingRunnable;

public final class DataSourceContractRunnable implements ThrowingRunnable {
    public final int selector;
    public final DataSourceContractTest.TestResource resource;
    public final DataSource source;

    @Override
    public final void run() {
        // Cases 0 to 2 are fixed, and every other selector runs the check in the default branch.
        // The source is always passed before the resource.
        switch (selector) {
            case 0:
                DataSourceContractTest.d(this.source, this.resource);
                break;
            case 1:
                DataSourceContractTest.f(this.source, this.resource);
                break;
            case 2:
                DataSourceContractTest.c(this.source, this.resource);
                break;
            default:
                DataSourceContractTest.k(this.source, this.resource);
                break;
        }
    }

    /**
     * Takes the source, the resource and the selector in that order, which differs from the field
     * order.
     */
    public DataSourceContractRunnable(DataSource dataSource, DataSourceContractTest.TestResource testResource, int i) {
        this.selector = i;
        this.source = dataSource;
        this.resource = testResource;
    }
}
