/*
 * Associates named screens with their route classes through a single route property per entry. The
 * entries cover a loading screen, news articles, sign-up and login flows, account settings pages,
 * a web tab and storyteller.
 */
package com.ibm.events.android.wimbledon.more.navigation

import com.ibm.events.android.wimbledon.home.navigation.AuthTabWebview
import com.ibm.events.android.wimbledon.news.navigation.NewsArticleRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EmailConsentRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EnableNotificationsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EnterDetailsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.ForgotPasswordRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.SignupRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.WimLoginRoute
import com.ibm.events.android.wimbledon.players.navigation.FavouritePlayerSelectionRoute
import com.ibm.events.android.wimbledon.settings.navigation.AppPreferencesRoute
import com.ibm.events.android.wimbledon.settings.navigation.ChangePasswordRoute
import com.ibm.events.android.wimbledon.settings.navigation.EditMyDetailsRoute
import com.ibm.events.android.wimbledon.settings.navigation.ManageEmailConsentsRoute
import kotlin.reflect.KClass

/**
 * route is a star-projected class reference, so entries can hold route types that share no common
 * supertype.
 */
enum class EdgeToEdgeDestinations(val route: KClass<*>) {
    LOADING(SplashScreenRoute::class),
    NEWS_ARTICLE(NewsArticleRoute::class),
    SIGN_UP_OR_LOGIN(OnboardingRoute::class),
    SIGNUP(SignupRoute::class),
    LOGIN(WimLoginRoute::class),
    FORGOT_PASSWORD(ForgotPasswordRoute::class),
    ENTER_DETAILS(EnterDetailsRoute::class),
    EMAIL_CONSENT(EmailConsentRoute::class),
    ENABLE_NOTIFICATIONS(EnableNotificationsRoute::class),
    FAVOURITE_PLAYER_SELECTION(FavouritePlayerSelectionRoute::class),
    EDIT_MY_DETAILS(EditMyDetailsRoute::class),
    CHANGE_PASSWORD_SELECTION(ChangePasswordRoute::class),
    APP_PREFERENCES(AppPreferencesRoute::class),
    MANAGE_EMAIL_CONSENT(ManageEmailConsentsRoute::class),
    TILE_SCREEN(AuthTabWebview::class),
    /**
     * This is the same route class used by AppDestination.Storyteller.
     */
    STORYTELLER(com.ibm.events.android.wimbledon.home.navigation.StorytellerRoute::class)
}
