/*
 * Captures four values and, when invoked with three more, forwards all seven to one of twelve
 * screen or component calls chosen by `kind`. Kinds 0 to 10 each have a case; any other value
 * falls through to the toast call at the end. In most branches the call-time arguments are a scope
 * or `PaddingValues`, then a Composer, then a boxed Integer. Kind 5 is the exception and receives
 * three Strings. Each branch casts the captured slots back to the exact types its target expects.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState;
import com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsUiState;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda3 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Types are not checked here. Slots that do not match the kind surface as a ClassCastException
     * on the first invoke.
     */
    public ScreenContentLambda3(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            // Kind 0 expects `PaddingValues` as its first call-time argument.
            case 0: {
                ScrollState scrollState = (ScrollState)this.first;
                AppNotificationsUiState appNotificationsUiState = (AppNotificationsUiState)this.second;
                AnalyticsManager analyticsManager = (AnalyticsManager)this.third;
                Function2 function2 = (Function2)this.fourth;
                return AppNotificationsScreenKt.h(scrollState, appNotificationsUiState, analyticsManager, function2, (PaddingValues)object, (Composer)object2, (Integer)object3);
            }
            // Kind 1 expects a `LazyItemScope` as its first call-time argument.
            case 1: {
                FollowingTabUiState.Success success = (FollowingTabUiState.Success)this.first;
                Function1 function1 = (Function1)this.second;
                Function1 function12 = (Function1)this.third;
                String string = (String)this.fourth;
                return FollowingTabScreenKt.m(success, function1, function12, string, (LazyItemScope)object, (Composer)object2, (Integer)object3);
            }
            // Kind 2 takes a `SaveableStateHolder` at call time and passes it after the four
            // captured layout values.
            case 2: {
                LazyLayoutPrefetchState lazyLayoutPrefetchState = (LazyLayoutPrefetchState)this.first;
                Modifier modifier = (Modifier)this.second;
                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy)this.third;
                State state = (State)this.fourth;
                return LazyLayoutKt.a(lazyLayoutPrefetchState, modifier, lazyLayoutMeasurePolicy, state, (SaveableStateHolder)object, (Composer)object2, (Integer)object3);
            }
            // Kinds 3 and 4 both start with `MoreUiState.Success` but capture different types
            // after it. Kind 3 holds state, function, state; kind 4 holds function, function,
            // `Function1`. Swapping the kind number therefore breaks the casts.
            case 3: {
                MoreUiState.Success success = (MoreUiState.Success)this.first;
                MutableState mutableState = (MutableState)this.second;
                Function0 function0 = (Function0)this.third;
                MutableState mutableState2 = (MutableState)this.fourth;
                return MoreScreenKt.H(success, mutableState, function0, mutableState2, (LazyItemScope)object, (Composer)object2, (Integer)object3);
            }
            case 4: {
                MoreUiState.Success success = (MoreUiState.Success)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.third;
                Function1 function1 = (Function1)this.fourth;
                return MoreScreenKt.h(success, function0, function02, function1, (LazyItemScope)object, (Composer)object2, (Integer)object3);
            }
            // Unlike every other branch, all three call-time arguments are cast to String and no
            // Composer is involved. The four captured slots must all be `MutableState`.
            case 5: {
                MutableState mutableState = (MutableState)this.first;
                MutableState mutableState3 = (MutableState)this.second;
                MutableState mutableState4 = (MutableState)this.third;
                MutableState mutableState5 = (MutableState)this.fourth;
                return ProfileGateScreenKt.i(mutableState, mutableState3, mutableState4, mutableState5, (String)object, (String)object2, (String)object3);
            }
            // Kind 6 expects `PaddingValues` at call time, with the modifier, String, view model
            // and callback captured.
            case 6: {
                Modifier modifier = (Modifier)this.first;
                String string = (String)this.second;
                SlamTrackerViewModel slamTrackerViewModel = (SlamTrackerViewModel)this.third;
                Function1 function1 = (Function1)this.fourth;
                return SlamtrackerScreenKt.e(modifier, string, slamTrackerViewModel, function1, (PaddingValues)object, (Composer)object2, (Integer)object3);
            }
            // Kind 7 receives a `Modifier` as its first call-time argument rather than a scope.
            case 7: {
                Brush brush = (Brush)this.first;
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState)this.second;
                TextFieldValue textFieldValue = (TextFieldValue)this.third;
                OffsetMapping offsetMapping = (OffsetMapping)this.fourth;
                return TextFieldCursorKt.b(brush, legacyTextFieldState, textFieldValue, offsetMapping, (Modifier)object, (Composer)object2, (Integer)object3);
            }
            // Kind 8 expects a `ColumnScope` at call time, and its fourth captured slot must be a
            // `Function4`.
            case 8: {
                String string = (String)this.first;
                AnnotatedString annotatedString = (AnnotatedString)this.second;
                ModalController modalController = (ModalController)this.third;
                Function4 function4 = (Function4)this.fourth;
                return TextModalKt.f(string, annotatedString, modalController, function4, (ColumnScope)object, (Composer)object2, (Integer)object3);
            }
            // Kind 9 expects `PaddingValues`; its captured String is passed last among the
            // captured values.
            case 9: {
                TicketResaleUiState ticketResaleUiState = (TicketResaleUiState)this.first;
                Modifier modifier = (Modifier)this.second;
                Function1 function1 = (Function1)this.third;
                String string = (String)this.fourth;
                return TicketResaleScreenKt.h(ticketResaleUiState, modifier, function1, string, (PaddingValues)object, (Composer)object2, (Integer)object3);
            }
            // Kind 10 captures a `Resource` followed by two `MutableState` values and a
            // `MutableIntState`.
            case 10: {
                Resource resource = (Resource)this.first;
                MutableState mutableState = (MutableState)this.second;
                MutableState mutableState6 = (MutableState)this.third;
                MutableIntState mutableIntState = (MutableIntState)this.fourth;
                return TicketsDetailScreenKt.r(resource, mutableState, mutableState6, mutableIntState, (PaddingValues)object, (Composer)object2, (Integer)object3);
            }
        }
        // Every kind outside 0 to 10 lands here and expects an `AnimatedVisibilityScope` as the
        // first call-time argument.
        SnackbarData snackbarData = (SnackbarData)this.first;
        ToastStyle toastStyle = (ToastStyle)this.second;
        ToastVariant toastVariant = (ToastVariant)this.third;
        Function1 function1 = (Function1)this.fourth;
        return ToastKt.A(snackbarData, toastStyle, toastVariant, function1, (AnimatedVisibilityScope)object, (Composer)object2, (Integer)object3);
    }
}
