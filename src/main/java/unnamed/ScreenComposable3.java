/*
 * A Function2 that repeats one of thirteen composable calls, each of which takes a single
 * Function0 and a changed int. invoke supplies the Composer and the int it receives. Ids 0 to 11
 * each name one target, and any other id goes to the tours screen function.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;
import com.ibm.events.android.wimbledon.more.ui.HelpScreenKt;
import com.ibm.events.android.wimbledon.more.ui.StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ToursScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable3 implements Function2 {

    // Selects which composable is restarted
    public final int id;
    /**
     * The same Function0 is passed first whatever the id, so the creator must supply the callback
     * that the chosen target expects.
     */
    public final Function0 function;
    public final int changed;

    /**
     * Constructor order differs from field order: the first int is the changed value and the
     * second is the id. So new ScreenComposable3(0, 3, f) calls HelpScreenKt.updateHelpScreen(f,
     * 0, composer, n).
     */
    public ScreenComposable3(int i, int i2, Function0 function0) {
        this.id = i2;
        this.function = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 as an Integer. A wrong type throws
        // ClassCastException and a null obj2 throws NullPointerException.
        switch (this.id) {
            case 0:
                return AnalyticsComposeKt.trackScreenOnRequestUpdate(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EditMyDetailsScreenKt.loadingContentUpdate(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ExposedDropdownMenu_android.a(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return HelpScreenKt.updateHelpScreen(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ManageAccountScreenKt.deleteAccountSectionRecompose(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ManageAccountScreenKt.logoutSectionRecompose(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ManageEmailConsentsScreenKt.recomposeEmailConsentsLoadingContent(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return NewsArticleScreenKt.newsArticleLoadingState(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Ids 8 and 9 call two different static methods of ReportDrawnKt with identical
                // arguments.
                return ReportDrawnKt.f(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ReportDrawnKt.a(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return StoryTellerScreenKt.updateStorytellerScreen(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return TextModalKt.closeButtonRestart(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The default handles id 12 and also any value outside 0 to 11.
                return ToursScreenKt.recomposeToursScreen(this.function, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
