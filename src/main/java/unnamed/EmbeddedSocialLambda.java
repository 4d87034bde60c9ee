/*
 * Captures the arguments of an embedded social-post composable and replays them as a Compose
 * Function2 over a Composer and an Integer. The modifier, the EmbeddedSocialType, two strings and
 * two flag words are stored at construction and forwarded unchanged. switchingField only decides
 * which EmbeddedSocialKt entry point receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialType;

import kotlin.jvm.functions.Function2;

public final class EmbeddedSocialLambda implements Function2 {
    public final Modifier modifier;
    public final EmbeddedSocialType socialType;
    public final String firstText;
    public final int changedFlags;
    public final int defaultFlags;
    public final String secondText;
    /**
     * 0 selects invokeEmbeddedSocial and any other value selects invokeEmbeddedSocialRecompose.
     * Both take the same argument list, so the choice does not change what must be captured.
     */
    public final int switchingField;

    public EmbeddedSocialLambda(Modifier modifier, EmbeddedSocialType socialType, String firstText, String secondText, int changedFlags, int defaultFlags, int switchingField) {
        this.switchingField = switchingField;
        this.modifier = modifier;
        this.socialType = socialType;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object changedDefault) {
        int kind = this.switchingField;
        // The Composer and Integer are unpacked before branching because both targets take them in
        // the same trailing positions.
        Composer composer = (Composer) changed;
        int intValue = ((Integer) changedDefault).intValue();
        switch (kind) {
            case 0:
                return EmbeddedSocialKt.invokeEmbeddedSocial(this.modifier, this.socialType, this.firstText, this.secondText, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return EmbeddedSocialKt.invokeEmbeddedSocialRecompose(this.modifier, this.socialType, this.firstText, this.secondText, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
