/*
 * Packs a group of captured values into a Compose content function that takes a Composer and an
 * int of changed flags. When invoked, it forwards them to one of two composable functions chosen
 * by $id. Id 0 reads the captured objects as a String and three Function0 callbacks for video
 * playback analytics. Any other id reads them as a Modifier, two PlayerData and a
 * PlayerDisplayConfig. The fields are set once in the constructor and only read afterwards, so one
 * instance can be invoked repeatedly with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnalyticsPlayerLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 picks the analytics call, and every other value, negative
     * ones included, falls through to the player details call.
     */
    public final int $id;
    /**
     * $target, $first, $second and $config are typed Object because their meaning depends on $id.
     * invoke casts them, so a value of the wrong type for the chosen id throws ClassCastException
     * at invoke time, not at construction.
     */
    public final Object $target;
    public final Object $first;
    public final Object $second;
    public final Object $config;
    public final float $speed;
    public final int $updateEvery;
    public final int $updateEveryDelay;

    public AnalyticsPlayerLambda(Object target, Object first, Object second, Object config, float speed, int updateEvery, int updateEveryDelay, int id) {
        this.$id = id;
        this.$target = target;
        this.$first = first;
        this.$second = second;
        this.$config = config;
        this.$speed = speed;
        this.$updateEvery = updateEvery;
        this.$updateEveryDelay = updateEveryDelay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$id) {
            case 0: {
                String str = (String) this.$target;
                Function0 firstAction = (Function0) this.$first;
                Function0 secondAction = (Function0) this.$second;
                Function0 thirdAction = (Function0) this.$config;
                float speed = this.$speed;
                int updateEvery = this.$updateEvery;
                return AnalyticsComposeKt.videoPlaybackAnalyticsUpdate(str, firstAction, secondAction, thirdAction, speed, updateEvery, this.$updateEveryDelay, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
            default: {
                Modifier modifier = (Modifier) this.$target;
                PlayerData playerData = (PlayerData) this.$first;
                PlayerData partnerData = (PlayerData) this.$second;
                PlayerDisplayConfig playerDisplayConfig = (PlayerDisplayConfig) this.$config;
                float speed = this.$speed;
                int updateEvery = this.$updateEvery;
                int updateEveryDelay = this.$updateEveryDelay;
                return PlayerDetailsKt.invokeInlineDoubleWithoutImage(modifier, playerData, partnerData, playerDisplayConfig, speed, updateEvery, updateEveryDelay, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
        }
    }
}
