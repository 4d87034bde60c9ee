package com.torsano.data.settings.theme

import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.ActionDtoType
import kotlinx.serialization.Serializable

/**
 * The theme settings the backend sends with a feed (clips, stories): how lists reload, what the
 * following tab shows when empty and what each category type's follow limit says, the player's
 * follow icons and overlay, the cards' mute behaviour, and the per-variant (light, dark) icons.
 * Every value may be missing.
 */
@Serializable
data class SettingsTheme(
    val behavior: Behavior? = null,
    val light: Variant? = null,
    val dark: Variant? = null,
    val appearance: Appearance? = null,
) {
    /** Whether the clip player shows a seek bar; null while the settings don't say. */
    fun isSeekBarEnabled(): Boolean? = behavior?.player?.showSeekBar

    /** Whether clips start muted; unmuted while the settings don't say. */
    fun isMutedByDefault(): Boolean = behavior?.player?.mutedByDefault == true

    /** The story player's form of [isMutedByDefault]. */
    @get:JvmName("mutedByDefault")
    val isMutedByDefault: Boolean
        get() = isMutedByDefault()

    /** Whether muting one player mutes all (clips and stories); off while the settings don't say. */
    val isGlobalMuteEnabled: Boolean
        get() = behavior?.player?.globalMute == true

    /** Whether the player is silent while the phone's ringer is; off while the settings don't say. */
    val isFollowingRingerMode: Boolean
        get() = behavior?.player?.followRingerMode == true

    /** Whether ads in the player may play their sound; off while the settings don't say. */
    val isAdAudioEnabled: Boolean
        get() = behavior?.player?.adAudio == true

    @Serializable
    data class Behavior(
        val following: Following? = null,
        val reloading: Reloading? = null,
        val player: Player? = null,
        val cards: Cards? = null,
    ) {
        @Serializable
        data class Following(
            val emptyState: EmptyState? = null,
            val limits: Map<String, Limit>? = null,
        ) {
            @Serializable
            data class EmptyState(
                val title: String? = null,
                val subTitle: String? = null,
                val action: EmptyAction? = null,
            ) {
                /** The button the empty following screen offers, and the link it opens. */
                @Serializable
                data class EmptyAction(
                    val text: String? = null,
                    val type: ActionDtoType? = null,
                    val url: String? = null,
                    val secondaryUrl: String? = null,
                )
            }

            /** What a category type's follow limit tells the user, and the action it offers. */
            @Serializable
            data class Limit(val message: String? = null, val action: Action? = null)
        }

        @Serializable
        data class Reloading(val reloadOnForeground: Boolean? = null, val reloadOnDismiss: Boolean? = null)

        @Serializable
        data class Player(
            val followableCategoryIcons: FollowableCategoryIcons? = null,
            val isOverlayHidden: Boolean? = null,
            val showSeekBar: Boolean? = null,
            val mutedByDefault: Boolean? = null,
            val globalMute: Boolean? = null,
            val followRingerMode: Boolean? = null,
            val adAudio: Boolean? = null,
        ) {
            @Serializable
            data class FollowableCategoryIcons(val followIconUrl: String? = null, val unfollowIconUrl: String? = null)
        }

        @Serializable
        data class Cards(
            val showMuteToggle: Boolean? = null,
            val persistMuteState: Boolean? = null,
            val defaultMuteState: String? = null,
        )
    }

    @Serializable
    data class Variant(
        val following: Following? = null,
        val categoryScreen: CategoryScreen? = null,
    ) {
        @Serializable
        data class Following(val emptyState: EmptyState? = null) {
            @Serializable
            data class EmptyState(val title: String? = null, val icon: String? = null)
        }

        @Serializable
        data class CategoryScreen(val followIcons: FollowIcons? = null) {
            @Serializable
            data class FollowIcons(val follow: String? = null, val unfollow: String? = null)
        }
    }

    @Serializable
    data class Appearance(val tiles: Tiles? = null) {
        @Serializable
        data class Tiles(val title: Title? = null) {
            @Serializable
            data class Title(val enabled: Boolean? = null)
        }
    }
}
