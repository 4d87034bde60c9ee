/*
 * Adapts a captured ListenableFuture to Guava's AsyncFunction. apply forwards the captured future
 * and the incoming input to the static s of the com.getstoryteller SimpleBasePlayer when id is 0,
 * or to the static o of androidx.media3's SimpleBasePlayer for any other id. It returns the future
 * that call gives back.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// Chains the captured future in one of the two player implementations, chosen by id.
public final class FutureAsyncFunction implements AsyncFunction {
    public final int id;
    public final ListenableFuture future;
    public FutureAsyncFunction (ListenableFuture listenableFuture, int id) {
        this.id = id;
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture result;
        switch (this.id) {
            case 0: {
                result = SimpleBasePlayer.s(this.future, input);
            	break;
            }
            default: {
                // Written fully qualified because the imported SimpleBasePlayer already names the
                // com.getstoryteller class with the same simple name.
                result = androidx.media3.common.SimpleBasePlayer.o(this.future, input);
            }
        }
        return result;
    }
}
