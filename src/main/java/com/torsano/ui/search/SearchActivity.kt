/*
 * Hosts a SearchFragment in an edge-to-edge window whose background follows the active theme.
 * onCreate inflates and binds the layout, gets a ScopeManager from the global component, and opens
 * a Search-scoped DataSourceComponent with scopeHandle. It then adds the fragment unless one was
 * restored, reads the theme from that component, and starts collecting screen events. Clip ids
 * from DismissScreens events are stored in pendingDismissIds until onDestroy, which releases the
 * scope handle, completes each stored id as DISMISSED and clears the set.
 */
package com.torsano.ui.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.data.ScopeManager
import com.torsano.data.Logger2
import com.torsano.databinding.SearchBinding
import com.torsano.ui.di.datasource.DataSourceComponent
import com.torsano.ui.di.DataSourceComponentImpl
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.pager.screenevents.DismissScreenCompletionCoordinator
import com.torsano.ui.pager.screenevents.ScreenEventType
import com.torsano.ui.pager.screenevents.ScreenEventsHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupWindowInsets runs, which reads binding.root.
     */
    private lateinit var binding: SearchBinding

    /**
     * The same handle opens the scope in onCreate and releases it in onDestroy, so the two calls
     * stay paired.
     */
    private val scopeHandle = Logger2("SearchActivity")

    private val scopeKey by lazy { ScopeKey(ScopeType.Search) }
    private val searchScope by lazy {  SearchResult(0L) }
    private val searchDataLazy by lazy {
        // When the extra is absent, -1 is passed unchanged into ClipsDataSourceType.Id.
        val storytellerId =
            intent.getLongExtra(StorytellerActivity.EXTRA_STORYTELLER_ID, -1)
        SearchInfo(
            scopeId = null,
            clipsDataSourceType = ClipsDataSourceType.Id(storytellerId),
            uniqueIdentifier = null,
            initialCategoryIds = null,
        )
    }

    private lateinit var scopeManager: ScopeManager
    private lateinit var scopeContainer: DataSourceComponent
    private val dismissScreenCompletionCoordinator by lazy { DismissScreenCompletionCoordinator() }
    /**
     * Filled from DismissScreens events while the activity lives. Because it is a set, an id
     * repeated across events is completed only once in onDestroy.
     */
    private val pendingDismissIds = mutableSetOf<Long>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up edge-to-edge display
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A color value of 0 is fully transparent, so content draws behind the status and
        // navigation bars.
        window.statusBarColor = 0
        window.navigationBarColor = 0

        val view = layoutInflater.inflate(R.layout.storyteller_activity_search, null, false)
        val containerId = R.id.storyteller_fragment_container_view
        // Fails early with the resource name if the inflated layout has no fragment container.
        val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(view, containerId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(containerId),
            )
        binding = SearchBinding(view as ConstraintLayout, fragmentContainerView)
        // Both casts throw ClassCastException if the global component or session provider is of
        // another type.
        scopeManager = (GlobalComponentProvider.requireGlobalComponent() as StorytellerDiComponent).sessionProvider.get() as ScopeManager
        // Must run before the uiConfig lookup below, which reads scopeContainer.
        scopeContainer = scopeManager.containerOf(scopeKey, scopeHandle)
        setContentView(binding.root)

        // Apply window insets for edge-to-edge
        setupWindowInsets()

        // After recreation, such as a rotation, the fragment manager has already restored a
        // SearchFragment, so replacing it is skipped and its state is kept.
        val oldFragment = supportFragmentManager.fragments.firstOrNull()
        if (oldFragment !is SearchFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            val extras = intent.extras
            val analyticsContext = if (extras == null) {
                null
            } else {
                // Null when there are no extras or the key is missing, and SearchFragment.create
                // receives that null.
                BundleCompat.getSerializable(extras, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
            }
            transaction.replace(
                binding.fragmentContainerView.id,
                SearchFragment.create(scopeKey, searchScope, searchDataLazy, analyticsContext),
            )
            transaction.commit()
        }

        // Apply theme background color to Activity window
        val uiConfig = (scopeContainer as DataSourceComponentImpl).uiConfig.get()
        val theme = uiConfig.themeBuilder.activeTheme(this, uiConfig.prefs)
        val themeColors = if (theme.isDark()) DarkThemeColors.backgroundColor(theme) else LightThemeColors.backgroundColor(theme)

        // Set Activity window background to theme color
        window.setBackgroundDrawable(ColorDrawable(themeColors))

        // Also set root view background
        binding.root.setBackgroundColor(themeColors)

        (GlobalComponentProvider.requireGlobalComponent() as StorytellerDiComponent).screenEventsProvider.get()
            .let { it as ScreenEventsHolder }
            .events
            .onEach { screenEvent ->
                if (screenEvent is DismissScreens) {
                    // Collection is tied to lifecycleScope, so it stops when the activity is
                    // destroyed.
                    screenEvent.clipIds.forEach { clipId ->
                        pendingDismissIds.add(clipId)
                    }
                }
            }
            .launchIn(lifecycleScope)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // A light theme gets dark status bar icons and a dark theme gets light ones.
        controller.isAppearanceLightStatusBars = !theme.isDark()
    }

    fun setupWindowInsets() {
        val rootView = binding.root

        // Pad the root view by the system bar and display cutout insets
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                WindowInsetsCompat.Type.navigationBars() or
                WindowInsetsCompat.Type.displayCutout(),
            )

            // Each side takes the largest of the combined insets. For example, a 63px status bar
            // and a 126px navigation bar give top and bottom padding of 63 and 126.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

            // Consuming the insets keeps child views from applying the same padding a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scopeManager.release(scopeHandle)
        val coordinator = dismissScreenCompletionCoordinator
        // Each id gathered from dismiss events is reported as DISMISSED once, and the set is then
        // emptied.
        pendingDismissIds.forEach { id ->
            coordinator.complete(id, ScreenEventType.DISMISSED)
        }
        pendingDismissIds.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object

}
