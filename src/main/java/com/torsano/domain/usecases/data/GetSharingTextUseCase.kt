package com.torsano.domain.usecases.data

import android.text.TextUtils
import com.torsano.domain.entities.pages.Page

/** The text a story page is shared with: its title and link, as plain text or as an email link. */
internal class GetSharingTextUseCase {
    operator fun invoke(title: String, tagName: String?, page: Page, includeEmailHtmlParam: Boolean): String {
        val link = tagName ?: page.deepLink.orEmpty()
        return if (includeEmailHtmlParam) {
            "<a href=\"${TextUtils.htmlEncode(link)}\">${TextUtils.htmlEncode(title)}</a>"
        } else {
            listOf(title, link).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }
}
