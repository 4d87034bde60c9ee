/*
 * Gathers several single-method listener and calculator interfaces into one class. A single
 * classId field drives two switches: invoke with one argument forwards an audio output event to
 * the listener, and onCompleted forwards a feature-check result to one of six static handlers. The
 * other interface methods and the static helpers ignore classId. The static helpers read platform
 * fields and enum constants, or cast Object values to platform types.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.Gainmap;
import android.graphics.Shader;
import android.media.AudioDescriptor;
import android.media.AudioProfile;
import android.service.credentials.BeginGetCredentialOption;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.room.support.AutoCloser;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.getstoryteller.media3.common.FlagSet;
import com.getstoryteller.media3.exoplayer.source.preload.BasePreloadManager;
import com.getstoryteller.media3.exoplayer.source.preload.PreloadManagerListener;

public final class MultiInterfaceDispatcher implements FeatureManager.Callback, Arrangement.SpacingAlignmentCalculator, ListenerSet.Event,
        AutoCloser.Watch, GlShaderProgram.ErrorListener,
        com.getstoryteller.media3.common.util.ListenerSet.IterationFinishedEvent {

    /**
     * Shared by both switches, so a value only makes sense for the method actually called. For
     * example, 20 selects the underrun event in invoke but falls to the default handler if
     * onCompleted is called.
     */
    public final int classId;

    public MultiInterfaceDispatcher(int i) {
        this.classId = i;
    }

    public static int fontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static BlendMode colorDodgeBlendMode() {
        return BlendMode.COLOR_DODGE;
    }

    /**
     * This and the other cast helpers throw ClassCastException for a value of another type and
     * return null for null.
     */
    public static Gainmap asGainmap(Object value) {
        return (Gainmap) value;
    }

    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static AudioDescriptor asAudioDescriptor(Object value) {
        return (AudioDescriptor) value;
    }

    public static AudioProfile asAudioProfile(Object value) {
        return (AudioProfile) value;
    }

    public static BeginGetCredentialOption asBeginGetCredentialOption(Object value) {
        return (BeginGetCredentialOption) value;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object value) {
        return (OnBackInvokedDispatcher) value;
    }

    /**
     * Ignores classId and passes the size and layout direction unchanged to a static Arrangement
     * helper.
     */
    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int align(int i, LayoutDirection layoutDirection) {
        return Arrangement.e(i, layoutDirection);
    }

    /**
     * Also ignores classId; the time value comes from a static call every time it is read.
     */
    @Override // androidx.room.support.AutoCloser.Watch
    public long getMillis() {
        return AutoCloser.a();
    }

    /**
     * For example, classId 21 casts the listener to an audio output listener and reports release.
     * Any value outside 20 to 23, such as 24, instead expects an audio output provider listener
     * and reports a format support change.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        switch (this.classId) {
            case 20:
                ((AudioOutput.Listener) listener).onUnderrun();
                return;
            case 21:
                ((AudioOutput.Listener) listener).onReleased();
                return;
            case 22:
                ((AudioOutput.Listener) listener).onOffloadDataRequest();
                return;
            case 23:
                ((AudioOutput.Listener) listener).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) listener).onFormatSupportChanged();
                return;
        }
    }

    /**
     * Values 8 to 12 each pick a distinct static handler and every other value reaches the sixth,
     * so the enabled flag is delivered to exactly one handler per call.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        switch (this.classId) {
            case 8:
                AppEventsManager$start$1.e(enabled);
                return;
            case 9:
                AppEventsManager$start$1.d(enabled);
                return;
            case 10:
                AppEventsManager$start$1.a(enabled);
                return;
            case 11:
                AppEventsManager$start$1.f(enabled);
                return;
            case 12:
                AppEventsManager$start$1.c(enabled);
                return;
            default:
                AppEventsManager$start$1.b(enabled);
                return;
        }
    }

    /**
     * Forwards the shader program's processing exception to a static handler, whatever classId
     * holds.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public void onError(VideoFrameProcessingException exception) {
        BaseGlShaderProgram.c(exception);
    }

    /**
     * Second invoke overload, told apart by its FlagSet parameter. It casts the listener to a
     * preload manager listener and ignores classId.
     */
    @Override // com.getstoryteller.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flags) {
        BasePreloadManager.b((PreloadManagerListener) listener, flags);
    }
}
