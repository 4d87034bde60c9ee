/*
 * Models one home timeline module as a Room entity in table new_home_timeline, holding layout
 * fields, optional metrics and a content block. Every constructor parameter has a default, so a
 * no-argument constructor exists, and to() uses it to build a copy field by field. Nested enums
 * list known key strings for module type, sponsor, top border colour and desktop position.
 */
package com.ibm.events.android.core.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "new_home_timeline")
class NewHomeTimelineModuleItem(
        var id: String? = null,
        var stacking_id: Int? = 0,
        var type: String? = null,
        var skippingModule: Boolean? = false,
        var title: String? = null,
        var shortTitle: String? = null,
        var desktopPosition: String? = null,
        var borderTop : String? = null,
        var sponsor: String? = null,
        var bullets: Boolean? = null,
        var metrics: ModuleMetrics? = null,
        var content: NewHomeTimelineContentItem? = null) : BaseEntity() {

    /**
     * Returns a copy of this item; skippingModule and metrics are not copied
     */
    fun to(): NewHomeTimelineModuleItem {
        // The copy starts from defaults, so skippingModule stays false and metrics stays null.
        val itemContent =  NewHomeTimelineModuleItem()
        itemContent.id = this.id
        itemContent.stacking_id = this.stacking_id
        itemContent.type = this.type
        itemContent.title = this.title
        itemContent.shortTitle = this.shortTitle
        itemContent.desktopPosition = this.desktopPosition
        itemContent.borderTop = this.borderTop
        itemContent.sponsor = this.sponsor
        itemContent.bullets = this.bullets
        // Shares the same content object rather than copying it, so changes to its items show in
        // both.
        itemContent.content = this.content
        return itemContent
    }


    override fun toString(): String {
        // Lists only id, type and title, one per line; a null value prints as null.
        var str = String()
        str += "id = $id\n"
        str += "type = $type\n"
        str += "title = $title\n"

        return str
    }

    enum class ModuleType(val key: String) {
        HOME_HERO("HomeHero"),
        BANNER("Banner"),
        ON_COURT("OnCourt"),
        NEWSLETTER_SIGN_UP("NewsletterSignUp"),
        FAVORITES("Favorites"),
        HOME_INFO("HomeInfo"),
        SOCIAL_CHANNELS("SocialChannels"),
        SUMMARY_SCOREBOARD("SummaryScoreboard"),
        FILM_STRIP("FilmStrip"),
        /**
         * The key is Keypoints, not KeyPoints, so look constants up by key rather than by name.
         */
        KEY_POINTS("Keypoints"),
        SINGLE_FEATURE("SingleFeature"),
        STORY_GROUP("StoryGroup"),
        DOUBLE_STACK("DoubleStack"),
        ROLEX("Rolex"),
        NATIVE_CONTENT("NativeContent")
    }

    enum class Sponsor(val key: String) {
        ROLEX("rolex"),
        IHG("ihg"),
        DELOITTE("deloitte"),
        TICKETMASTER("ticketmaster"),
        CHASE("chase"),
        IBM("ibm"),
        AMERICAN_EXPRESS("americanexpress"),
        GREY_GOOSE("greygoose")
    }

    enum class BorderTop(val key: String) {
        RED("red"),
        LIGHT_BLUE("ltblue"),
        DARK_BLUE("dkblue"),
        YELLOW("yellow"),
        GREEN("green"),
        ORANGE("orange")
    }

    /**
     * Keys need not follow the names, e.g. SIDE_RIGHT maps to side_right while SIDE_LEFT maps to
     * sideleft.
     */
    enum class DesktopPosition(val key: String) {
        CENTER(""),
        SIDE_LEFT("sideleft"),
        SIDE_RIGHT("side_right")
    }

}
