/*
 * Captures six objects and runs one of three composables with them when invoked with a Composer
 * and an int. The typed constructor always picks provideAnalyticsContent, while the generic one
 * takes an explicit index and allows the other two. The six fields are untyped, so their meaning
 * changes with the branch: for the image modal they carry three strings, an Integer and two
 * functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.update.UpdateManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WimAppComposable implements Function2 {
    /**
     * 0 selects wimAppInnerContent, 1 selects provideAnalyticsContent, and every other value
     * selects imageModalBody.
     */
    public final int values;
    /**
     * In the image modal branch this slot holds the Function0, not an AnalyticsManager.
     */
    public final Object analyticsManager;
    public final Object appState;
    public final Object updateManager;
    public final Object accountRepository;
    public final Object configManager;
    public final Object modifier;

    public WimAppComposable(AnalyticsManager analyticsManager, WimAppState wimAppState, UpdateManager updateManager, UserAccountRepository userAccountRepository, ConfigManager configManager, Modifier modifier) {
        this.values = 1;
        this.analyticsManager = analyticsManager;
        this.appState = wimAppState;
        this.updateManager = updateManager;
        this.accountRepository = userAccountRepository;
        this.configManager = configManager;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.values) {
            case 0:
                return WimAppKt.wimAppInnerContent((AnalyticsManager) this.analyticsManager, (WimAppState) this.appState, (UpdateManager) this.updateManager, (UserAccountRepository) this.accountRepository, (ConfigManager) this.configManager, (Modifier) this.modifier, (Composer) p0, (Integer) p1);
            case 1:
                return WimAppKt.provideAnalyticsContent((AnalyticsManager) this.analyticsManager, (WimAppState) this.appState, (UpdateManager) this.updateManager, (UserAccountRepository) this.accountRepository, (ConfigManager) this.configManager, (Modifier) this.modifier, (Composer) p0, (Integer) p1);
            default:
                // Reads the fields differently from the app branches. appState, updateManager and
                // accountRepository are read as strings, configManager as the Integer,
                // analyticsManager as the Function0 and modifier as the Function3. A generic
                // constructor call must place its values to match, or these casts fail.
                return ImageModalKt.imageModalBody((String) this.appState, (String) this.updateManager, (String) this.accountRepository, (Integer) this.configManager, (Function0) this.analyticsManager, (Function3) this.modifier, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * Takes the six objects in the order appState, updateManager, accountRepository,
     * configManager, analyticsManager, modifier. In the typed constructor the analytics manager
     * comes first instead, so the two argument orders are not interchangeable.
     */
    public WimAppComposable(Object appState, Object updateManager, Object accountRepository, Object configManager, Object analyticsManager, Object modifier, int index) {
        this.values = index;
        this.appState = appState;
        this.updateManager = updateManager;
        this.accountRepository = accountRepository;
        this.configManager = configManager;
        this.analyticsManager = analyticsManager;
        this.modifier = modifier;
    }
}
