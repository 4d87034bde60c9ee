/*
 * Implements nine callback interfaces in one class, casting untyped arguments where needed and
 * delegating each call elsewhere. Only accept, construct and getDebugPreviewSurfaceView read kind.
 * The other methods behave the same whatever kind holds, so an instance built for construct also
 * works unchanged as, for example, a Transformer. Kind is set once in the constructor and never
 * changes afterwards. The six static as... helpers are plain casts for callers that hold platform
 * credential and content types as Object.
 */
package unnamed;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.view.ContentInfo;
import android.view.SurfaceView;
import android.view.contentcapture.ContentCaptureSession;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.transformer.DefaultDecoderFactory;

import com.getstoryteller.media3.common.DebugViewProvider;
import com.getstoryteller.media3.common.FlagSet;
import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener;
import com.getstoryteller.media3.extractor.DefaultExtractorsFactory;
import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Forwards several unrelated callback interfaces; {@code kind} selects the target
 * where one interface has more than one.
 */
public final class MultiCallbackAdapter implements
        ObjectConstructor,
        Transformer,

        DebugViewProvider,
        androidx.media3.common.DebugViewProvider,
        GlShaderProgram.ErrorListener,
        ListenerSet.IterationFinishedEvent,
        DefaultDecoderFactory.Listener,
        Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    public final int kind;

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Plain cast: null passes through and any other wrong type throws ClassCastException. The five
     * helpers below behave the same way for their own types.
     */
    public static CreateCredentialException asCreateCredentialException(Object object) {
        return (CreateCredentialException)object; }
    public static CreateCredentialResponse asCreateCredentialResponse(Object object) {
        return (CreateCredentialResponse)object; }
    public static GetCredentialException asGetCredentialException(Object object) {
        return (GetCredentialException)object; }
    public static GetCredentialResponse asGetCredentialResponse(Object object) {
        return (GetCredentialResponse)object; }
    public static ContentInfo asContentInfo(Object object) {
        return (ContentInfo)object; }
    public static ContentCaptureSession asContentCaptureSession(Object object) {
        return (ContentCaptureSession)object; }

    @Override
    public void accept(Object object) {
        // The cast happens before kind is checked, so an argument that is not an EventDispatcher
        // fails with ClassCastException whatever kind is.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)object;
        // Kind 26 calls drmKeysRemoved and 27 calls drmKeysLoaded. Every other kind, including the
        // 0 to 8 used by construct, calls drmKeysRestored.
        switch (kind) {
            case 26: dispatcher.drmKeysRemoved();
                return;
            case 27: dispatcher.drmKeysLoaded();
                return;
            default:
                dispatcher.drmKeysRestored();
                return;
        }
    }

    @Override
    public Object apply(Object object) {
        // Ignores kind. The argument must be a CrashlyticsReport or the cast throws
        // ClassCastException.
        return (DataTransportCrashlyticsReportSender.a(
                (CrashlyticsReport)object));
    }

    @Override
    public Object construct() {
        // Kinds 0 to 7 each pick one ConstructorConstructor factory. Any other value, for example
        // 8, 26 or -1, gets t().
        switch (kind) {
            case 0:
                return (ConstructorConstructor.p());
            case 1:
                return (ConstructorConstructor.c());
            case 2:
                return (ConstructorConstructor.j());
            case 3:
                return (ConstructorConstructor.a());
            case 4:
                return (ConstructorConstructor.h());
            case 5:
                return (ConstructorConstructor.b());
            case 6:
                return (ConstructorConstructor.l());
            case 7:
                return (ConstructorConstructor.r());
            default:
                return (ConstructorConstructor.t());
        }
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Ignores kind, and the checked exceptions it declares come straight from
        // DefaultExtractorsFactory.b.
        return DefaultExtractorsFactory.b();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Both DebugViewProvider interfaces share this one method, so the target is chosen by
        // kind, not by which interface the caller used. Only kind 21 reaches the
        // com.getstoryteller.media3 provider, and any other kind reaches the androidx.media3 one.
        switch(kind) {
            case 21:
                return DebugViewProvider.a(width, height);
            default:
                return androidx.media3.common.DebugViewProvider.b(width, height);
        }
    }



    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Ignores kind. The listener must be an AnalyticsListener, and the FlagSet cast is
        // redundant because the parameter already has that type.
        DefaultAnalyticsCollector.c(
        (AnalyticsListener)listener,
        (FlagSet)flags
        );
    }

    @Override
    public void onCodecInitialized(String name, List list) {
        DefaultDecoderFactory.Builder.a(
                name,
                list
        );
    }

    @Override
    public void onError(VideoFrameProcessingException error) {
        DebugViewShaderProgram.c(
                error
        );
    }
}
