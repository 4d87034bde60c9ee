/*
 * Provides a single Function1 class for thirty stateless one-argument callbacks. The kind set at
 * construction picks which static function receives the argument, and that function's result is
 * returned. The cases cover text input, semantics and focus blocks, default handlers for the live
 * scores, map and web view screens, logging, error handlers and cache metadata. There is no other
 * field, so two instances with the same kind behave identically. The argument is cast to the type
 * the chosen function expects, and a wrong type throws ClassCastException.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material.ListItemKt;
import androidx.compose.material3.adaptive.layout.LevitatedPaneScrimKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.media3.common.PlaybackException;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.network.http.LoggingInterceptor;
import com.apollographql.cache.normalized.api.MetadataGeneratorContext;
import com.ibm.events.android.wimbledon.MainActivity;
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.MediaPlayerUtilsKt;
import com.ibm.events.android.wimbledon.designsystem.components.LinkKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel;
import com.ibm.events.android.wimbledon.map.viewmodel.TrayState;
import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTileKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.webview.ManagedWebViewKt;
import com.torsano.domain.entities.StorytellerError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiFunction1 implements Function1 {
    /**
     * Values 0 to 28 select an explicit case; every other value, including negative ones, reaches
     * MetadataGeneratorContext.a.
     */
    public final int kind;

    public MultiFunction1(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LegacyTextFieldState.d((TextFieldValue) obj);
            case 1:
                // Kinds 1 and 2 both target LegacyTextInputMethodRequest: 1 takes a List and 2 an
                // ImeAction.
                return LegacyTextInputMethodRequest.c((List) obj);
            case 2:
                return LegacyTextInputMethodRequest.b((ImeAction) obj);
            case 3:
                return LevitatedPaneScrimKt.b((SemanticsPropertyReceiver) obj);
            case 4:
                // Kinds 4 and 5 take the same FocusProperties receiver but apply different focus
                // settings, one for links and one for icons.
                return LinkKt.applyLinkFocus((FocusProperties) obj);
            case 5:
                return LinkKt.applyIconFocus((FocusProperties) obj);
            case 6:
                return ListItemKt.b((SemanticsPropertyReceiver) obj);
            case 7:
                // Requires a boxed Boolean; any other object fails the cast.
                return LiveRadioStreamTileKt.onPlayingChanged((Boolean) obj);
            case 8:
                // Kinds 8 to 15 each take one String and call a different default handler of the
                // live scores screen, from match click through to day selection.
                return LiveScoresScreenKt.defaultOnMatchClick((String) obj);
            case 9:
                return LiveScoresScreenKt.defaultOnPlayerClick((String) obj);
            case 10:
                return LiveScoresScreenKt.defaultOnCourtClick((String) obj);
            case 11:
                return LiveScoresScreenKt.defaultOnVideoClick((String) obj);
            case 12:
                return LiveScoresScreenKt.defaultOnRadioClick((String) obj);
            case 13:
                return LiveScoresScreenKt.defaultOnStatsClick((String) obj);
            case 14:
                return LiveScoresScreenKt.defaultOnFilterChange((String) obj);
            case 15:
                return LiveScoresScreenKt.defaultOnDaySelected((String) obj);
            case 16:
                return LocalActivityKt.a((CompositionLocalAccessorScope) obj);
            case 17:
                // Kinds 17 and 18 route a String to two separate LoggingInterceptor functions.
                return LoggingInterceptor.a((String) obj);
            case 18:
                return LoggingInterceptor.b((String) obj);
            case 19:
                return MainActivity.onStorytellerError((StorytellerError) obj);
            case 20:
                return ManagedWebViewKt.defaultOnUrlChange((String) obj);
            case 21:
                // Kinds 21 to 25 call the five map semantics blocks in the order E, C, D, A, B, so
                // the kind number does not follow the letter.
                return MapScreenKt.emptySemanticsBlockE((SemanticsPropertyReceiver) obj);
            case 22:
                return MapScreenKt.emptySemanticsBlockC((SemanticsPropertyReceiver) obj);
            case 23:
                return MapScreenKt.emptySemanticsBlockD((SemanticsPropertyReceiver) obj);
            case 24:
                return MapScreenKt.emptySemanticsBlockA((SemanticsPropertyReceiver) obj);
            case 25:
                return MapScreenKt.emptySemanticsBlockB((SemanticsPropertyReceiver) obj);
            case 26:
                return MapScreenKt.defaultOnTrayStateChange((TrayState) obj);
            case 27:
                // Any Exception subclass passes this cast, while kind 28 accepts only a
                // PlaybackException.
                return MapViewModel.onMapError((Exception) obj);
            case 28:
                return MediaPlayerUtilsKt.onPlaybackError((PlaybackException) obj);
            default:
                return MetadataGeneratorContext.a((CompiledArgument) obj);
        }
    }
}
