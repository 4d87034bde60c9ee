/*
 * Implements coil's ConnectivityChecker by returning ConnectivityChecker.a() on every isOnline
 * call.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class OnlineStatusChecker implements ConnectivityChecker {

    @Override // coil3.network.ConnectivityChecker
    public final boolean isOnline() {
        return ConnectivityChecker.a();
    }
}
