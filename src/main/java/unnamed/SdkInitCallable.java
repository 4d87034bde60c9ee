/*
 * Callable that, for kind 0, returns the result of a static Facebook SDK call and otherwise
 * returns the thread running call().
 */
package unnamed;

public final class SdkInitCallable implements java.util.concurrent.Callable {
    public final int kind;

    public SdkInitCallable(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return com.facebook.FacebookSdk.a();
            default:
                return Thread.currentThread();
        }
    }
}
