/*
 * Runs one of two Facebook SDK static calls on a pair of captured strings, packaged as a Runnable
 * so an executor or thread can run it.
 */
package unnamed;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class StringPairRunnable implements Runnable {
    public final int n;
    public final String first;
    public final String second;

    public StringPairRunnable(String first, String second, int n) {
        this.n = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // 0 calls UserDataStore.a; any other n calls the ViewOnClickListener companion with the
        // same two strings.
        switch (this.n) {
            case 0:
                UserDataStore.a(this.first, this.second);
                return;
            default:
                ViewOnClickListener.Companion.a(this.first, this.second);
                return;
        }
    }
}
