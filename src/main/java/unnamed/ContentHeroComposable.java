/*
 * Captures every argument of a content hero call so the call can be made later with only a
 * Composer and a changed value. kind 0 forwards the fields to updateContentHeroDefault, and any
 * other kind forwards them to updateContentHeroMax. Both receive the same twelve captured values
 * in the same order, followed by the composer and the unboxed changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentHeroComposable implements Function2 {
    // Selects which content hero variant is rendered.
    public final int kind;
    public final Modifier modifier;
    public final String text1;
    public final ContentTagStyle tagStyle;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * changedFlags and defaultFlags are stored as given and passed back unchanged; they are
     * separate from the changed value that invoke receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last constructor parameter, even though it is the first field assigned. Six
     * parameters share the type String, so swapping two of them still compiles but shows the wrong
     * text.
     */
    public ContentHeroComposable(Modifier modifier, String text1, ContentTagStyle tagStyle, String text2, String text3, String text4, String text5, String text6, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text1 = text1;
        this.tagStyle = tagStyle;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object updateContentHeroDefault;
        switch (this.kind) {
            case 0:
                updateContentHeroDefault = ContentHeroKt.updateContentHeroDefault(this.modifier, this.text1, this.tagStyle, this.text2, this.text3, this.text4, this.text5, this.text6, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                return updateContentHeroDefault;
            // Any kind other than 0, negatives included, selects the Max variant.
            default:
                updateContentHeroDefault = ContentHeroKt.updateContentHeroMax(this.modifier, this.text1, this.tagStyle, this.text2, this.text3, this.text4, this.text5, this.text6, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                return updateContentHeroDefault;
        }
    }
}
