/*
 * Supplies thirty different values through one no-argument Kotlin function: preview helpers,
 * serializer factories, and Compose text and layout helpers. The only state is the constructor's
 * index, which picks the source. Because nothing else is captured, an instance can be made
 * wherever a Function0 is expected. Each invoke calls the chosen source anew instead of caching
 * its result.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;

import com.ibm.events.android.core.dataservices.model.SupportAndSettingsItem;
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;
import com.ibm.events.android.wimbledon.more.navigation.StorytellerRoute;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketResaleRoute;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactoryFunction0 implements Function0 {
    /**
     * Indices 0 to 28 have explicit cases. 29 and every other value, negatives included, fall to
     * the default and return the TicketResaleRoute serializer.
     */
    public final int $id;

    public ScreenFactoryFunction0(int id) {
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            // Cases 0 to 3 return SponsoredBannerKt's previewNoOpAction3 to previewNoOpAction6, in
            // that order.
            case 0:
                return SponsoredBannerKt.previewNoOpAction3();
            case 1:
                return SponsoredBannerKt.previewNoOpAction4();
            case 2:
                return SponsoredBannerKt.previewNoOpAction5();
            case 3:
                return SponsoredBannerKt.previewNoOpAction6();
            // Cases 4 to 11 return list serializers of the StaticConfigRepository nested types.
            // The factory is asked again on each invoke.
            case 4:
                return StaticConfigRepository.ConsentItem.stringListSerializer();
            case 5:
                return StaticConfigRepository.Consents.consentItemListSerializer();
            case 6:
                return StaticConfigRepository.Consents.stringListSerializer();
            case 7:
                return StaticConfigRepository.DataStaticConfig.groupedPropertyListSerializer();
            case 8:
                return StaticConfigRepository.DataStaticConfig.consentsListSerializer();
            case 9:
                return StaticConfigRepository.GroupedProperty.valueListSerializer();
            case 10:
                return StaticConfigRepository.Messaging.rolesListSerializer();
            case 11:
                return StaticConfigRepository.Messaging.subscriptionsListSerializer();
            // Cases 12 and 13 reach StorytellerRoute and SupportAndSettingsItem, which sit outside
            // the config repository.
            case 12:
                return StorytellerRoute.createSerializer();
            case 13:
                return SupportAndSettingsItem.listSerializer();
            // Cases 14 to 19 return SystemBannerKt's previewClickNoOpZero to previewClickNoOpFive,
            // so index minus 14 gives the suffix number.
            case 14:
                return SystemBannerKt.previewClickNoOpZero();
            case 15:
                return SystemBannerKt.previewClickNoOpOne();
            case 16:
                return SystemBannerKt.previewClickNoOpTwo();
            case 17:
                return SystemBannerKt.previewClickNoOpThree();
            case 18:
                return SystemBannerKt.previewClickNoOpFour();
            case 19:
                return SystemBannerKt.previewClickNoOpFive();
            case 20:
                return TabItemsKt.doNothing();
            // Cases 21 to 27 forward to Compose library helpers, and each result is returned as a
            // plain Object.
            case 21:
                return TextContextMenuProviderKt.a();
            case 22:
                return TextContextMenuProviderKt.b();
            case 23:
                return TextKt.f();
            case 24:
                return TextLinkScope.f();
            case 25:
                return TextLinkScope.g();
            case 26:
                return TextSelectionColorsKt.a();
            case 27:
                return ThreePaneScaffoldKt.g();
            // Case 28 returns TicketInfoModalKt.previewDismiss.
            case 28:
                return TicketInfoModalKt.previewDismiss();
            // Also reached by any index outside 0 to 28.
            default:
                return TicketResaleRoute.createSerializer();
        }
    }
}
