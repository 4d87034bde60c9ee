/*
 * Captures an OkHttp Http2Connection, a stream id and an ErrorCode in a no-argument function.
 * Calling it later passes all three to one of two static Http2Connection methods: h for id 0, b
 * for any other id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionLambda implements Function0 {
    public final int id;
    public final Http2Connection connection;
    /**
     * Kept as a primitive int. The same stream id and error code go to whichever branch runs, and
     * the method's result is returned as is.
     */
    public final int streamId;
    public final ErrorCode errorCode;

    public Http2ConnectionLambda(Http2Connection connection, int streamId, ErrorCode errorCode, int id) {
        this.id = id;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Http2Connection.h(this.connection, this.streamId, this.errorCode);
            default:
                return Http2Connection.b(this.connection, this.streamId, this.errorCode);
        }
    }
}
