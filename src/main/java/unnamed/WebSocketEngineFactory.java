/*
 * Defers creating an Apollo websocket engine until invoked, passing the stored OkHttp
 * WebSocket.Factory to the DefaultWebSocketEngine helper for code 0 or the JvmWebSocketEngine
 * helper for any other code; every invoke calls the helper again.
 */
package unnamed;

import com.apollographql.apollo.network.websocket.JvmWebSocketEngine;
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine;

import kotlin.jvm.functions.Function0;

import okhttp3.WebSocket;

public final class WebSocketEngineFactory implements Function0 {
    public final int type;
    public final WebSocket.Factory factory;

    public WebSocketEngineFactory(WebSocket.Factory factory, int i) {
        this.type = i;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return DefaultWebSocketEngine.b(this.factory);
            default:
                return JvmWebSocketEngine.a(this.factory);
        }
    }
}
