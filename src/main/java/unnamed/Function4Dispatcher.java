/*
 * Routes a four-argument call to one of seventeen static functions, picked by the selector given
 * at construction, and returns that function's result. Most branches forward a RowScope,
 * AppTopBarActions, Composer and Integer to a composable singleton for one screen; one forwards a
 * ColumnScope and ModalController instead, one takes a CoroutineContext, Context, SelectedTextType
 * and LocaleList, and the default takes four strings. The instance keeps only the selector, so
 * argument types are checked only by the casts in each branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.intl.LocaleList;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.ComposableSingletons$VideoPlayerKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.home.storyteller.ComposableSingletons$StorytellerScreenKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.pal.components.topbar.ComposableSingletons$WimTopBarKt;
import com.ibm.events.android.wimbledon.players.ui.ComposableSingletons$PlayersScreenKt;
import com.ibm.events.android.wimbledon.schedule.ComposableSingletons$ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$ScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$SettingsPageScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsTimeoutScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.ui.ComposableSingletons$WimAppKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class Function4Dispatcher implements Function4 {
    /**
     * Fixed at construction; values 0 to 15 pick a named branch and any other value, negative
     * included, picks the four-string default.
     */
    public final int selector;

    public Function4Dispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch casts the four arguments to the types its target expects, so a caller whose
        // arguments do not match the selector gets a ClassCastException here instead of a compile
        // error.
        switch (this.selector) {
            case 0:
                // Selectors 0 through 12 and 14 share the same argument shape, so for those the
                // selector alone decides which screen's content runs.
                return ComposableSingletons$PalComponentCatalogKt.f1((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 1:
                return ComposableSingletons$PalComponentCatalogKt.O0((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 2:
                return ComposableSingletons$PlayersScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 3:
                return ComposableSingletons$ProfileGateScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 4:
                return ComposableSingletons$ScheduleScreenKt.b((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 5:
                return ComposableSingletons$ScoresScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 6:
                return ComposableSingletons$SettingsPageScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 7:
                return ComposableSingletons$SlamtrackerScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 8:
                return ComposableSingletons$StorytellerScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 9:
                return ComposableSingletons$TicketResaleScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 10:
                return ComposableSingletons$TicketsScreenKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 11:
                return ComposableSingletons$TicketsTimeoutScreenKt.f((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 12:
                return ComposableSingletons$VideoPlayerKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 13:
                // Selector 13 is the one composable branch that expects a ColumnScope and a
                // ModalController instead of a RowScope and AppTopBarActions.
                return ComposableSingletons$WimAppKt.a((ColumnScope) obj, (ModalController) obj2, (Composer) obj3, (Integer) obj4);
            case 14:
                return ComposableSingletons$WimTopBarKt.a((RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, (Integer) obj4);
            case 15:
                // Selector 15 takes no Composer: its arguments are a coroutine context, an Android
                // Context, a selected-text type and a locale list.
                return PlatformSelectionBehaviors_androidKt.b((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
            // The fallback also catches any out-of-range selector, whose arguments would then be
            // cast to String.
            default:
                return ProfileGateScreenKt.b((String) obj, (String) obj2, (String) obj3, (String) obj4);
        }
    }
}
