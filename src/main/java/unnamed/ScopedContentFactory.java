/*
 * Three-argument function that binds one label string and, when invoked with a layout scope, a
 * Composer and an Integer, passes the label and those values to one of fifteen UI builders,
 * returning the builder's result. Kinds 0 to 13 each select one builder, and any other value goes
 * to WimLoginScreenKt.accountButtonLabel. The first argument must be the scope type the selected
 * builder casts to.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialogKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function3;

public final class ScopedContentFactory implements Function3 {
    public final int kind;
    public final String label;

    public ScopedContentFactory(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Composer and Integer casts run before the switch, so a wrong type in the second or
        // third argument fails for every kind. A null third argument throws NullPointerException
        // on unboxing. Otherwise the int is handed on unchanged.
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Scope types by kind: 0, 4, 6, 7 and 8 need a LazyItemScope; 5 needs a ColumnScope; and 1
        // to 3, 9 to 13 and every other value need a RowScope. For example, kind 6 given a
        // RowScope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DiagnosticsDialogKt.buildDiagnosticsItem(this.label, (LazyItemScope) obj, composer, intValue);
            case 1:
                return ForceUpdateDialogKt.buttonText(this.label, (RowScope) obj, composer, intValue);
            case 2:
                return ManageAccountScreenKt.logoutDialogCancelLabel(this.label, (RowScope) obj, composer, intValue);
            case 3:
                return ManageAccountScreenKt.logoutDialogConfirmLabel(this.label, (RowScope) obj, composer, intValue);
            case 4:
                return MapScreenKt.renderPoiDescriptionItem(this.label, (LazyItemScope) obj, composer, intValue);
            case 5:
                return OnboardingScreenKt.testOnboardingActionItemContent(this.label, (ColumnScope) obj, composer, intValue);
            case 6:
                return PlayersScreenKt.sectionHeaderItem(this.label, (LazyItemScope) obj, composer, intValue);
            case 7:
                return VideoAndRadioTabScreenKt.headerItemContent(this.label, (LazyItemScope) obj, composer, intValue);
            case 8:
                return VideoAndRadioTabScreenKt.titleItemContent(this.label, (LazyItemScope) obj, composer, intValue);
            case 9:
                return WebViewWithTimeoutKt.permissionButtonText(this.label, (RowScope) obj, composer, intValue);
            case 10:
                return WebViewWithTimeoutKt.permissionButtonLabel(this.label, (RowScope) obj, composer, intValue);
            case 11:
                return WimAppConfirmationDialogKt.optionalActionButtonText(this.label, (RowScope) obj, composer, intValue);
            case 12:
                return WimAppConfirmationDialogKt.primaryButtonText(this.label, (RowScope) obj, composer, intValue);
            case 13:
                return WimLoginScreenKt.emailButtonLabel(this.label, (RowScope) obj, composer, intValue);
            default:
                return WimLoginScreenKt.accountButtonLabel(this.label, (RowScope) obj, composer, intValue);
        }
    }
}
