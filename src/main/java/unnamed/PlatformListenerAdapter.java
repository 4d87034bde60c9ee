/*
 * Implements thirteen callback interfaces from several libraries in one class, so a single object
 * can be handed to whichever API needs one of them. The interface in use is decided by where the
 * caller passes the instance. Only getInterpolation, invoke and isIncluded read kind, and each
 * picks among a few static helpers by it. Every other override ignores kind and forwards to one
 * fixed helper. Three static methods cast an Object to a platform type or return a platform Class.
 */
package unnamed;

public final class PlatformListenerAdapter implements com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier,androidx.core.view.OnApplyWindowInsetsListener,androidx.media3.effect.GlShaderProgram.ErrorListener,androidx.media3.common.util.ListenerSet.Event,com.getstoryteller.media3.common.util.ListenerSet.Event,com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction,androidx.media3.effect.HardwareBufferFrame.ReleaseCallback,androidx.compose.ui.text.TextInclusionStrategy,com.google.android.material.textfield.TextInputLayout.LengthCounter,androidx.constraintlayout.core.state.Interpolator,androidx.media3.test.utils.VideoFrameProcessorTestRunner.OnOutputFrameAvailableForRenderingListener,androidx.media3.test.utils.VideoFrameProcessorTestRunner.OnVideoFrameProcessingEndedListener,androidx.compose.ui.text.input.VisualTransformation {
    /**
     * Only getInterpolation, invoke and isIncluded read this field, and they test the values 3,
     * 10, 11 and 17 to 22; any other value falls to each method's default.
     */
    public final int kind;

    public PlatformListenerAdapter(int kind) {
            this.kind = kind;
        }

    /**
     * A plain cast: a wrong type throws ClassCastException, and null is returned as null; the
     * spatializer cast below behaves the same way.
     */
    public static android.adservices.topics.TopicsManager castToTopicsManager(Object obj) {
            return (android.adservices.topics.TopicsManager) obj;
        }

    public static android.media.Spatializer heyLookItsJustAnObjectImWrapped(Object obj) {
            return (android.media.Spatializer) obj;
        }

    public static Class topicsManagerClass() {
            return android.adservices.topics.TopicsManager.class;
        }

    /**
     * Ignores kind: any Key is cast to LegacyProtoKey and passed to the legacy streaming AEAD
     * factory, so a key of another class throws ClassCastException.
     */
    @Override
    public final java.lang.Object constructPrimitive(com.google.crypto.tink.Key obj) throws java.security.GeneralSecurityException {
            return com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead.create((com.google.crypto.tink.internal.LegacyProtoKey) obj);
        }

    /**
     * countLength, filter, get, onApplyWindowInsets, onEnded, onError,
     * onFrameAvailableForRendering and release all ignore kind and forward their arguments
     * unchanged to one static helper each.
     */
    @Override
    public final int countLength(android.text.Editable editable) {
            return com.google.android.material.textfield.TextInputLayout.c(editable);
        }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString annotatedString) {
            return androidx.compose.ui.text.input.VisualTransformation.Companion.a(annotatedString);
        }

    @Override
    public final java.lang.Object get() throws java.security.GeneralSecurityException {
            return com.google.crypto.tink.signature.RsaSsaPssSignKeyManager.c();
        }

    @Override
    public final float getInterpolation(float f) {
            // Kinds 17 to 22 each pick one Transition helper. Any other kind, including values
            // used by the other interfaces, gets the default helper, so an instance built with
            // kind 3 still returns a value here rather than failing.
            switch (this.kind) {
                case 17:
                    return androidx.constraintlayout.core.state.Transition.a(f);
                case 18:
                    return androidx.constraintlayout.core.state.Transition.h(f);
                case 19:
                    return androidx.constraintlayout.core.state.Transition.f(f);
                case 20:
                    return androidx.constraintlayout.core.state.Transition.e(f);
                case 21:
                    return androidx.constraintlayout.core.state.Transition.c(f);
                case 22:
                    return androidx.constraintlayout.core.state.Transition.g(f);
                default:
                    return androidx.constraintlayout.core.state.Transition.b(f);
            }
        }

    @Override
    public final void invoke(Object listener) {
            // Only kind 3 casts to the androidx Player.Listener; every other kind casts to the
            // other Player.Listener type, so an androidx listener given with a different kind
            // throws ClassCastException.
            switch (this.kind) {
                case 3:
                    ((androidx.media3.common.Player.Listener) listener).onRenderedFirstFrame();
                    return;
                default:
                    ((com.getstoryteller.media3.common.Player.Listener) listener).onRenderedFirstFrame();
                    return;
            }
        }

    @Override
    public final boolean isIncluded(androidx.compose.ui.geometry.Rect rect,androidx.compose.ui.geometry.Rect rect2) {
            // Kinds 10 and 11 pick their own helper, and all other kinds share the default; both
            // rectangles are passed through in the same order.
            switch (this.kind) {
                case 10:
                    return androidx.compose.ui.text.TextInclusionStrategy.Companion.c(rect, rect2);
                case 11:
                    return androidx.compose.ui.text.TextInclusionStrategy.Companion.a(rect, rect2);
                default:
                    return androidx.compose.ui.text.TextInclusionStrategy.Companion.b(rect, rect2);
            }
        }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view,androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
            return com.torsano.ui.search.SearchActivity.a(view, windowInsetsCompat);
        }

    @Override
    public final void onEnded() {
            androidx.media3.test.utils.VideoFrameProcessorTestRunner.Builder.a();
        }

    @Override
    public final void onError(androidx.media3.common.VideoFrameProcessingException videoFrameProcessingException) {
            androidx.media3.effect.SeparableConvolutionShaderProgram.b(videoFrameProcessingException);
        }

    @Override
    public final void onFrameAvailableForRendering(long j) {
            androidx.media3.test.utils.VideoFrameProcessorTestRunner.Builder.b(j);
        }

    @Override
    public final void release(androidx.media3.effect.SyncFenceCompat syncFenceCompat) {
            androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue.d(syncFenceCompat);
        }
}
