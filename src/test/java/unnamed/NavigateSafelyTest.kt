/*
 * Sets up a real NavController in a Robolectric activity with a custom navigator. Its graph has
 * start destination 2, whose action 10 leads to destination 3, which has no actions.
 * navigateSafely(10) must move once and then do nothing, leaving 2 beneath 3 on the back stack.
 */
package unnamed

import android.app.Activity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An action the current destination lacks is ignored; one it has navigates. */
@RunWith(RobolectricTestRunner::class)
class NavigateSafelyTest {

    /**
     * NavigatorProvider.addNavigator reads the navigator's name from this annotation and rejects a
     * navigator without one.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun navigatesOnlyByTheCurrentDestinationsActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = NavController(activity)
        val screens = ScreenNavigator()
        controller.navigatorProvider.addNavigator(screens)
        // The graph uses the provider's own NavGraphNavigator and gets id 1, apart from its
        // destinations' ids.
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply { id = 1 }
        graph.addDestination(screens.createDestination().apply { id = 2; putAction(10, NavAction(3)) })
        graph.addDestination(screens.createDestination().apply { id = 3 })
        graph.setStartDestination(2)
        controller.setGraph(graph, null)

        controller.navigateSafely(10)
        assertEquals(3, controller.currentDestination?.id)
        // Destination 3 has no action 10, so this second call must leave it current.
        controller.navigateSafely(10)
        assertEquals(3, controller.currentDestination?.id)
        assertEquals(2, controller.previousBackStackEntry?.destination?.id)
    }
}
