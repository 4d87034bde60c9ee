/*
 * Gathers several single-method callbacks from Firebase, Play services tasks, datatransport, Tink
 * and Media3 into one class, so one object can be handed to whichever interface a caller expects.
 * The int variant matters only in then and extract. apply, get, onFailure and release each do one
 * fixed thing whatever the variant. Static helpers cast an Object to platform topic, exit-info,
 * DRM and input-method gesture types, or test whether it is one of those gestures.
 */
package unnamed;

import android.adservices.topics.Topic;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.media.MediaDrm;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.security.GeneralSecurityException;

public final class MixedCallbacks
    implements
        LibraryVersionComponent.VersionExtractor,
        OnFailureListener,
        SuccessContinuation,
        Transformer,
        HardwareBufferFrame.ReleaseCallback,
        TinkBugException.ThrowingSupplier {
    // Selects which call this instance forwards to.
    public final int variant;

    public MixedCallbacks(int variant) {
        this.variant = variant;
    }

    // Type casts and checks for platform API classes.
    public static Topic toTopic(Object obj) {
        return (Topic) obj;
    }

    public static ApplicationExitInfo toApplicationExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static MediaDrm.PlaybackComponent toPlaybackComponent(Object obj) {
        return (MediaDrm.PlaybackComponent) obj;
    }

    public static DeleteGesture toDeleteGesture(Object obj) {
        return (DeleteGesture) obj;
    }

    public static DeleteRangeGesture toDeleteRangeGesture(Object obj) {
        return (DeleteRangeGesture) obj;
    }

    public static InsertGesture toInsertGesture(Object obj) {
        return (InsertGesture) obj;
    }

    public static JoinOrSplitGesture toJoinOrSplitGesture(Object obj) {
        return (JoinOrSplitGesture) obj;
    }

    public static RemoveSpaceGesture toRemoveSpaceGesture(Object obj) {
        return (RemoveSpaceGesture) obj;
    }

    public static SelectGesture toSelectGesture(Object obj) {
        return (SelectGesture) obj;
    }

    public static SelectRangeGesture toSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }

    /**
     * The is-checks return false for null, as instanceof does. The matching to-cast lets null
     * through but throws ClassCastException on any other wrong type, so a caller tests first and
     * then casts.
     */
    public static boolean isSelectGesture(Object obj) {
        return obj instanceof SelectGesture;
    }

    public static boolean isDeleteRangeGesture(Object obj) {
        return obj instanceof DeleteRangeGesture;
    }

    public static boolean isJoinOrSplitGesture(Object obj) {
        return obj instanceof JoinOrSplitGesture;
    }

    public static boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    public static boolean isRemoveSpaceGesture(Object obj) {
        return obj instanceof RemoveSpaceGesture;
    }

    public static boolean isDeleteGesture(Object obj) {
        return obj instanceof DeleteGesture;
    }

    public static boolean isSelectRangeGesture(Object obj) {
        return obj instanceof SelectRangeGesture;
    }

    /**
     * Ignores variant: every instance turns a PerfMetric into its serialised byte array, and any
     * other argument type throws ClassCastException.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        return ((PerfMetric) obj).toByteArray();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Variants 3 and 4 pick g and d. Every other value, including 0 and 1 used by extract,
        // falls to f, which expects a ConfigFetchHandler.FetchResponse.
        switch (this.variant) {
            case 3:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 4:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Only variant 0 reaches d; any other value, 3 and 4 included, reaches a. Because one int
        // drives both extract and then, a single instance used for both interfaces gets linked
        // choices.
        switch (this.variant) {
            case 0:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * GeneralSecurityException from HkdfPrfKeyManager.d passes straight through, which the
     * ThrowingSupplier signature permits.
     */
    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() throws GeneralSecurityException {
        return HkdfPrfKeyManager.d();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        // The failure is handed on unchanged, and nothing is caught or returned here.
        FirebaseCrashlytics.a(e);
    }

    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public void release(SyncFenceCompat syncFenceCompat) {
        // The fence goes straight to HardwareBufferFrame.a, whatever the variant.
        HardwareBufferFrame.a(syncFenceCompat);
    }
}
