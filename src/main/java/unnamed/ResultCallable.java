/*
 * Wraps one captured object as a Callable so work can be submitted to an executor or task API and
 * run later. call casts the target to the type its kind requires and returns the result of a
 * static helper or an instance method on it. Branches reach Firebase, WebView, WorkManager, media
 * and image-loading code, so each instance is tied to the library its kind selects.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.session.SimpleBitmapLoader;
import androidx.media3.test.utils.MediaSourceTestRunner;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.utils.IdGenerator;

import coil3.decode.StaticImageDecoderKt;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.facebook.FacebookSdk;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class ResultCallable implements Callable {
    // selects which call this instance forwards to
    public final int kind;
    public final Object target;

    public ResultCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch with no cast, so its target needs no particular type
                // here.
                return Callables.d(this.target);
            case 1:
                // Kinds 1 and 10 call instance methods on the target directly rather than a static
                // helper.
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 3:
                return EventHub.p((EventHub) this.target);
            case 4:
                return FacebookSdk.d((FacebookSdk.InitializeCallback) this.target);
            case 5:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 6:
                return GlShaderProgramFrameProcessor.a((GlShaderProgramFrameProcessor) this.target);
            case 7:
                return IdGenerator.b((IdGenerator) this.target);
            case 8:
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) this.target);
            case 9:
                return MediaSourceTestRunner.b((Runnable) this.target);
            case 10:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 11:
                // Kinds 11 and 12 both use SimpleBitmapLoader but need different targets, a Uri
                // and a byte array respectively.
                return SimpleBitmapLoader.a((Uri) this.target);
            case 12:
                return SimpleBitmapLoader.b((byte[]) this.target);
            case 13:
                return StaticImageDecoderKt.a((AssetFileDescriptor) this.target);
            // Kind 14 and any unlisted value require a WebViewRendererBoundaryInterface target.
            default:
                return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) this.target);
        }
    }
}
