package com.torsano.cliprefactoring.domain.usecase.clip

import android.text.TextUtils
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.SettingsRepository

/** The text a shared clip goes out with: its title and its link, as plain text or as HTML. */
internal class ClipLanguageUseCase(private val settingsRepository: SettingsRepository) {

    fun getSharingText(clip: ClipModel, isHtml: Boolean, collectionId: String): String {
        val link = if (collectionId.isEmpty()) {
            clip.shareDeepLink.replace("?collectionId=[COLLECTIONID]", "")
        } else {
            clip.shareDeepLink.replace("[COLLECTIONID]", collectionId)
        }
        return if (isHtml) {
            "<a href=\"${TextUtils.htmlEncode(link)}\">${TextUtils.htmlEncode(clip.title)}</a>"
        } else {
            listOf(clip.title, link).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }
}
