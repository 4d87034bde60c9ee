/*
 * Turns a config string map into a FeatureConfig by passing the "feature_v4" value, which may be
 * null, to FeatureConfig.parse.
 */
package com.ibm.events.android.wimbledon.managers

import com.ibm.events.android.wimbledon.model.FeatureConfig

internal object FeatureConfigTransform : (Map<String, String>) -> FeatureConfig? {

    override fun invoke(config: Map<String, String>): FeatureConfig? {

        return FeatureConfig.parse(config["feature_v4"])
    }
}
