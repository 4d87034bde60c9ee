/*
 * Routes a two-argument Kotlin function call to one of thirty static lambda bodies, chosen by the
 * integer signature given at construction. The bodies are spread across several screen and
 * component singleton holders. The object keeps no other state, so instances with the same
 * signature behave the same wherever they are reused. Arguments are cast per branch: most branches
 * expect a Composer and an Integer, but the last two expect a pair of Strings. A caller must match
 * argument types to the signature it built with, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ComposableSingletons$ImageModalKt;
import com.ibm.events.android.wimbledon.home.ui.ComposableSingletons$HomeTabRowKt;
import com.ibm.events.android.wimbledon.login.ComposableSingletons$LoginScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ComposableSingletons$HelpScreenKt;
import com.ibm.events.android.wimbledon.news.ui.ComposableSingletons$HtmlTextKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.ComposableSingletons$EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.ComposableSingletons$EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.pal.components.ComposableSingletons$EditorialDividerKt;
import com.ibm.events.android.wimbledon.pal.components.content.ComposableSingletons$ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.image.ComposableSingletons$ImageTileKt;
import com.ibm.events.android.wimbledon.update.ComposableSingletons$ForceUpdateDialogKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonFunction2 implements Function2 {
    /**
     * Fixed selector for invoke. Values 0 through 28 hit their own case, and anything else,
     * including negatives, reaches the default LoginScreen branch.
     */
    public final int signature;

    public ComposableSingletonFunction2(int i) {
        this.signature = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns at once with no fall-through, so exactly one target runs per call and
        // its result is passed back unchanged.
        switch (this.signature) {
            case 0:
                // Cases 0 to 10 all target the component catalog holder. The second argument is
                // cast to Integer without unboxing, so a null there is handed to the callee as is.
                return ComposableSingletons$ComponentCatalogKt.lambda3$lambda2((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ComponentCatalogKt.lambda17$lambda16((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$ComponentCatalogKt.lambda25$lambda24((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$ComponentCatalogKt.lambda41$lambda40((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$ComponentCatalogKt.lambda118$lambda117((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$ComponentCatalogKt.lambda17$lambda15((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$ComponentCatalogKt.lambda25$lambda21((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$ComponentCatalogKt.lambda9$lambda8((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$ComponentCatalogKt.lambda33$lambda32((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ComponentCatalogKt.lambda20$lambda19((Composer) obj, (Integer) obj2);
            case 11:
                // Cases 11 and 12 call the Compose runtime's own composition singletons instead of
                // an app holder.
                return ComposableSingletons$CompositionKt.b((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$CompositionKt.a((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ContentHeroKt.lambda3$lambda2((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$ContentHeroKt.lambda8$lambda7((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$EditorialDividerKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 16:
                // Cases 13 to 27 each call a single screen or component holder, one or two cases
                // per holder, still with Composer and Integer arguments.
                return ComposableSingletons$EmailConsentScreenKt.lambda4$lambda3((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$EnableNotificationScreenKt.lambda17$lambda16((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$EnableNotificationScreenKt.lambda25$lambda24((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$ForceUpdateDialogKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$HelpScreenKt.lambda9$lambda8((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$HelpScreenKt.lambda17$lambda16((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$HomeTabRowKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$HtmlTextKt.lambda3$lambda2((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$HtmlTextKt.lambda6$lambda5((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ImageModalKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$ImageTileKt.lambda1$lambda0((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$LoginScreenKt.lambda15$lambda11((Composer) obj, (Integer) obj2);
            case 28:
                // From case 28 on, both arguments are cast to String, so passing a Composer here
                // throws ClassCastException. Example: signature 29, or 100, also lands in the
                // default branch and likewise needs two Strings.
                return ComposableSingletons$LoginScreenKt.lambda24$lambda23((String) obj, (String) obj2);
            default:
                return ComposableSingletons$LoginScreenKt.lambda25$lambda21((String) obj, (String) obj2);
        }
    }
}
