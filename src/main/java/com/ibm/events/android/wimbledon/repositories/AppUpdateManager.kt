/*
 * Decides whether the running app and its content sections may be used, based on remote settings
 * read through CoreSettings. A built-in version string is compared with the global "version"
 * setting and with each section's minVersion, which comes from the "contentSections" JSON array.
 * Every query rereads and reparses the settings, so nothing is cached between calls.
 */
package com.ibm.events.android.wimbledon.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateManager @Inject constructor(private val coreSettings: CoreSettings) {

    private val TAG = AppUpdateManager::class.java.simpleName

    /**
     * One entry of the "contentSections" JSON array; fields may be null when their keys are absent
     * from the JSON.
     */
    data class ContentSection(
        val sectionID: String? = null,
        val updateTitle: String? = null,
        val updateMessage: String? = null,
        val updateActionPositive: String? = null,
        val updateActionNegative: String? = null,
        val minVersion: String? = null
    )

    /**
     * Reparses the whole setting on every lookup; a null sectionID matches an entry that has no
     * sectionID.
     */
    private fun getContentSection(sectionID: String?): ContentSection? {
        return getContentSections()?.get(sectionID)
    }

    /**
     * Returns null when the setting is absent or is not valid JSON.
     */
    private fun getContentSections(): Map<String?, ContentSection>? {
        val json = coreSettings.getSetting("contentSections")
        if (json == null) {
            return null
        } else {
            Utils.log(TAG, "[contentSections] updating $json")
            // associateBy keys entries by sectionID, so when IDs are duplicated the last entry in
            // the array wins.
            return parse(json)?.associateBy { it.sectionID }
        }
    }

    /**
     * Returns negative, zero or positive like compareTo. When two parts are not both numeric it
     * falls back to text comparison. For example, "1.10" against "1.9" gives 10 > 9, but "1.2a"
     * against "1.10" compares "2a" with "10" as text and ranks the first higher.
     */
    private fun compareVersions(v1: String, v2: String): Int {
        val p1 = v1.split(".")
        val p2 = v2.split(".")
        for (i in 0 until maxOf(p1.size, p2.size)) {
            val a = p1.getOrNull(i) ?: "0"
            val b = p2.getOrNull(i) ?: "0"
            val n1 = a.toLongOrNull()
            val n2 = b.toLongOrNull()
            val c = if (n1 != null && n2 != null) n1.compareTo(n2) else a.compareTo(b)
            if (c != 0) return c
        }
        return 0
    }

    // Versions are compared part by part as numbers, a missing part counting as zero.
    private fun greaterThanOrEqual(v1: String, v2: String): Boolean {
        Utils.log(TAG, "[greaterThanOrEqual] ($v1, $v2)")
        return compareVersions(v1, v2) >= 0
    }

    internal fun greaterThan(v1: String, v2: String): Boolean {
        Utils.log(TAG, "[greaterThanOrEqual] ($v1, $v2)")
        return compareVersions(v1, v2) > 0
    }

    /**
     * Malformed JSON yields null instead of throwing; only JsonSyntaxException is caught.
     */
    private fun parse(string: String): List<ContentSection>? {
        return try {
            Gson().fromJson(string, object : TypeToken<List<ContentSection>>() {}.type)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    /**
     * Keeps the part before the first '-', so a suffix such as "-beta" would be dropped; this
     * literal has no dash and is returned whole.
     */
    internal fun getAppVersionNumber(): String {
        return "8.8.7.1187".split("-").firstOrNull() ?: "0"
    }

    /**
     * With the default of "0", any numeric app version passes when the setting is missing.
     */
    fun isAppAtLeastMinVersion(): Boolean {
        val minVersionNumber = (coreSettings.getSetting("version", "0"))
        val versionNumber = getAppVersionNumber()
        Utils.log(TAG, "versionNumber [isAppAtLeastMinVersion] $versionNumber <= $minVersionNumber result = ${greaterThanOrEqual(versionNumber, minVersionNumber)}")
        return greaterThanOrEqual(versionNumber, minVersionNumber)
    }

    fun isAppAvailable(): Boolean {
        // The "active" value is accepted when it equals "1.0", "1" or "undefined"; each getSetting
        // call uses the matching string as its fallback.
        return coreSettings.getSetting("active", "1.0") == "1.0" || coreSettings.getSetting("active", "1") == "1" || coreSettings.getSetting("active", "undefined") == "undefined";
    }

    /**
     * The first value is false only when the section's minVersion is above the app version. An
     * unknown section or a missing minVersion is compared against "0". The second value is the
     * section itself, or null when it is not found.
     */
    fun isSectionAvailable(sectionID: String?): Pair<Boolean, ContentSection?> {
        val contentSection = getContentSection(sectionID)
        val minVersionNumber = contentSection?.minVersion
        val versionNumber = getAppVersionNumber()
        Utils.log(TAG, "versionNumber [isSectionAvailable] $versionNumber <= $minVersionNumber result = ${greaterThanOrEqual(versionNumber, minVersionNumber ?: "0")}")
        return Pair(greaterThanOrEqual(versionNumber, minVersionNumber ?: "0"), contentSection)
    }


}
