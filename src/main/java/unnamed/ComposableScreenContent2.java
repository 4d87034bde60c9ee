/*
 * Holds one composable call, chosen by variant, together with up to four captured arguments and a
 * changed value, so that it can be run later as a Function2 of (Composer, int). invoke casts the
 * captured Object fields back to the types the chosen function expects, then appends the Composer
 * and int it receives. The typed constructors each fix a variant and the slot every argument goes
 * into. The six-argument constructor takes the variant from its caller, who must then store values
 * whose types match that variant's casts, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;

import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ComposableScreenContent2 implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 13 have their own cases, and any other value goes
     * to the login-or-sign-up screen.
     */
    public final int variant;

    /**
     * Forwarded unchanged as the changed argument of whichever function runs. Nothing else reads
     * it.
     */
    public final int changed;

    /**
     * The slot names do not follow argument order. In variants 1, 2 and 4 the typed constructor
     * stores its parameters out of slot order, and invoke reads the slots back in that same order,
     * so the callee receives them in constructor parameter order.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Variant 5: the image gallery viewer. second must be a List, third a Function1 and fourth a
     * Function0.
     */
    public ComposableScreenContent2(final Modifier first, final List second, final int changed, final Function1 third, final Function0 fourth) {
        this.variant = 5;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 2: the Function5 is stored in fourth and the Function2 in third. invoke passes
     * fourth before third, so BasicTextContextMenuProviderKt.a sees them in the order they appear
     * here.
     */
    public ComposableScreenContent2(final Modifier first, final ProvidableCompositionLocal second, final Function5 fourth, final Function2 third, final int changed) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Variant 4: the first List parameter lands in second. Since invoke passes second before
     * first, DecoratedNavEntriesKt.c receives the two lists in the order given here, followed by
     * the two sets.
     */
    public ComposableScreenContent2(final List second, final List first, final Set third, final Set fourth, final int changed) {
        this.variant = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 7: changed comes first here, which matches navigationBarItems, where changed also
     * precedes the row scope.
     */
    public ComposableScreenContent2(final int changed, final RowScope first, final List second, final String third, final List fourth) {
        this.variant = 7;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Covers the variants that have no typed constructor, namely 0, 3, 6 and 8 to 13, as well as
     * the default branch. For variant 3, first must be a ComposableLambdaImpl. For variant 10, all
     * four slots must be Strings.
     */
    public ComposableScreenContent2(final Object first, final Object second, final Object third, final Object fourth, final int changed, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 1: the Function2 goes to third and the Function1 to second. invoke reads them back
     * as first, third, second, fourth, so BackdropScaffoldKt.n gets this parameter order.
     */
    public ComposableScreenContent2(final Modifier first, final Function2 third, final Function1 second, final Function4 fourth, final int changed) {
        this.variant = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * o must be the Composer and o2 a boxed Integer. The int cast unboxes o2, so a null o2 throws
     * NullPointerException before any target runs.
     */
    public final Object invoke(Object o, final Object o2) {
        switch (this.variant) {
            // Any variant without its own case, including values above 13 or below 0, renders the
            // login-or-sign-up screen with first as its String and the other three slots as
            // Function0 callbacks.
            default: {
                return WimLoginOrSignUpScreenKt.loginOrSignUpScreen((String)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 0: {
                return AllVideosScreenKt.allVideosColumn((ColumnScope)this.first, (List)this.second, (Function2)this.third, (Function2)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 1: {
                return BackdropScaffoldKt.n((Modifier)this.first, (Function2)this.third, (Function1)this.second, (Function4)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 2: {
                return BasicTextContextMenuProviderKt.a((Modifier)this.first, (ProvidableCompositionLocal)this.second, (Function5)this.fourth, (Function2)this.third, this.changed, (Composer)o, (int)o2);
            }
            case 3: {
                // Variant 3 passes second, third and fourth on without casts, so they can be of
                // any type that ComposableLambdaImpl.j accepts.
                return ComposableLambdaImpl.j((ComposableLambdaImpl)this.first, this.second, this.third, this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 4: {
                return DecoratedNavEntriesKt.c((List)this.second, (List)this.first, (Set)this.third, (Set)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 5: {
                return ImageGalleryViewerKt.imageGalleryViewer((Modifier)this.first, (List)this.second, this.changed, (Function1)this.third, (Function0)this.fourth, (Composer)o, (int)o2);
            }
            case 6: {
                return ManageAccountScreenKt.manageAccountScreen((Function0)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 7: {
                // These locals only name the fields; the call order is changed, row scope, two
                // lists around the String, then the composer and int.
                final int changed = this.changed;
                final RowScope rowScope = (RowScope)this.first;
                final List list = (List)this.second;
                final String s = (String)this.third;
                final List list2 = (List)this.fourth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return NavigationKt.navigationBarItems(changed, rowScope, list, s, list2, composer, intValue);
            }
            case 8: {
                return NewsArticleScreenKt.newsArticleContent((PageFragment)this.first, (LazyListState)this.second, (Function0)this.third, (Function1)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 9: {
                // Variant 9 is the one case where a Modifier sits in fourth rather than first.
                return OnboardingScreenKt.onboardingPage((String)this.first, (String)this.second, (Function1)this.third, (Modifier)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 10: {
                return PlayerProfileHeroKt.playerProfileHero((String)this.first, (String)this.second, (String)this.third, (String)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 11: {
                return RichTextStyleKt.richText((String)this.first, (TextStyle)this.second, (SpanStyle)this.third, (Function1)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 12: {
                return TextModalKt.textModal((String)this.first, (AnnotatedString)this.second, (ModalController)this.third, (Function4)this.fourth, this.changed, (Composer)o, (int)o2);
            }
            case 13: {
                return VideosListScreenKt.videosListContent((ColumnScope)this.first, (VideosViewModel.VideosListUiState)this.second, (Function2)this.third, (Function0)this.fourth, this.changed, (Composer)o, (int)o2);
            }
        }
    }
}
