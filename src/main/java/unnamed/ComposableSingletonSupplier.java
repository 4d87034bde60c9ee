/*
 * Returns the result of one static accessor, picked by the integer given at construction, each
 * time the function is invoked. Values 0 to 28 go to accessors on the ticket banner, ticket
 * detail, ticket timeout and login screen singleton classes, then two Compose runtime classes,
 * then list and property serializers on the consent model types. Any other value, negative ones
 * included, takes the default branch. Nothing is cached between calls, so repeated invocations
 * return whatever the accessor yields each time.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.ibm.events.android.core.dataservices.model.ConsentItem;
import com.ibm.events.android.core.dataservices.model.ConsentSection;
import com.ibm.events.android.core.dataservices.model.ConsentsData;
import com.ibm.events.android.wimbledon.home.ui.ComposableSingletons$TicketBannerKt;
import com.ibm.events.android.wimbledon.onboarding.login.ComposableSingletons$WimLoginScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    /**
     * The only state, fixed at construction; renumbering the cases silently changes which accessor
     * every existing instance reaches.
     */
    public final int kind;

    public ComposableSingletonSupplier(int i) {
        this.kind = i;
    }

    /**
     * Each case returns directly, so exactly one accessor runs per call and nothing falls through;
     * for example, kind 9 reaches the first timeout accessor and returns its value as-is.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TicketBannerKt.noOpEventTrueSecondaryAction();
            case 1:
                return ComposableSingletons$TicketBannerKt.noOpPreviewPrimaryAction();
            case 2:
                return ComposableSingletons$TicketBannerKt.noOpPreviewSecondaryAction();
            case 3:
                return ComposableSingletons$TicketsDetailScreenKt.successDetailActionNoOp();
            case 4:
                return ComposableSingletons$TicketsDetailScreenKt.ticketsDetailNoOpSecond();
            case 5:
                return ComposableSingletons$TicketsDetailScreenKt.successDetailNoOp();
            case 6:
                return ComposableSingletons$TicketsDetailScreenKt.ticketsDetailNoOpFirst();
            case 7:
                return ComposableSingletons$TicketsDetailScreenKt.ticketsDetailNoOpThird();
            case 8:
                return ComposableSingletons$TicketsDetailScreenKt.loadingDetailNoOp();
            case 9:
                return ComposableSingletons$TicketsTimeoutScreenKt.timeoutNoOpFirst();
            case 10:
                return ComposableSingletons$TicketsTimeoutScreenKt.timeoutNoOpSecond();
            case 11:
                return ComposableSingletons$TicketsTimeoutScreenKt.timeoutNoOpThird();
            case 12:
                return ComposableSingletons$TicketsTimeoutScreenKt.timeoutNoOpFourth();
            case 13:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackF();
            case 14:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackE();
            case 15:
                return ComposableSingletons$WimLoginScreenKt.noOpEmailLinkingCallback();
            case 16:
                return ComposableSingletons$WimLoginScreenKt.noOpAccountLinkingCallback();
            case 17:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackA();
            case 18:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackG();
            case 19:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackC();
            case 20:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackB();
            case 21:
                return ComposableSingletons$WimLoginScreenKt.noOpWimLoginCallbackD();
            case 22:
                return CompositionErrorContextKt.a();
            // Cases 22 and 23 leave the app's own classes and call into Compose runtime classes
            // instead.
            case 23:
                return ComputedProvidableCompositionLocal.a();
            // Cases 24 to 28 return serializers from the consent model types; ConsentSection
            // supplies two different ones, so kinds 25 and 26 are not interchangeable.
            case 24:
                return ConsentItem.stringListSerializer();
            case 25:
                return ConsentSection.stringListSerializer();
            case 26:
                return ConsentSection.consentItemListSerializer();
            case 27:
                return ConsentsData.groupedPropertiesSerializer();
            case 28:
                return ConsentsData.consentSectionsSerializer();
            // Catches every kind outside 0 to 28, so an out-of-range value such as 29 or -1 still
            // returns an object instead of throwing.
            default:
                return ContentAlphaKt.a();
        }
    }
}
