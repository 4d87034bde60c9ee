/*
 * Holds four untyped captured values so that one object can act as a Play services failure
 * listener, two track-info factories, a platform service completion listener, a future resolver
 * and a mock injector. Each callback casts the four slots to the types its target expects and
 * forwards them, plus the callback's own arguments, to one static method; only onFailure consults
 * n. The slots are plain Object, so an instance must hold values whose types match the callback it
 * will serve, or the cast throws ClassCastException at call time.
 */
package unnamed;

import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.session.SessionToken;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnFailureListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executor;

import org.mockito.internal.configuration.injection.filter.OngoingInjector;
import org.mockito.internal.configuration.injection.filter.TerminalMockCandidateFilter;
import org.mockito.plugins.MemberAccessor;

public final class MultiCallbackHandler implements OnFailureListener, DefaultTrackSelector.TrackInfo.Factory,
        com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory,
        PlatformServiceClient.CompletedListener, CallbackToFutureAdapter.Resolver, OngoingInjector {
    /**
     * Read only by onFailure: 0 and 1 select a credential controller, and any other value selects
     * the CredentialProviderPlayServicesImpl path.
     */
    public final int n;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiCallbackHandler(int n, Object first, Object second, Object third, Object fourth) {
        this.n = n;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The parameters are stored out of order: the leading object goes to second and the
     * cancellation signal to first, which matches the slots that every onFailure branch reads.
     */
    public MultiCallbackHandler(Object second, CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback credentialManagerCallback, int n) {
        this.n = n;
        this.second = second;
        this.first = cancellationSignal;
        this.third = executor;
        this.fourth = credentialManagerCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Expects first as a Handler, second as a SessionTokenSupplier, third as a
        // MediaControllerCompat and fourth as a session token, with the completer passed last.
        Handler handler = (Handler) this.first;
        SessionTokenSupplier sessionTokenSupplier = (SessionTokenSupplier) this.second;
        MediaControllerCompat mediaControllerCompat = (MediaControllerCompat) this.third;
        MediaSessionCompat.Token token = (MediaSessionCompat.Token) this.fourth;
        return SessionToken.c(handler, sessionTokenSupplier, mediaControllerCompat, token, completer);
    }

    @Override
    public final void completed(Bundle bundle) {
        // The slots are read as String, LoginLogger, LoginStatusCallback and String, and the
        // service's bundle is appended last.
        LoginManager.c((String) this.first, (LoginLogger) this.second, (LoginStatusCallback) this.third, (String) this.fourth, bundle);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // The slots supply the selector parameters, a String, an int array and a Point, followed
        // by the caller's renderer index, track group and support flags.
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first, (String) this.second, (int[]) this.third, (Point) this.fourth, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every branch passes the cancellation signal, executor, callback and exception, but case
        // 0 puts the signal first, while case 1 and the default put the controller or
        // implementation first.
        switch (this.n) {
            case 0:
                CreatePublicKeyCredentialController.e((CancellationSignal) this.first,
                        (CreatePublicKeyCredentialController) this.second, (Executor) this.third,
                        (CredentialManagerCallback) this.fourth, exception);
                return;
            case 1:
                CredentialProviderGetDigitalCredentialController.e((CredentialProviderGetDigitalCredentialController) this.second,
                        (CancellationSignal) this.first, (Executor) this.third,
                        (CredentialManagerCallback) this.fourth, exception);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZiuN7M7j6nhSxISGIiu1ycEfVYw((CredentialProviderPlayServicesImpl) this.second,
                        (CancellationSignal) this.first, (Executor) this.third,
                        (CredentialManagerCallback) this.fourth, exception);
                return;
        }
    }

    @Override
    public final Object thenInject() {
        // first and third are passed untyped, while second must be a reflective Field and fourth a
        // MemberAccessor.
        return TerminalMockCandidateFilter.a(this.first, (Field) this.second, this.third, (MemberAccessor) this.fourth);
    }

    @Override
    public final List create(int rendererIndex, com.getstoryteller.media3.common.TrackGroup trackGroup, int[] formatSupport) {
        // Uses the same slot layout as the androidx create above, but is typed against the other
        // media3 track selector imported by its full name.
        return com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.e((com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.first, (String) this.second, (int[]) this.third, (Point) this.fourth, rendererIndex, trackGroup, formatSupport);
    }
}
