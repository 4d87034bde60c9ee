/*
 * One object implements eight callback interfaces from media3, Play Services tasks, the Facebook
 * SDK, androidx futures and JUnit. Each callback casts the two stored objects to the types its
 * target expects and forwards them to a static helper. invoke, onFailure and then switch on kind
 * to pick the helper, while attachCompleter, handleMessage, onShake and run ignore kind. The kind
 * given at construction must therefore suit the callback the object will be used through. For
 * example, a kind meant for onFailure, such as 6, makes invoke take its default branch, whose
 * casts need an EventTime and a CueGroup.
 */
package unnamed;

import android.os.CancellationSignal;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.test.utils.Action;
import androidx.media3.test.utils.DataSourceContractTest;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.getstoryteller.media3.common.Metadata;
import com.getstoryteller.media3.common.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Deferred;

import org.junit.function.ThrowingRunnable;

/**
 * A single invoke method implements the event callback of both ListenerSet interfaces listed here,
 * so which branch runs depends only on kind, not on which ListenerSet calls it.
 */
public final class ClipListUiState implements
        PlayerMessage.Target, ViewIndexingTrigger.OnShakeListener, Continuation, CallbackToFutureAdapter.Resolver, OnFailureListener, ThrowingRunnable,
        ListenerSet.Event, com.getstoryteller.media3.common.util.ListenerSet.Event
{
    /**
     * Receiver or first argument of the forwarded call. Its required type depends on the callback
     * and kind: an EventTime for invoke, a credential controller for onFailure, a
     * ConfigFetchHandler or ConfigRealtimeHttpClient for then, and a Deferred for attachCompleter.
     */
    public final Object first;
    /**
     * Second argument of the forwarded call. For example, PlaybackParameters or Tracks for invoke,
     * a CancellationSignal for onFailure, or a Date, HashMap or Task for then.
     */
    public final Object second;
    // Selects which target each callback is forwarded to.
    public final int kind;

    /**
     * Stores both objects without any type check, so a mismatch with kind only appears as a failed
     * cast when the callback runs.
     */
    public ClipListUiState(Object first, Object second, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
        Action.PlayUntilPosition.b((ExoPlayer) this.first, (Looper) this.second, messageType, payload);
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 11:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) listener);
                return;
            case 14:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.m((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (Metadata) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 15:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) listener);
                return;
            case 16:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, (androidx.media3.common.Metadata) this.second, (AnalyticsListener) listener);
                return;
            case 17:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) listener);
                return;
            case 18:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.first, (KeyRequestInfo) this.second, (AnalyticsListener) listener);
                return;
            case 19:
                // Case 19 and case 22 both call a method named L, but on two different
                // DefaultAnalyticsCollector classes. When editing, check the qualifier as well as
                // the letter.
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) listener);
                return;
            case 20:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.X((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (com.getstoryteller.media3.common.Player.Commands) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 21:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.b0((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (List) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 22:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.L((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 23:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.K((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (com.getstoryteller.media3.common.AudioAttributes) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 24:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) listener);
                return;
            case 25:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.s0((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (com.getstoryteller.media3.common.Tracks) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 26:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.f0((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (com.getstoryteller.media3.common.PlaybackParameters) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 27:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.V((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (com.getstoryteller.media3.common.TrackSelectionParameters) this.second, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 28:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) this.first, (androidx.media3.common.VideoSize) this.second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 6:
                CredentialProviderBeginSignInController.e((CredentialProviderBeginSignInController) this.first, (CancellationSignal) this.second, e);
                return;
            case 7:
                CredentialProviderCreatePasswordController.i((CredentialProviderCreatePasswordController) this.first, (CancellationSignal) this.second, e);
                return;
            case 8:
                CredentialProviderCreatePublicKeyCredentialController.r((CredentialProviderCreatePublicKeyCredentialController) this.first, (CancellationSignal) this.second, e);
                return;
            default:
                CredentialProviderGetSignInIntentController.s((CredentialProviderGetSignInIntentController) this.first, (CancellationSignal) this.second, e);
                return;
        }
    }

    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    @Override
    public void run() {
        DataSourceContractTest.q((DataSource) this.first, (DataSpec) this.second);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 2:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
            case 3:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (HashMap) this.second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.first, (Task) this.second, task);
        }
    }
}
