package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;

/** A push transport that hands the SDK the token its server sends messages to. */
public interface MessagingService {
    /** The token of this device, or null while the transport has none. */
    String getToken(Context context);
}
