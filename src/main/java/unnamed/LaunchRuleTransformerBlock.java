/*
 * Implements a rules-engine TransformerBlock that forwards each token to one of five
 * LaunchRuleTransformer helpers, chosen by variant. Values 0 through 3 have their own case, and
 * any other value goes to e. The instance holds no state besides variant, so one instance per
 * variant can be shared.
 */
package unnamed;

import com.adobe.marketing.mobile.launch.rulesengine.LaunchRuleTransformer;
import com.adobe.marketing.mobile.rulesengine.TransformerBlock;

public final class LaunchRuleTransformerBlock implements TransformerBlock {
    public final int variant;

    public LaunchRuleTransformerBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object transform(Object token) {
        switch (this.variant) {
            case 0:
                return LaunchRuleTransformer.b(token);
            case 1:
                return LaunchRuleTransformer.d(token);
            case 2:
                return LaunchRuleTransformer.a(token);
            case 3:
                return LaunchRuleTransformer.c(token);
            default:
                return LaunchRuleTransformer.e(token);
        }
    }
}
