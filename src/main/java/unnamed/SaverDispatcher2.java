/*
 * Provides thirty two-argument operations behind one Function2, selected by an index fixed at
 * construction. Indices 0 to 18 call text saver functions with a SaverScope and a value, 19 and 20
 * compare schedule days and court names, and 21 and 22 save scroll and selection-registrar state.
 * 23 and 24 take a KClass and a list for serializer caching, 25 checks two resources for the same
 * user, 26 takes two strings, and 27 onward take a style key and style state. Apart from the index
 * the object holds no state, so one instance can be reused.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnitType;

import com.ibm.events.android.core.dataservices.model.CourtName;
import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.core.dataservices.repository.ScheduleDay;
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

public final class SaverDispatcher2 implements Function2 {
    /**
     * Any value above 28, or below 0, reaches the last style-state function, the same as 29.
     */
    public final int type;

    public SaverDispatcher2(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument types differ by branch and are checked only by the casts. Most branches expect
        // a SaverScope first. 19 and 20 take two values of one type, 23 and 24 a KClass and a
        // List, 25 two Resources, 26 two Strings, and 27 onward a StyleStateKey and a StyleState.
        switch (this.type) {
            case 0:
                // Indices 0 through 13 go to SaversKt and 14 through 18 to Savers_androidKt. Both
                // take the scope first and the value to save second.
                return SaversKt.u((SaverScope) obj, (TextUnitType) obj2);
            case 1:
                return SaversKt.K((SaverScope) obj, (Offset) obj2);
            case 2:
                return SaversKt.Q((SaverScope) obj, (AnnotatedString.Range) obj2);
            case 3:
                return SaversKt.M((SaverScope) obj, (LocaleList) obj2);
            case 4:
                return SaversKt.a0((SaverScope) obj, (Locale) obj2);
            case 5:
                return SaversKt.l((SaverScope) obj, (LineHeightStyle) obj2);
            case 6:
                return SaversKt.O((SaverScope) obj, (LineHeightStyle.Alignment) obj2);
            case 7:
                return SaversKt.R((SaverScope) obj, (LineHeightStyle.Trim) obj2);
            case 8:
                return SaversKt.V((SaverScope) obj, (LineHeightStyle.Mode) obj2);
            case 9:
                return SaversKt.r((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
            case 10:
                return SaversKt.e0((SaverScope) obj, (ParagraphStyle) obj2);
            case 11:
                return SaversKt.H((SaverScope) obj, (UrlAnnotation) obj2);
            case 12:
                return SaversKt.j((SaverScope) obj, (SpanStyle) obj2);
            case 13:
                return SaversKt.s((SaverScope) obj, (TextLinkStyles) obj2);
            case 14:
                return Savers_androidKt.d((SaverScope) obj, (PlatformParagraphStyle) obj2);
            case 15:
                return Savers_androidKt.i((SaverScope) obj, (EmojiSupportMatch) obj2);
            case 16:
                return Savers_androidKt.g((SaverScope) obj, (LineBreak) obj2);
            case 17:
                return Savers_androidKt.e((SaverScope) obj, (TextMotion) obj2);
            case 18:
                return Savers_androidKt.c((SaverScope) obj, (TextMotion.Linearity) obj2);
            case 19:
                // These two branches take no SaverScope. Both arguments share one type and are
                // passed in the order received.
                return ScheduleRepository.compareScheduleDays((ScheduleDay) obj, (ScheduleDay) obj2);
            case 20:
                return ScheduleViewModel.comparePrestige((CourtName) obj, (CourtName) obj2);
            case 21:
                return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
            case 22:
                return SelectionRegistrarImpl.d((SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 23:
                // 23 and 24 take the same argument types and differ only in the function called.
                // Swapping the two indices would change behaviour without any cast failing.
                return SerializersCacheKt.e((KClass) obj, (List) obj2);
            case 24:
                return SerializersCacheKt.d((KClass) obj, (List) obj2);
            case 25:
                return StorytellerManager.isSameUser((Resource) obj, (Resource) obj2);
            case 26:
                return StorytellerViewKt.noOpStorytellerCallback((String) obj, (String) obj2);
            case 27:
                // 27, 28 and the default all take a StyleStateKey and a StyleState, so a wrong
                // index among them also passes every cast.
                return StyleStateKt.i((StyleStateKey) obj, (StyleState) obj2);
            case 28:
                return StyleStateKt.g((StyleStateKey) obj, (StyleState) obj2);
            default:
                return StyleStateKt.h((StyleStateKey) obj, (StyleState) obj2);
        }
    }
}
