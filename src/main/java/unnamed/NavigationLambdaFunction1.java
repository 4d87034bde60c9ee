/*
 * Adapts one captured function into thirty one-argument bodies spread across screens and
 * libraries. Each call casts the argument to the type its body expects and passes the argument and
 * the captured function to a static helper. The helper's return value is returned as is. Argument
 * order varies: some helpers take the function first and others take the argument first.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.IntSize;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation.compose.NavHostKt;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.more.navigation.AppDestination;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Single-argument function that captures another function; the opcode picks the body.
public final class NavigationLambdaFunction1 implements Function1 {
    public final int opcode;
    public final Function1 function;
    /**
     * The captured function is stored without a null check and read on every invoke; because it is
     * final, one instance always wraps the same function.
     */
    public NavigationLambdaFunction1(Function1 function, int opcode) { this.opcode = opcode; this.function = function; }

    @Override
    public final Object invoke(Object argument) {
        // The opcode must match the type of values the caller will pass. For example, an instance
        // built with opcode 0 must only receive IntSize, because any other argument fails the cast
        // in case 0 with ClassCastException.
        switch (opcode) {
            case 0: return HomeScreenKt.HomeScreen$lambda$72$lambda$63(function, (IntSize) argument);
            case 1: return HomeScreenKt.HomeScreen$lambda$72$lambda$65(function, (IntSize) argument);
            // Opcodes 2 through 6 all take a content summary for the latest-tab screen and differ
            // only in which helper runs. Swapping two of these numbers swaps behaviour with no
            // type error to reveal it.
            case 2: return LatestTabScreenKt.LatestTabScreen$lambda$14$lambda$11(function, (ContentSummaryFragment) argument);
            case 3: return LatestTabScreenKt.LatestTabScreen$lambda$14$lambda$3(function, (ContentSummaryFragment) argument);
            case 4: return LatestTabScreenKt.LatestTabScreen$lambda$14$lambda$5(function, (ContentSummaryFragment) argument);
            case 5: return LatestTabScreenKt.LatestTabScreen$lambda$14$lambda$8(function, (ContentSummaryFragment) argument);
            case 6: return LatestTabScreenKt.LatestTabScreen$lambda$14$lambda$6(function, (ContentSummaryFragment) argument);
            // The String-taking opcodes (7, 8, 10, 11, 13, 18, 21, 22, 24 and the default) pass
            // the string before the function; case 9 does the same with a List.
            case 7: return LiveScoresScreenKt.LiveScoresScreen$lambda$54$lambda$40((String) argument, function);
            case 8: return LiveScoresScreenKt.LiveScoresScreen$lambda$54$lambda$43((String) argument, function);
            case 9: return MapSaverKt.a((List) argument, function);
            case 10: return MoreNavigationKt.SignInOrSubscribeLoggedOutPopup$lambda$26((String) argument, function);
            case 11: return MoreNavigationKt.SignInOrSubscribeLoggedInPopup$lambda$18((String) argument, function);
            case 12: return MoreNavigationKt.NavigateToDest$lambda$11(function, (AppDestination) argument);
            case 13: return MoreNavigationKt.NavigateToDest$lambda$1((String) argument, function);
            case 14: return NavHostKt.z(function, (AnimatedContentTransitionScope) argument);
            case 15: return NewsArticleScreenKt.NewsArticleScreen$lambda$44$lambda$25(function, (EditorialShortlistItem) argument);
            case 16: return NewsArticleScreenKt.NewsArticleScreen$lambda$39$lambda$38(function, (com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment) argument);
            case 17: return NewsArticleScreenKt.NewsArticleScreen$lambda$39$lambda$37(function, (com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment) argument);
            case 18: return NewsArticleScreenKt.NewsArticleScreen$lambda$34$lambda$32((String) argument, function);
            case 19: return OffsetKt.b(function, (InspectorInfo) argument);
            case 20: return OffsetKt.d(function, (InspectorInfo) argument);
            case 21: return PlayerDetailScreenKt.PlayerDetailScreen$lambda$20$lambda$18((String) argument, function);
            case 22: return PlayerDetailScreenKt.PlayerDetailScreen$lambda$18$lambda$12((String) argument, function);
            case 23: return PlayerSurfaceKt.c(function, (Context) argument);
            case 24: return ResultsScreenKt.ResultsScreen$lambda$14$lambda$12((String) argument, function);
            case 25: return ResultsScreenKt.ResultsScreen$lambda$14$lambda$5(function, (IntSize) argument);
            case 26: return ResultsScreenKt.ResultsScreen$lambda$14$lambda$10(function, (IntSize) argument);
            case 27: return RoomRawQuery.b(function, (SQLiteStatement) argument);
            case 28: return ScheduleScreenKt.ScheduleScreen$lambda$31$lambda$29(function, (IntSize) argument);
            // The default catches opcode 29 and every value outside 0 to 28, negatives included,
            // so an unknown opcode never fails at lookup; it fails only if the argument is not a
            // String.
            default: return ScheduleScreenKt.invokeEmptyNavigationLink((String) argument, function);
        }
    }
}
