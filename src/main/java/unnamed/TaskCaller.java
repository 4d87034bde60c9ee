/*
 * Defers one of five three-argument static calls behind a Callable: a target, an argument and an
 * extra value are stored untyped and cast to the types the chosen call needs only when call()
 * runs, so mismatches surface then as ClassCastException. The calls reach Adobe event-hub code,
 * Lottie composition loading from a stream, an OkHttp mock server duplex body and the WorkManager
 * processor.
 */
package unnamed;

public final class TaskCaller implements java.util.concurrent.Callable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The int comes second here yet selects the branch; the other three values are kept as given,
     * and a null passes the casts and reaches the callee as null.
     */
    public TaskCaller(Object target, int i, Object argument, Object extra) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        // Kinds 0 to 3 are the event-hub shared-state call, event-hub callback call, Lottie, and
        // mock duplex body; any other value runs the WorkManager processor call.
        switch (this.kind) {
            case 0:
                return com.adobe.marketing.mobile.internal.eventhub.EventHub.e(
                    (com.adobe.marketing.mobile.internal.eventhub.EventHub) this.target,
                    (com.adobe.marketing.mobile.internal.eventhub.SharedStateType) this.argument,
                    (String) this.extra);
            case 1:
                return com.adobe.marketing.mobile.internal.eventhub.EventHub.o((com.adobe.marketing.mobile.internal.eventhub.EventHub) this.target,
                    (com.adobe.marketing.mobile.AdobeCallbackWithError) this.argument, (String) this.extra);
            case 2:
                return com.airbnb.lottie.LottieCompositionFactory.i(
                    (android.content.Context) this.target,
                    (java.io.InputStream) this.argument,
                    (String) this.extra);
            case 3:
                return okhttp3.mockwebserver.internal.duplex.MockDuplexResponseBody.a(
                    (okhttp3.internal.http2.Http2Stream) this.target,
                    (okhttp3.mockwebserver.internal.duplex.MockDuplexResponseBody) this.argument,
                    (okhttp3.mockwebserver.RecordedRequest) this.extra);
            default:
                return androidx.work.impl.Processor.a((androidx.work.impl.Processor) this.target,
                    (java.util.ArrayList) this.argument, (String) this.extra);
        }
    }
}
