package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when the current destination knows the action (its own or a global one of its
 * graphs) or the graph holds the destination id, so a second tap during a transition, made from
 * the destination already left, is ignored instead of throwing.
 */
fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    val current = currentDestination ?: return
    if (current.getAction(resId) != null || graph.findNode(resId) != null) {
        navigate(resId, args, navOptions)
    }
}

fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    navigateSafely(directions.actionId, directions.arguments, navOptions)
}
