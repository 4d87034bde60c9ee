/*
 * Returns a value from one of thirty no-argument factories picked by the kind given at
 * construction. These are route and menu serializer builders, analytics and background defaults,
 * top-bar and button preview actions, and a few library helpers. invoke takes no input and returns
 * whatever the chosen factory returns, calling it again on each use. Kind 0 and unlisted kinds
 * reach different code: 0 exits the switch to the registry call at the end, while any other
 * unlisted value goes to the default button preview action.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.text.AutofillHighlightKt;

import com.ibm.events.android.core.dataservices.model.AppMenu;
import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.theme.BackgroundKt;
import com.ibm.events.android.wimbledon.home.navigation.AmexVerifyRoute;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.navigation.AppNotificationsRoute;
import com.ibm.events.android.wimbledon.settings.navigation.AppPreferencesRoute;

import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {
    // Selects which factory invoke calls.
    public final int kind;

    /**
     * There is no range check; kind is read only inside invoke.
     */
    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Cases 1 to 28 each return directly. Kind 29 or -1 has no case and falls into default,
        // not into the code after the switch.
        switch (this.kind) {
            // Default shares its naming family with cases 14 to 28, so a new kind added past 28
            // without its own case would quietly return this preview action.
            default: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_1_3_0();
                return result;
            }
            case 1: {
                result = ActivityResultRegistryKt.c();
                return result;
            }
            // Cases 2, 7 and 8 each build a route serializer, and cases 4 to 6 build serializers
            // for three list fields of the menu model.
            case 2: {
                result = AmexVerifyRoute.createSerializer();
                return result;
            }
            case 3: {
                result = AnalyticsComposeKt.defaultAnalyticsManager();
                return result;
            }
            case 4: {
                result = AppMenu.tabsSerializer();
                return result;
            }
            case 5: {
                result = AppMenu.supportAndSettingsSerializer();
                return result;
            }
            case 6: {
                result = AppMenu.itemsSerializer();
                return result;
            }
            case 7: {
                result = AppNotificationsRoute.createSerializer();
                return result;
            }
            case 8: {
                result = AppPreferencesRoute.createSerializer();
                return result;
            }
            case 9: {
                result = AppTopBarActions.noOpBrandLogoClick();
                return result;
            }
            case 10: {
                result = AppTopBarActions.noOpPartnershipLogoClick();
                return result;
            }
            case 11: {
                result = AppTopBarKt.emptyTopBarAction();
                return result;
            }
            case 12: {
                result = AutofillHighlightKt.a();
                return result;
            }
            case 13: {
                result = BackgroundKt.defaultBackgroundTheme();
                return result;
            }
            // Cases 14 to 28 and default all call button preview actions whose name suffixes do
            // not follow the kind numbers. For example, 18 ends in 1_1_3_0 but 19 drops back to
            // 0_0_0_0_1_0, so look each one up rather than computing it.
            case 14: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_0_3_0();
                return result;
            }
            case 15: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_1_0_0();
                return result;
            }
            case 16: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_1_1_0();
                return result;
            }
            case 17: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_1_2_0();
                return result;
            }
            case 18: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_1_3_0();
                return result;
            }
            case 19: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_0_1_0();
                return result;
            }
            case 20: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_2_0_0();
                return result;
            }
            case 21: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_2_1_0();
                return result;
            }
            case 22: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_2_2_0();
                return result;
            }
            case 23: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_2_3_0();
                return result;
            }
            case 24: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_0_2_0();
                return result;
            }
            case 25: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_0_3_0();
                return result;
            }
            case 26: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_1_0_0();
                return result;
            }
            case 27: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_1_1_0();
                return result;
            }
            case 28: {
                result = BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_1_2_0();
                return result;
            }
            // Case 0 is empty and placed last, so it falls out of the switch. The two lines below
            // therefore run only when kind is 0.
            case 0: 
        }
        result = ActivityResultRegistry.a();
        return result;
    }
}
