/*
 * Adapts one object to many unrelated callback interfaces. Each method casts the stored target to
 * the type it expects and forwards it, with the callback's own arguments, to a method of another
 * class. The kind field is fixed at construction and is read only by construct, invoke,
 * onCompleted and onSuccess, where it picks among several delegates. Every other method ignores
 * kind. Callers must pair kind with a target of the type the chosen branch casts to, or a
 * ClassCastException is thrown when the callback fires, not at construction.
 */
package unnamed;

import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.test.utils.Action;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.getstoryteller.media3.common.TrackGroup;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.source.MediaSource;
import com.getstoryteller.media3.exoplayer.source.preload.BasePreloadManager;
import com.getstoryteller.media3.exoplayer.source.preload.PreloadException;
import com.getstoryteller.media3.exoplayer.source.preload.PreloadManagerListener;
import com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

// Shared callback; kind selects which handler the target is routed to.
public final class DispatchingCallback implements PlayerMessage.Target, ActivityResultCallback<Object>, ListenerSet.Event, RankingDataComparator.InvalidationListener, AccessibilityViewCommand, SuccessContinuation, ObjectConstructor, DaemonRequest.Callback, Deferred.DeferredHandler, Continuation, OnSuccessListener, DefaultTrackSelector.TrackInfo.Factory, GlShaderProgram.ErrorListener {
    /**
     * Values that select a branch are 7 in construct, 2 in invoke, 9 and 10 in onCompleted, and 14
     * through 25 in onSuccess. Any other value, in any of these methods, takes that method's
     * default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast on every call. The constructor does not check it for null or for
     * type.
     */
    public final Object target;

    /**
     * The target comes first and kind second, the reverse of StateInvoker's constructor.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Only kind 7 treats the target as a Constructor. Every other kind, including 0, casts it
        // to Class, so a Constructor target stored under another kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 7:
                return ConstructorConstructor.s((Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    @Override // com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Ignores kind. The target must be DefaultTrackSelector.Parameters, and the int, group and
        // array are passed through unchanged, with the helper's list returned as is.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Ignores kind and forwards the provider, as received, together with the proxy held as
        // target.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // androidx.media3.exoplayer.PlayerMessage.Target
    public final void handleMessage(int i, Object obj) throws ExoPlaybackException {
        // Any ExoPlaybackException raised by the delegate propagates to whoever delivered the
        // message.
        Action.ThrowPlaybackException.a((Action.ThrowPlaybackException) this.target, i, obj);
    }

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 2 means the target is a PreloadException. Any other kind means it is a MediaSource.
        // In both cases each listener from the ListenerSet must be a PreloadManagerListener, or
        // the cast fails.
        switch (this.kind) {
            case 2:
                BasePreloadManager.e((PreloadException) this.target, (PreloadManagerListener) obj);
                return;
            default:
                BasePreloadManager.d((MediaSource) this.target, (PreloadManagerListener) obj);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The activity result, which may be of any type, is handed on with the State target.
        ActivityResultRegistryKt.a((State) this.target, obj);
    }

    @Override // com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 9 goes to ContextChooseDialog and kind 10 to ContextCreateDialog. Any other kind
        // goes to ContextSwitchDialog, so kind 11 or 0 also reaches the switch dialog, and the
        // target must then be of that type.
        switch (this.kind) {
            case 9:
                ContextChooseDialog.a((ContextChooseDialog) this.target, graphResponse);
                return;
            case 10:
                ContextCreateDialog.b((ContextCreateDialog) this.target, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) this.target, graphResponse);
                return;
        }
    }

    /**
     * The error is passed straight to the listener's own onError, with no wrapping or filtering.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        ((VideoFrameProcessor.Listener) this.target).onError(videoFrameProcessingException);
    }

    /**
     * The fully qualified name selects the androidx BasePreloadManager, not the com.getstoryteller
     * one imported above.
     */
    @Override // androidx.media3.exoplayer.source.preload.RankingDataComparator.InvalidationListener
    public final void onRankingDataComparatorInvalidated() {
        ((androidx.media3.exoplayer.source.preload.BasePreloadManager) this.target).invalidate();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The target type depends on kind. Kinds 14, 15, 17, 18, 19, 21 and 23 need a
        // ResultHandler, and kinds 16, 20 and 22 need a ControllerCallback. For example, kind 16
        // with a ResultHandler target throws ClassCastException before any delegate runs.
        switch (this.kind) {
            case 14:
                CreateDigitalCredentialController.k((ResultHandler) this.target, obj);
                return;
            case 15:
                CreatePasswordCredentialController.g((ResultHandler) this.target, obj);
                return;
            case 16:
                CreatePublicKeyCredentialController.p((ControllerCallback) this.target, obj);
                return;
            case 17:
                CredentialProviderBeginSignInController.l((ResultHandler) this.target, obj);
                return;
            case 18:
                CredentialProviderCreatePasswordController.d((ResultHandler) this.target, obj);
                return;
            case 19:
                CredentialProviderCreatePublicKeyCredentialController.s((ResultHandler) this.target, obj);
                return;
            case 20:
                CredentialProviderCreateRestoreCredentialController.g((ControllerCallback) this.target, obj);
                return;
            case 21:
                CredentialProviderGetDigitalCredentialController.g((ResultHandler) this.target, obj);
                return;
            case 22:
                CredentialProviderGetRestoreCredentialController.f((ControllerCallback) this.target, obj);
                return;
            case 23:
                CredentialProviderGetSignInIntentController.c((ResultHandler) this.target, obj);
                return;
            // Kinds 24 and 25 and the default all route to CredentialProviderPlayServicesImpl,
            // each with a different target type.
            case 24:
                CredentialProviderPlayServicesImpl.$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q((CredentialCallbackFunction) this.target, obj);
                return;
            case 25:
                CredentialProviderPlayServicesImpl.$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs((ClearCredentialStateCallback) this.target, obj);
                return;
            // Any kind outside 14 to 25 lands here, so the target must then be a
            // CredentialManagerLambda.
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU((CredentialManagerLambda) this.target, obj);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The delegate's boolean is returned unchanged as the command's result, telling the
        // accessibility framework whether the action was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * This overload takes the success value of the preceding task. It is told apart from the
     * Continuation overload below only by its parameter type, Object versus Task.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The success value must be a ConfigContainer. The returned Task becomes the next stage of
        // the chain, built from it and the FetchResponse target.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Receives the completed Task itself, not its result, and passes it with the
        // SuccessContinuation target. The declared checked exceptions propagate out of the
        // delegate to the task machinery.
        return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
    }
}
