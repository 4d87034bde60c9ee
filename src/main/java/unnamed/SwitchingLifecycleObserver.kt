/*
 * Lets one LifecycleEventObserver class serve five handlers. The constructor stores index and
 * three captured objects, and each lifecycle callback casts them to the chosen handler's parameter
 * types and passes them first, followed by the owner and event it received. The observer's fields
 * are all read-only and it does no filtering, so every event it is sent reaches the selected
 * handler.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel
import com.ibm.events.android.wimbledon.settings.ui.onLifecycleResume
import com.torsano.cliprefactoring.presentation.clip.navigation.Q
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Shared lifecycle observer; [index] selects which captured-argument handler to run. */
public class SwitchingLifecycleObserver(
    @JvmField public val p0: Any?,
    @JvmField public val index: Int,
    @JvmField public val p1: Any?,
    @JvmField public val p2: Any?,
) : LifecycleEventObserver {
    /**
     * Indices 0 to 3 pick a handler; 4 or any other value runs the last one. A null or mistyped
     * slot makes its cast throw inside lifecycle dispatch.
     */
    override public fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit {
        when (index) {
            0 -> {
                // Branches 0 to 2 take an ObjectRef box in p1, held by reference, so a value
                // stored in it during one event is still there at the next.
                onLifecycleResume(p0 as AppNotificationsViewModel,
                    p1 as Ref.ObjectRef<*>,
                    p2 as CoroutineScope,
                    source,
                    event)
            }

            1 -> {
                LifecycleEffectKt.j(p0 as LifecycleStartStopEffectScope,
                    p1 as Ref.ObjectRef<*>,
                    p2 as Function1<*, *>,
                    source,
                    event)
            }

            2 -> {
                LifecycleEffectKt.r(p0 as LifecycleResumePauseEffectScope,
                    p1 as Ref.ObjectRef<*>,
                    p2 as Function1<*, *>,
                    source,
                    event)
            }

            3 -> {
                MenuHostHelper.a(p0 as MenuHostHelper,
                    p1 as Lifecycle.State,
                    p2 as MenuProvider,
                    source,
                    event)
            }

            else -> {
                Q.a(p0 as NavHostController,
                    p1 as StorytellerEmbeddedClipsState,
                    p2 as NavBackStackEntry,
                    source,
                    event)
            }
        }
    }
}
