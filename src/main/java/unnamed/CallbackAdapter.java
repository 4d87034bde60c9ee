/*
 * One object can act as any of many single-method callback interfaces from media, UI, login, maps,
 * analytics and parsing libraries. Each callback forwards its arguments, together with the stored
 * target, to one fixed static helper or instance method. The target is held as Object and is only
 * cast to the expected type when the callback fires, so whoever creates an instance must pair it
 * with the right target for the interface it will serve as. The type code matters only in run,
 * onSuccess and timeUsToTargetTime; every other callback ignores it.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.SpeedChangingAudioProcessor;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampConsumer;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.GlShaderProgramPacketProcessor;
import androidx.media3.effect.TimestampAdjustment;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.test.utils.FakePlayer;
import androidx.navigationevent.OnBackCompletedFallback;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.adobe.marketing.mobile.launch.rulesengine.json.HistoricalCondition;
import com.adobe.marketing.mobile.rulesengine.FunctionBlock;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.getstoryteller.media3.container.ReorderingBufferQueue;
import com.getstoryteller.media3.extractor.BinarySearchSeeker;
import com.getstoryteller.media3.extractor.FlacStreamMetadata;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.maps.android.compose.MapPropertiesNode;
import com.ibm.events.android.wimbledon.map.util.LocationPermissionHandler;
import com.ibm.events.android.wimbledon.map.util.LocationService;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.mockito.internal.util.Supplier;

public final class CallbackAdapter implements RequirementsWatcher.Listener, TimestampAdjustment.TimestampMap, NodeVisitor,
        Transformer, ExtensionEventListener, SimpleBasePlayer.PositionSupplier, Continuation,
        BinarySearchSeeker.SeekTimestampConverter, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter,
        FragmentResultListener, ReorderingBufferQueue.OutputConsumer,
        androidx.media3.container.ReorderingBufferQueue.OutputConsumer, OnSuccessListener,
        GlShaderProgram.ErrorListener, FunctionBlock, EventListener.Factory, coil3.EventListener.Factory,
        InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, LoginClient.OnCompletedListener,
        GoogleMap.OnMapLoadedCallback, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener,
        Supplier, FileDownloadTask.Callback, CorePixelDp, OnBackCompletedFallback {
    /**
     * Selects a helper only in run, onSuccess and timeUsToTargetTime; for example, 23 in run
     * selects the MaskableFrameLayout path and 7 in timeUsToTargetTime selects the
     * com.getstoryteller FlacStreamMetadata path.
     */
    public final int type;
    /**
     * Receiver or captured value for whichever callback is used; it is never checked at
     * construction, so a mismatched target fails with ClassCastException only when the callback
     * runs.
     */
    public final Object target;

    /**
     * The target comes first and the type code second, the reverse of the field order.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Only code 23 reaches MaskableFrameLayout; any other code, even one meant for another
        // interface, casts the target to NavigationView.
        switch (this.type) {
            case 23:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public void onCornerSizeChange(float cornerSize) {
        // Ignores the type code, so any instance registered as a corner-size listener must hold a
        // MaterialButton.
        MaterialButton.b((MaterialButton) this.target, cornerSize);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle options) {
        // The helper's boolean goes back unchanged to the input connection; the target must be a
        // View.
        return InputConnectionCompat.a((View) this.target, content, flags, options);
    }

    @Override // androidx.navigationevent.OnBackCompletedFallback
    public void onBackCompletedFallback() {
        OnBackPressedDispatcher.a((OnBackPressedDispatcher) this.target);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        // The target is a raw List, passed along with the downloaded file; its element type is not
        // checked here.
        ModelManager.TaskHandler.Companion.a((List) this.target, file);
    }

    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.c((LoginFragment) this.target, result);
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public void onError(VideoFrameProcessingException exception) {
        GlShaderProgramPacketProcessor.a((GlShaderProgramPacketProcessor) this.target, exception);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirements, int requirementState) {
        DownloadManager.a((DownloadManager) this.target, requirements, requirementState);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // Code 12 routes to the credential controller and 19 to the location-settings handler; any
        // other code treats the target as a LastLocationHandler. The result is passed on uncast,
        // so its type is left to the helper.
        switch (this.type) {
            case 12:
                GetCredentialController.f((CredentialResponseHandler) this.target, result);
                return;
            case 19:
                LocationService.invokeSettingsCallback((LocationSettingsHandler) this.target, result);
                return;
            default:
                LocationService.invokeLastLocationCallback((LastLocationHandler) this.target, result);
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle result) {
        // The target is a two-argument Kotlin function that is handed, with requestKey and result,
        // to FragmentKt.a.
        FragmentKt.a((Function2) this.target, requestKey, result);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result is cast to Map, so this callback must be registered where the delivered
        // result is a Map; any other result throws ClassCastException.
        LocationPermissionHandler.onPermissionsResult((LocationPermissionHandler) this.target, (Map) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Two tasks are involved: the task stored as target when this was created and the
        // completed task passed in by the continuation. Both go to FirebaseRemoteConfig.e, and its
        // return value becomes the continuation's result.
        return FirebaseRemoteConfig.e((Task) this.target, task);
    }

    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest request) {
        // There are two create overloads because coil and coil3 declare separate Factory
        // interfaces. Each casts the target to its own library's EventListener, so one instance
        // serves only the library whose listener it holds.
        return ImageLoader.Builder.a((EventListener) this.target, request);
    }

    @Override // coil3.EventListener.Factory
    public coil3.EventListener create(coil3.request.ImageRequest request) {
        return coil3.ImageLoader.Builder.e((coil3.EventListener) this.target, request);
    }

    @Override // com.adobe.marketing.mobile.ExtensionEventListener
    public void hear(Event event) {
        EventHub.h((AdobeCallback) this.target, event);
    }

    @Override // androidx.constraintlayout.core.state.CorePixelDp
    public float toPixels(float dp) {
        // The dp value is passed with the stored Compose Density, and the helper's float is
        // returned as the pixel value.
        return MotionMeasurer.a((Density) this.target, dp);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // The incoming object must be a SessionEvent; the helper's return value is what this
        // Transformer produces.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // com.getstoryteller.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long timeUs) {
        // Code 7 uses the com.getstoryteller FlacStreamMetadata and any other code uses the
        // androidx one; both return getSampleNumber for the given microsecond time as the seek
        // target.
        switch (this.type) {
            case 7:
                return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
            default:
                return ((androidx.media3.extractor.FlacStreamMetadata) this.target).getSampleNumber(timeUs);
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void consume(long sampleTimeUs, ParsableByteArray part) {
        // The androidx and com.getstoryteller OutputConsumer interfaces take different
        // ParsableByteArray types, so the parameter type decides which consume runs; the target
        // must be the FragmentedMp4Extractor from the same package.
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.target, sampleTimeUs, part);
    }

    @Override // com.getstoryteller.media3.container.ReorderingBufferQueue.OutputConsumer
    public void consume(long sampleTimeUs, com.getstoryteller.media3.common.util.ParsableByteArray part) {
        com.getstoryteller.media3.extractor.mp4.FragmentedMp4Extractor.b((com.getstoryteller.media3.extractor.mp4.FragmentedMp4Extractor) this.target, sampleTimeUs, part);
    }

    @Override // org.jsoup.select.NodeVisitor
    public void head(Node node, int depth) {
        // The same StringBuilder target is passed for every node visited, so all visits in a
        // traversal share one builder.
        Element.c((StringBuilder) this.target, node, depth);
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public long getPosition() {
        // The position is read through FakePlayer.q0 every time it is requested and is not cached
        // here.
        return FakePlayer.q0((FakePlayerTaskLambda) this.target);
    }

    /**
     * The mapped time is not returned but delivered to timestampConsumer through the processor's
     * asynchronous speed-adjusted lookup.
     */
    @Override // androidx.media3.effect.TimestampAdjustment.TimestampMap
    public void calculateOutputTimeUs(long timeUs, TimestampConsumer timestampConsumer) {
        ((SpeedChangingAudioProcessor) this.target).getSpeedAdjustedTimeAsync(timeUs, timestampConsumer);
    }

    @Override // com.adobe.marketing.mobile.rulesengine.FunctionBlock
    public Object execute(Object[] args) {
        // The rule engine's argument array is forwarded whole, together with the stored
        // HistoricalCondition.
        return HistoricalCondition.a((HistoricalCondition) this.target, args);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public void onMapLoaded() {
        // The target is a no-argument Kotlin function that is passed to MapPropertiesNode.e once
        // the map reports it has loaded.
        MapPropertiesNode.e((Function0) this.target);
    }

    @Override // org.mockito.internal.util.Supplier
    public Object get() {
        // Returns the Field's generic type, so a parameterised field yields a ParameterizedType
        // rather than a raw Class.
        return ((Field) this.target).getGenericType();
    }
}
