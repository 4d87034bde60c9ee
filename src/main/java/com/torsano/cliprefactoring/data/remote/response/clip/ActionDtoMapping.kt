package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.domain.entities.Action
import com.torsano.domain.settings.entities.ActionType
import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.ActionDtoType

/**
 * A clip's action as the app takes it. An action sent without a type is dropped; a no-op (NONE)
 * action is kept only as the primary one, as toEntity writes it for the primary category.
 */
internal fun ActionDto.toAction(isPrimary: Boolean): Action? {
    val dtoType = type ?: return null
    if (dtoType == ActionDtoType.NONE && !isPrimary) return null
    return Action(
        type = ActionType.valueOf(dtoType.name),
        url = url,
        id = id,
        title = title,
        label = label,
        option = code?.let { Action.Option(it) },
        payload = payload,
        deepLink = deepLink,
        hint = hint,
        subtitle = subtitle,
        iconUrl = iconUrl,
    )
}
