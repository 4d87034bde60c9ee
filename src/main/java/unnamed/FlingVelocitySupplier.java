/*
 * Supplies a fling velocity read from the stored ViewConfiguration each time get is called. It
 * returns the scaled maximum when kind is 0 and the scaled minimum for every other kind, boxed as
 * an Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        int scaledFlingVelocity;
        // Reads the configuration at call time, so each get reflects the values the
        // ViewConfiguration returns then.
        switch (this.kind) {
            case 0:
                scaledFlingVelocity = configuration.getScaledMaximumFlingVelocity();
                    break;
            default:
                scaledFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }
        return Integer.valueOf(scaledFlingVelocity);
    }
}
