/*
 * Keeps the texts and action for the error state of one of five screens so Compose can compose it
 * later. It captures a title, a message, an action text, an action callback and changed flags.
 * When invoked with a Composer and an int, it passes all of them to the error helper of the screen
 * the code selects. Every case hands over the same five values in the same order, so only the code
 * decides which helper runs. That helper's return value becomes the result of invoke().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    // Selects which screen's content is composed.
    public final int type;
    public final String title;
    public final String message;
    public final String actionText;
    public final Function0 onAction;
    public final int changedFlags;

    public ScreenContentLambda8(String title, String message, String actionText, Function0 onAction, int changedFlags, int type) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.actionText = actionText;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Codes map as 0 to AllVideosScreenKt, 1 to MoreScreenKt, 2 to NewsArticleScreenKt, 3 to
        // NewsScreenKt, and any other value to VideosListScreenKt. For example, code 2 calls
        // newsArticleScreenError(title, message, actionText, onAction, changedFlags, composer, n).
        switch (this.type) {
            case 0:
                String str = this.title;
                String str2 = this.message;
                String str3 = this.actionText;
                Function0 function0 = this.onAction;
                // The Composer cast and Integer unboxing run as the arguments are built. A wrong
                // or null second argument therefore fails with ClassCastException or
                // NullPointerException before any helper runs.
                return AllVideosScreenKt.recomposeAllVideosScreenError(str, str2, str3, function0, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                String str4 = this.title;
                String str5 = this.message;
                String str6 = this.actionText;
                Function0 function02 = this.onAction;
                return MoreScreenKt.updateMoreScreenError(str4, str5, str6, function02, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                String str7 = this.title;
                String str8 = this.message;
                String str9 = this.actionText;
                Function0 function03 = this.onAction;
                return NewsArticleScreenKt.newsArticleScreenError(str7, str8, str9, function03, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                String str10 = this.title;
                String str11 = this.message;
                String str12 = this.actionText;
                Function0 function04 = this.onAction;
                return NewsScreenKt.showNewsErrorLambda(str10, str11, str12, function04, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                String str13 = this.title;
                String str14 = this.message;
                String str15 = this.actionText;
                Function0 function05 = this.onAction;
                return VideosListScreenKt.recomposeVideosListScreenError(str13, str14, str15, function05, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
