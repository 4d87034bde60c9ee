/*
 * Captures seven values in slots first to seventh plus two int flags. When invoked with a Compose
 * Composer and an Integer, it calls one of twenty-one recompose functions picked by kind, casting
 * each slot to the type that function expects. The slots are plain labels whose types differ per
 * kind. Typed constructors fix kind themselves, while three Object-typed ones take it as a final
 * parameter. Each target's argument order equals one constructor's parameter order, so a
 * construction call reads like its case, and slot types are checked only by the casts in invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonStyle;
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig;
import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleColors;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleState;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleTheme;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.draws.DrawsContentUiState;
import com.ibm.events.android.wimbledon.draws.DrawsFilterParams;
import com.ibm.events.android.wimbledon.draws.DrawsRoundParams;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileGroupType;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.schedule.FilterParams;
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ScoresFilters;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.update.UpdateManager;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentScopeUpdate implements Function2 {
    // Selects which composable is restarted with the captured arguments.
    public final int kind;
    /**
     * Holds the Modifier for most kinds; kind 7 stores a ContentComponentFragment here, and kinds
     * 9 and 17 store a Function1.
     */
    public final Object first;
    /**
     * Slots second to sixth change type with kind: for example second is a String for kind 18, a
     * SettingsPageUiState for kind 16 and a MatchFragment for kind 15.
     */
    public final Object second;
    public final Object third;
    /**
     * Declared out of sequence but used like the other slots; it holds a Function0 or Function1
     * for every kind except 10 (a String) and the default branch (a WindowAdaptiveInfo).
     */
    public final Object seventh;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Stored as given and passed, followed by defaultFlags, just before the Composer in every
     * target call; no branch reads or changes either flag.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Fixes kind 5 for recomposeLoginScreen; parameter order equals that call's argument order, so
     * the Resource goes to second and the two Function0 callbacks to seventh and sixth.
     */
    public SettingsContentScopeUpdate(Modifier first, Resource second, Function2 third, Function0 seventh, Function2 fourth, Function1 fifth, Function0 sixth, int changed, int defaultFlags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts the first argument to Composer and unboxes the second to an int, then forwards all
     * seven slots, changed, defaultFlags, the Composer and that int to the function picked by
     * kind. The branch returns whatever that function returns. A null second argument throws
     * NullPointerException on unboxing, and an argument or slot of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Kinds 0 to 17 and 19 return from their own case; 18 falls out to the shared call at the
        // end, and any other value, negative ones included, takes the default branch.
        switch (this.kind) {
            // Reached for every kind outside 0 to 19, which only the three Object-typed
            // constructors can set; the slot order here matches the constructor that takes the
            // Modifier sixth.
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return WimAppKt.recomposeWimApp((WimAppState)this.second, (UpdateManager)this.third, (UserAccountRepository)this.fourth, (ConfigManager)this.fifth, (AnalyticsManager)this.sixth, (Modifier)this.first, (WindowAdaptiveInfo)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 19: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return TicketsTimeoutScreenKt.recomposeTicketsTimeoutScreen((Function0)this.seventh, (Function0)this.second, (Function0)this.third, (Modifier)this.first, (MutableState)this.fourth, (Function0)this.fifth, (Function1)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 17: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return SignUpScreenKt.recomposeSignUpScreen((Function0)this.seventh, (Function1)this.first, (Function1)this.third, (Function1)this.fourth, (Function0)this.fifth, (String)this.second, (SignUpViewModel)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 16: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return SettingsPageScreenKt.recomposeSettingsPage((Modifier)this.first, (SettingsPageUiState)this.second, (Function0)this.seventh, (Function0)this.third, (Function0)this.fourth, (Function0)this.fifth, (Function0)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 15: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ScorecardDrawsKt.recomposeScorecardDraws((MatchFragment)this.second, (Modifier)this.first, (Function1)this.third, (ScorecardParams)this.fourth, (MatchFragment)this.fifth, (MatchFragment)this.sixth, (Function1)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 14: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ScheduleScreenKt.recomposeSchedule((FilterParams)this.second, (FilterToolbarCallbacks)this.third, (Function1)this.fourth, (ScheduleContentUiState)this.fifth, (Function1)this.sixth, (Function1)this.seventh, (Modifier)this.first, this.changed, this.defaultFlags, composer, n);
            }
            case 13: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Casts sixth to the nested ScheduleContentUiState.Empty, so kind 13 needs that
                // subtype there; case 11 likewise needs ResultsUiState.Empty.
                return ScheduleScreenKt.recomposeEmptySchedule((FilterParams)this.second, (FilterToolbarCallbacks)this.third, (LazyListState)this.fourth, (Function1)this.fifth, (ScheduleContentUiState.Empty)this.sixth, (Function1)this.seventh, (Modifier)this.first, this.changed, this.defaultFlags, composer, n);
            }
            case 12: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ResultsScreenKt.recomposeResults((ScoresFilters)this.second, (FilterToolbarCallbacks)this.third, (Function1)this.fourth, (ResultsUiState)this.fifth, (Function1)this.sixth, (Function1)this.seventh, (Modifier)this.first, this.changed, this.defaultFlags, composer, n);
            }
            case 11: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Unlike case 12, this passes first before seventh, which matches the
                // Modifier-sixth constructor rather than the Modifier-last one.
                return ResultsScreenKt.recomposeEmptyResults((ScoresFilters)this.second, (FilterToolbarCallbacks)this.third, (LazyListState)this.fourth, (Function1)this.fifth, (ResultsUiState.Empty)this.sixth, (Modifier)this.first, (Function1)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 10: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Every slot except first is cast to String, so kind 10 needs Strings or nulls in
                // second through seventh.
                return PlayerProfileHeroKt.recomposePlayerProfileHero((String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, (Modifier)this.first, (String)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 9: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return PlayerDetailScreenKt.recomposePlayerDetailScreen((String)this.second, (Function0)this.seventh, (Function1)this.first, (Function1)this.third, (Function0)this.fourth, (Function1)this.fifth, (PlayerDetailViewModel)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 8: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return PlayerCarouselKt.recomposePlayerCarousel((Modifier)this.first, (String)this.second, (List)this.third, (List)this.fourth, (AvatarColors)this.fifth, (Function1)this.sixth, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 7: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return NewsArticleScreenKt.recomposeNewsArticle((ContentComponentFragment)this.first, (MatchFragment)this.second, (ConfigManager)this.third, (Function1)this.fourth, (Function2)this.fifth, (Function1)this.sixth, (Function1)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 6: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return NavigationTileKt.recomposeNavigationTile((Modifier)this.first, (NavigationTileGroupType)this.fourth, (String)this.second, (String)this.third, (List)this.fifth, (Function0)this.seventh, (Function1)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 5: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LoginScreenKt.recomposeLoginScreen((Modifier)this.first, (Resource)this.second, (Function2)this.third, (Function0)this.seventh, (Function2)this.fourth, (Function1)this.fifth, (Function0)this.sixth, this.changed, this.defaultFlags, composer, n);
            }
            case 4: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return InPageMessageKt.recomposeInPageMessage((Modifier)this.first, (String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (Integer)this.sixth, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 3: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The fourth slot is cast only to Object, so any value, null included, goes
                // through to recomposeImageTile.
                return ImageTileKt.recomposeImageTile((Modifier)this.first, (Object)this.fourth, (ContentScale)this.fifth, (String)this.second, (String)this.third, (Integer)this.sixth, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return DrawsScreenKt.recomposeDrawsContent((DrawsFilterParams)this.second, (DrawsRoundParams)this.third, (DrawsContentUiState)this.fourth, (FilterToolbarCallbacks)this.fifth, (Function1)this.sixth, (Function1)this.seventh, (Modifier)this.first, this.changed, this.defaultFlags, composer, n);
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ContentToggleKt.recomposeContentToggle((Modifier)this.first, (String)this.second, (Integer)this.third, (ContentToggleState)this.fourth, (ContentToggleTheme)this.fifth, (ContentToggleColors)this.sixth, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ContentHeroKt.recomposeContentHero((Modifier)this.first, (String)this.second, (ContentTagStyle)this.sixth, (String)this.third, (String)this.fourth, (String)this.fifth, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
            }
            // Kind 18 has no body, so it leaves the switch and runs the recomposeSocialButton call
            // below.
            case 18: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return SocialButtonKt.recomposeSocialButton((Modifier)this.first, (ButtonStyle)this.third, (ButtonState)this.fourth, (IconConfig)this.fifth, (ButtonColors)this.sixth, (String)this.second, (Function0)this.seventh, this.changed, this.defaultFlags, composer, n);
    }

    /**
     * Fixes kind 18 for recomposeSocialButton; the String is taken sixth but stored in second,
     * which is where case 18 reads it.
     */
    public SettingsContentScopeUpdate(Modifier first, ButtonStyle third, ButtonState fourth, IconConfig fifth, ButtonColors sixth, String second, Function0 seventh, int changed,
            int defaultFlags) {
        this.kind = 18;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.seventh = seventh;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 6 for recomposeNavigationTile; the NavigationTileGroupType goes to fourth and the
     * List to fifth, in the same order the case passes them.
     */
    public SettingsContentScopeUpdate(Modifier first, NavigationTileGroupType fourth, String second, String third, List fifth, Function0 seventh, Function1 sixth, int changed, int defaultFlags) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 16 for recomposeSettingsPage; the five Function0 callbacks fill seventh, third,
     * fourth, fifth and sixth in that order.
     */
    public SettingsContentScopeUpdate(Modifier first, SettingsPageUiState second, Function0 seventh, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, int changed,
            int defaultFlags) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 3 for recomposeImageTile; fourth accepts any Object, and the ContentScale and
     * Integer land in fifth and sixth.
     */
    public SettingsContentScopeUpdate(Modifier first, Object fourth, ContentScale fifth, String second, String third, Integer sixth, Function0 seventh, int changed, int defaultFlags) {
        this.kind = 3;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 0 for recomposeContentHero; the ContentTagStyle is taken third but stored in
     * sixth, which is where case 0 reads it.
     */
    public SettingsContentScopeUpdate(Modifier first, String second, ContentTagStyle sixth, String third, String fourth, String fifth, Function0 seventh, int changed, int defaultFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 15 for recomposeScorecardDraws; the three MatchFragment values go to second,
     * fifth and sixth, and the Modifier is the second parameter.
     */
    public SettingsContentScopeUpdate(MatchFragment second, Modifier first, Function1 third, ScorecardParams fourth, MatchFragment fifth, MatchFragment sixth,
            Function1 seventh, int changed, int defaultFlags) {
        this.kind = 15;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind last and the Modifier sixth, storing the Modifier in first; this order fits cases
     * 10 and 11 and the default branch. Nothing checks that kind agrees with the values given.
     */
    public SettingsContentScopeUpdate(Object second, Object third, Object fourth, Object fifth, Object sixth, Modifier modifier, Object seventh, int changed, int defaultFlags,
            int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = modifier;
        this.seventh = seventh;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind last and fills first to sixth in order, with the Function in seventh; this order
     * fits cases 1, 4, 7 and 8. For case 7, first must be a ContentComponentFragment rather than a
     * Modifier.
     */
    public SettingsContentScopeUpdate(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Function function, int changed, int defaultFlags,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = function;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind last, stores the Function1 in seventh and the trailing Modifier in first; this
     * order fits cases 2, 12, 13 and 14.
     */
    public SettingsContentScopeUpdate(Object second, Object third, Object fourth, Object fifth, Object sixth, Function1 function, Modifier modifier, int changed,
            int defaultFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = function;
        this.first = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 9 for recomposePlayerDetailScreen; first holds a Function1 here, not a Modifier,
     * and the PlayerDetailViewModel goes to sixth.
     */
    public SettingsContentScopeUpdate(String second, Function0 seventh, Function1 first, Function1 third, Function0 fourth, Function1 fifth, PlayerDetailViewModel sixth, int changed,
            int defaultFlags) {
        this.kind = 9;
        this.second = second;
        this.seventh = seventh;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 19 for recomposeTicketsTimeoutScreen; the leading Function0 goes to seventh, and
     * the Modifier, taken fourth, goes to first.
     */
    public SettingsContentScopeUpdate(Function0 seventh, Function0 second, Function0 third, Modifier first, MutableState fourth, Function0 fifth, Function1 sixth, int changed, int defaultFlags) {
        this.kind = 19;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 17 for recomposeSignUpScreen; the String, taken sixth, goes to second, and the
     * SignUpViewModel goes to sixth.
     */
    public SettingsContentScopeUpdate(Function0 seventh, Function1 first, Function1 third, Function1 fourth, Function0 fifth, String second, SignUpViewModel sixth, int changed,
            int defaultFlags) {
        this.kind = 17;
        this.seventh = seventh;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
