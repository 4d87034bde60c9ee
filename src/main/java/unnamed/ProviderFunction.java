/*
 * Returns a value from one of thirty no-argument providers picked by the kind given at
 * construction. Most are serializers for routes, web-view messages and content model fields, or
 * helpers of the JSON element serializer; the rest are preview and route callbacks and a few
 * library defaults. Only the kind is stored, so each call runs the chosen provider again. Kind 0
 * exits the switch to a sizing helper at the end, and any kind outside 0 to 28 gets the
 * live-stream tile's click action from default.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material3.adaptive.layout.LevitatedPaneScrimDefaults;

import com.ibm.events.android.core.dataservices.model.L1Category;
import com.ibm.events.android.core.dataservices.model.L3Content;
import com.ibm.events.android.wimbledon.designsystem.components.LinkKt;
import com.ibm.events.android.wimbledon.home.navigation.LiveRoute;
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTileKt;
import com.ibm.events.android.wimbledon.scores.navigation.LiveScoresRoute;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.tickets.model.JSMessageTicketsData;
import com.ibm.events.android.wimbledon.webview.js.JSMessageInfoModal;
import com.ibm.events.android.wimbledon.webview.js.JSMessageRefreshUser;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ProviderFunction implements Function0 {
    // Selects which provider invoke calls.
    public final int kind;

    /**
     * There is no range check; kind matters only inside invoke.
     */
    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 is listed last with no body, so it leaves the switch. Kinds above 28 or below 0
        // reach default.
        switch (this.kind) {
            default: {
                result = LiveVideoStreamTileKt.emptyClickAction();
                return result;
            }
            case 1: {
                result = JSMessageInfoModal.createSerializer();
                return result;
            }
            case 2: {
                result = JSMessageRefreshUser.createStringMapSerializer();
                return result;
            }
            case 3: {
                result = JSMessageTicketsData.Data.createTicketsSerializer();
                return result;
            }
            // Cases 4 to 8 call five different helpers of the same JSON serializer class. Only
            // this ordering fixes which kind gets which helper.
            case 4: {
                result = JsonElementSerializer.b();
                return result;
            }
            case 5: {
                result = JsonElementSerializer.c();
                return result;
            }
            case 6: {
                result = JsonElementSerializer.d();
                return result;
            }
            case 7: {
                result = JsonElementSerializer.e();
                return result;
            }
            case 8: {
                result = JsonElementSerializer.f();
                return result;
            }
            // Cases 9 to 14 supply serializers for fields of the two content models, three for
            // each.
            case 9: {
                result = L1Category.l2CategoriesSerializer();
                return result;
            }
            case 10: {
                result = L1Category.poiIdsSerializer();
                return result;
            }
            case 11: {
                result = L1Category.contentSerializer();
                return result;
            }
            case 12: {
                result = L3Content.typeSerializer();
                return result;
            }
            case 13: {
                result = L3Content.actionsSerializer();
                return result;
            }
            case 14: {
                result = L3Content.sectionsSerializer();
                return result;
            }
            case 15: {
                result = LazyLayoutItemAnimation.a();
                return result;
            }
            case 16: {
                result = LevitatedPaneScrimDefaults.a();
                return result;
            }
            // Cases 17 to 20 and 23 to 28 return callbacks grouped by the file they come from.
            // Neighbouring kinds call different functions, so they cannot stand in for one
            // another.
            case 17: {
                result = LinkKt.noOpPreviewActionZero();
                return result;
            }
            case 18: {
                result = LinkKt.noOpPreviewActionOne();
                return result;
            }
            case 19: {
                result = LinkKt.noOpPreviewActionTwo();
                return result;
            }
            case 20: {
                result = LinkKt.noOpPreviewActionThree();
                return result;
            }
            case 21: {
                result = LiveRoute.createSerializer();
                return result;
            }
            case 22: {
                result = LiveScoresRoute.createSerializer();
                return result;
            }
            case 23: {
                result = LiveScoresScreenKt.previewNoOpCallbackZero();
                return result;
            }
            case 24: {
                result = LiveScoresScreenKt.previewNoOpCallbackOne();
                return result;
            }
            case 25: {
                result = LiveScoresScreenKt.previewNoOpCallbackTwo();
                return result;
            }
            case 26: {
                result = LiveScoresScreenKt.previewNoOpCallbackThree();
                return result;
            }
            case 27: {
                result = LiveScoresScreenKt.emptyRouteCallback();
                return result;
            }
            case 28: {
                result = LiveScoresScreenKt.emptyRouteCallbackTwo();
                return result;
            }
            // Only kind 0 gets here, because its empty case falls out of the switch into the
            // sizing helper call below.
            case 0: 
        }
        result = InteractiveComponentSizeKt.a();
        return result;
    }
}
