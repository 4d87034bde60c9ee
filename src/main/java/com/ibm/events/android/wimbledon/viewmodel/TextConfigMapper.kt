/*
 * Parses the config map's "text" entry into a TextConfig, returning null when parsing gives none.
 */
package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.wimbledon.model.TextConfig

internal object TextConfigMapper : (Map<String, String>) -> TextConfig? {
    override fun invoke(it: Map<String, String>): TextConfig? {
        return TextConfig.parse(it["text"])
    }
}
