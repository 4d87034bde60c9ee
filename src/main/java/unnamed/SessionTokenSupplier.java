/*
 * Defers building a session token until a Guava Supplier's get is called. It stores a context, a
 * package name, a legacy media session token and a legacy controller, then forwards all four to a
 * static method on SessionToken and returns the result.
 */
package unnamed;

import android.content.Context;

import androidx.media3.session.SessionToken;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.google.common.base.Supplier;

public final class SessionTokenSupplier implements Supplier {
    public final Context context;
    public final String packageName;
    public final MediaSessionCompat.Token token;
    public final MediaControllerCompat controller;

    public SessionTokenSupplier(Context context, String str, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat) {
        this.context = context;
        this.packageName = str;
        this.token = token;
        this.controller = mediaControllerCompat;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return SessionToken.b(this.context, this.packageName, this.token, this.controller);
    }
}
