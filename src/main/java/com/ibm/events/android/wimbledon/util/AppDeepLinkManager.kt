/*
 * Maps an incoming deep-link Uri to an ordered list of NavDirections that name app screens by
 * destination id, plus any arguments. resolve(uri) runs a fixed series of checks, and the first
 * check that matches returns its list. A link matches when a path segment equals a Destination id
 * exactly, or, for some destinations, when the host contains the id as a substring. Multi-entry
 * lists put moreFragment first, then the target screen. Some targets depend on settings from
 * CoreSettings, the favourites cache or the user's login state, and isUriValid limits which web
 * addresses the URL branch will open.
 */
package com.ibm.events.android.wimbledon.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DeepLinkManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.core.dataservices.R as DataServicesR
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDeepLinkManager @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings,
    private val favoritesManager: FavoritesManager,
    private val registrationManager: RegistrationManager,
) : DeepLinkManager(appContext) {

    /**
     * Tag passed to Utils.log so resolve's trace lines can be found in the log.
     */
    private val TAG = AppDeepLinkManager::class.java.simpleName

    /**
     * The id strings are what resolve looks for. Path checks use List.contains, an exact segment
     * match, while host checks use String.contains, a substring match. URL and the AMEX ids are
     * only ever looked for in path segments.
     */
    enum class Destination(val id: String) {
        HOME("home"),
        DRAWS("draws"),
        MYW_JOIN("mywjoin"),
        SCORES("scores"),
        ORDER("schedule"),
        SETTINGS("settings"),
        MAP("map"),
        RESULTS("results"),
        PLAYERS("players"),
        SHOP("shop"),
        POWER_INDEX("power_index"),
        TICKETS("tickets"),
        NEWS("news"),
        GALLERY("gallery"),
        VIDEO("video"),
        SLAMTRACKER("slamtracker"),
        URL("url"),
        LIVE("live"),
        TICKET_RESALE("tr"),
        CATCH_UP("catchup"),
        AMEX("amexverify"),
        AMEX_SUCCESS("success"),
        AMEX_ERROR("error")
    }

    /**
     * The checks run in source order and the first match returns, so order decides ties. For
     * example, a host "livescores" contains "scores", so it reaches the Scores check before the
     * Live check and opens scoresFragment. A null uri makes every "== true" test false and falls
     * through to the Home default, so the result is never empty.
     */
    fun resolve(uri: Uri?): List<NavDirections> {
        Utils.log(TAG, "[resolve] uri=$uri")

        // Go to Home
        if (uri?.pathSegments?.contains(Destination.HOME.id) == true) {
            // Home is tested first, so a path that also has another known segment, such as
            // /home/draws, still opens Home.
            return listOf(object : NavDirections {
                override val actionId = R.id.homeFragment
                override val arguments = Bundle.EMPTY
            })
        }

        // Go to 'Draws'
        if (uri?.pathSegments?.contains(Destination.DRAWS.id) == true ||
            uri?.host?.contains(Destination.DRAWS.id) == true
        ) {
            return listOf(object : NavDirections {
                override val actionId = R.id.drawsFragment
                // The optional id query value is passed on under "id". Without it the screen gets
                // Bundle.EMPTY.
                override val arguments = uri.getQueryParameter("id")?.let {
                    Bundle().apply { putString("id", it) }
                } ?: Bundle.EMPTY
            })
        }

        // Go to Scores tab
        if (uri?.pathSegments?.contains(Destination.SCORES.id) == true ||
            uri?.host?.contains(Destination.SCORES.id) == true
        ) {
            return listOf(object : NavDirections {
                // Plain Scores has no arguments. The Results check below reuses this same fragment
                // with a tab index.
                override val actionId = R.id.scoresFragment
                override val arguments = Bundle.EMPTY
            })
        }

        // Go to 'Join' in MyW
        if (uri?.host?.contains(Destination.MYW_JOIN.id) == true) {
            return listOf(object : NavDirections {
                // Matched only by a host containing "mywjoin", never by a path segment.
                override val actionId = R.id.registrationActivity
                override val arguments = Bundle.EMPTY
            })
        }

        // Go to 'Order of Play' in More
        if (uri?.pathSegments?.contains(Destination.ORDER.id) == true) {
            return listOf(object : NavDirections {
                override val actionId = R.id.scheduleFragment
                override val arguments = Bundle.EMPTY
            })
        }

        // Go to 'Settings' in More
        if (uri?.pathSegments?.contains(Destination.SETTINGS.id) == true) {
            // More is placed before the settings screen in the returned list.
            return listOf(object : NavDirections {
                override val actionId = R.id.moreFragment
                override val arguments = Bundle.EMPTY
            },
                object : NavDirections {
                    override val actionId = R.id.settingsFragment
                    // show_inbox is set only when the query value is exactly "true". "TRUE" or "1"
                    // leaves the bundle empty.
                    override val arguments = Bundle().apply {
                        if (uri.getQueryParameter("show_inbox") == "true") {
                            putBoolean("show_inbox", true)
                        }
                    }
                })
        }

        // Go to 'Map' in More
        if (uri?.pathSegments?.contains(Destination.MAP.id) == true) {
            return listOf(object : NavDirections {
                override val actionId = R.id.moreFragment
                override val arguments = Bundle.EMPTY
            },
                object : NavDirections {
                    override val actionId = R.id.venueMapFragment
                    override val arguments = Bundle().apply {
                        // Missing categoryId or markerId query values are stored as null under the
                        // extra_ keys rather than left out.
                        putString("extra_category_id", uri.getQueryParameter("categoryId"))
                        putString("extra_item_id", uri.getQueryParameter("markerId"))
                    }
                })
        }

        // Go to 'Results' tab
        if (uri?.pathSegments?.contains(Destination.RESULTS.id) == true ||
            uri?.host?.contains(Destination.RESULTS.id) == true
        ) {
            return listOf(object : NavDirections {
                // Index 1 selects the second tab of the scores screen. A link whose host also
                // contains "scores" never gets here, because the Scores check runs first.
                override val actionId = R.id.scoresFragment
                override val arguments = Bundle().apply {
                    putInt("defaultTabIndex", 1)
                }
            })

        }

        // Go to 'Player' in More
        if (uri?.pathSegments?.contains(Destination.PLAYERS.id) == true ||
            uri?.host?.contains(Destination.PLAYERS.id) == true
        ) {
            return listOf(object : NavDirections {
                override val actionId = R.id.moreFragment
                override val arguments = Bundle.EMPTY
            },
                object : NavDirections {
                    override val actionId = R.id.playerFragment
                    override val arguments = Bundle().apply {
                        // player_id is copied as is, so it is null when the query lacks it.
                        putString("player_id", uri.getQueryParameter("player_id"))
                    }
                })
        }

        // Go to 'Shop' in More
        if (uri?.pathSegments?.contains(Destination.SHOP.id) == true ||
            uri?.host?.contains(Destination.SHOP.id) == true
        ) {
            // url is null unless the setting enable_shop is exactly "true". When it is enabled, a
            // device whose resources report both is_tablet and is_landscape gets url_shop_tablet,
            // and any other device gets url_shop_view.
            val url =
                if ("true" == coreSettings.getSetting("enable_shop"))
                    if (appContext.resources.getBoolean(R.bool.is_tablet) && appContext.resources.getBoolean(
                            R.bool.is_landscape
                        )
                    )
                        coreSettings.getSetting("url_shop_tablet")
                    else
                        coreSettings.getSetting("url_shop_view")
                else
                    null

            return listOf(
                object : NavDirections {
                    override val actionId = R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                },
                object : NavDirections {
                    // A null or blank url sends the second entry to moreFragment with no arguments
                    // instead of the shop web view.
                    override val actionId =
                        if (!url.isNullOrBlank()) R.id.shopWebViewFragment else R.id.moreFragment
                    override val arguments = if (!url.isNullOrBlank()) bundleOf(
                        "url" to url,
                        "hideToolbar" to false,
                        "titleResId" to R.string.title_shop,
                        "addBackButton" to true,
                    ) else Bundle.EMPTY
                })
        }

        // Go to 'Power Rankings'
        if (uri?.pathSegments?.contains(Destination.POWER_INDEX.id) == true) {
            // prUrl stays null unless power_rankings_enabled is exactly "true". In that case the
            // second entry below falls back to moreFragment.
            var prUrl: String? = null
            if ("true" == coreSettings.getSetting("power_rankings_enabled")) {
                val urlBase = Uri.parse(coreSettings.getSetting("power_rankings_url"))
                // Favourite player ids are joined with commas. For example, a cache holding p1 and
                // p2 gives "p1,p2", which is appended under the query key named by
                // filter_favs_only_query. An empty cache gives "", so the base URL is used
                // unchanged.
                val joinedString = TextUtils.join(",", favoritesManager.favoritePlayersCache)
                prUrl = (if (joinedString.isNotEmpty()) {
                    urlBase.buildUpon()
                        .appendQueryParameter(appContext.getString(R.string.filter_favs_only_query), joinedString)
                        .build()
                } else {
                    urlBase
                }).toString()
            }

            return listOf(
                object : NavDirections {
                    override val actionId = R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                },
                object : NavDirections {
                    override val actionId =
                        if (!prUrl.isNullOrBlank()) R.id.powerRankingsFragment else R.id.moreFragment
                    override val arguments = if (!prUrl.isNullOrBlank()) bundleOf(
                        "url" to prUrl,
                        "hideToolbar" to false,
                        "titleResId" to R.string.act_nav_power_rankings,
                        "addBackButton" to true
                    ) else Bundle.EMPTY
                })
        }

        // Go to 'Tickets' in More
        if (uri?.pathSegments?.contains(Destination.TICKETS.id) == true) {
            return listOf(
                object : NavDirections {
                    override val actionId = R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                },
                object : NavDirections {
                    // A custom getter, so the login and ticket-role checks run each time actionId
                    // is read, not when resolve builds the list. A logged-in user with a ticket
                    // role gets the tickets screen. A logged-out user gets registration. A
                    // logged-in user without the role stays on More.
                    override val actionId: Int
                        get() =
                            if (registrationManager.isUserLoggedIn() && registrationManager.userHasValidTicketRole())
                                R.id.ticketsMasterFragment
                            else if (!registrationManager.isUserLoggedIn())
                                R.id.registrationActivity
                            else R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                })
        }

        // Go to 'News' tab
        if (uri?.pathSegments?.contains(Destination.NEWS.id) == true ||
            uri?.host?.contains(Destination.NEWS.id) == true
        ) {
            return listOf(object : NavDirections {
                // The id query value may be null and is passed as is. The Gallery and Video checks
                // below build the same kind of bundle for their detail activities.
                override val actionId = R.id.newsDetailFragment
                override val arguments = Bundle().apply {
                    putString("id", uri.getQueryParameter("id"))
                }
            })

        }

        // Go to 'Photo Gallery'
        if (uri?.pathSegments?.contains(Destination.GALLERY.id) == true ||
            uri?.host?.contains(Destination.GALLERY.id) == true
        ) {
            return listOf(object : NavDirections {
                override val actionId = R.id.photosDetailActivity
                override val arguments = Bundle().apply {
                    putString("id", uri.getQueryParameter("id"))
                }
            })

        }

         // Go to 'Video Gallery'
        if (uri?.pathSegments?.contains(Destination.VIDEO.id) == true ||
            uri?.host?.contains(Destination.VIDEO.id) == true
        ) {
            return listOf(object : NavDirections {
                override val actionId = R.id.videoDetailActivity
                override val arguments = Bundle().apply {
                    putString("id", uri.getQueryParameter("id"))
                }
            })

        }

         // Go to 'URL': only a page of the app's own web host opens in the web view
        if (uri?.pathSegments?.contains(Destination.URL.id) == true &&
            isUriValid(uri.getQueryParameter("url")?.let { Uri.parse(it) })
        ) {
            // This branch is reached only when the path has a "url" segment and the url query
            // parameter parses to an address that isUriValid accepts. When the parameter is
            // missing or rejected, the later checks continue and usually end at the Home default.
            return listOf(object : NavDirections {
                override val actionId = R.id.webviewFragment
                override val arguments = Bundle().apply {
                    putString("url", uri.getQueryParameter("url"))
                }
            })

        }

        // Go to 'Live' tab
        if (uri?.pathSegments?.contains(Destination.LIVE.id) == true ||
            uri?.host?.contains(Destination.LIVE.id) == true
        ) {
            return listOf(
                object : NavDirections {
                    override val actionId = R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                },
                object : NavDirections {
                    // Live is matched by an exact path segment or by any host containing "live".
                    override val actionId = R.id.liveFragment
                    override val arguments = Bundle.EMPTY
                })
        }

        // Go to 'Ticket Resale' tab
        if (uri?.pathSegments?.contains(Destination.TICKET_RESALE.id) == true) {
            return listOf(
                object : NavDirections {
                    override val actionId = R.id.moreFragment
                    override val arguments = Bundle.EMPTY
                },
                object : NavDirections {
                    // Ticket resale and Catch Up match only on path segments, "tr" and "catchup",
                    // never on the host.
                    override val actionId = R.id.ticketResaleWebviewFragment
                    override val arguments = Bundle.EMPTY
                })
        }

        // Go to 'Catch Up' tab
        if (uri?.pathSegments?.contains(Destination.CATCH_UP.id) == true) {
            return listOf(
                object : NavDirections {
                    override val actionId = R.id.catchupFragment
                    override val arguments = Bundle.EMPTY
                })
        }

        // Amex verification result: back to Home with the outcome
        if (uri?.pathSegments?.contains(Destination.AMEX.id) == true) {
            // Needs both "amexverify" and "success" among the path segments. Success is handed to
            // Home as success=true.
            if (uri.pathSegments?.contains(Destination.AMEX_SUCCESS.id) == true) {
                return listOf(
                    object : NavDirections {
                        override val actionId = R.id.homeFragment
                        override val arguments = Bundle().apply {
                            putBoolean("success", true)
                        }
                    }
                )
            }
        }

        // The error case gets its own check. A path with "amexverify" but neither "success" nor
        // "error" matches neither one and reaches the default, where Home gets no success flag at
        // all.
        if (uri?.pathSegments?.contains(Destination.AMEX.id) == true) {
            if (uri.pathSegments?.contains(Destination.AMEX_ERROR.id) == true) {
                return listOf(
                    object : NavDirections {
                        override val actionId = R.id.homeFragment
                        override val arguments = Bundle().apply {
                            putBoolean("success", false)
                        }
                    }
                )
            }
        }

        // Default to Home
        return listOf(object : NavDirections {
            // Used for a null uri and for any link no check matched.
            override val actionId = R.id.homeFragment
            override val arguments = Bundle.EMPTY
        })
    }

    /**
     * Valid is an https address on the app's own web host or one of its subdomains.
     */
    override fun isUriValid(uri: Uri?): Boolean {
        // The reference host comes from the data-services string resource, not from the incoming
        // link.
        val appHost = appContext.getString(DataServicesR.string.core_dataservices_app_host)
        // Requires the https scheme, then either an exact host match or a host ending in "." plus
        // the app host. So "news.<appHost>" passes, while "fake<appHost>" and "<appHost>.other"
        // fail. A null uri or a null host gives false.
        return uri?.scheme == "https" && uri.host.let { it == appHost || it?.endsWith(".$appHost") == true }
    }

    /**
     * Returns null for every appLink, whatever its value.
     */
    override fun validate(appLink: String?): String? {
        return null
    }

    override fun createIntent(uri: Uri, fromPushNotification: Boolean): Intent? {
        return null
    }

    /**
     * Reports false for any context, link or push flag. The Uri overload of resolve above is the
     * one that produces navigation targets.
     */
    override fun resolve(localContext: Context?, appLink: String?, fromPushNotification: Boolean): Boolean {
        return false
    }
}
