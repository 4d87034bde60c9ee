/*
 * Holds the map screen's state and turns user actions, deep links, role changes and location
 * updates into new immutable MapUiState values published through one StateFlow. On creation it
 * starts watching the user's roles and loading the map configuration. Both paths re-filter the L1
 * categories by role, so the result does not depend on which finishes first. Selection methods
 * resolve a map, then an L1 category, then an optional L2 category or POI, and build the filtered
 * POI list together with the tray state and level. Location tracking runs as one cancellable
 * coroutine that writes userLocation into the same state.
 */
package com.ibm.events.android.wimbledon.map.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.model.L1Category
import com.ibm.events.android.core.dataservices.model.L2Category
import com.ibm.events.android.core.dataservices.model.Location
import com.ibm.events.android.core.dataservices.model.MapData
import com.ibm.events.android.core.dataservices.model.POI
import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.map.util.LocationService
import com.ibm.events.android.wimbledon.map.util.MapMessagesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dependencies come from Hilt; the context is qualified as the application context, so the
 * location service created below does not hold a reference to an activity.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val userAccountRepository: UserAccountRepository,
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Single source of truth for the screen. Every change goes through update, which applies its
     * transform atomically and may run the lambda more than once if another update lands at the
     * same moment.
     */
    private val _uiState = MutableStateFlow(MapUiState())
    val uiState: StateFlow<MapUiState> = _uiState.asStateFlow()

    /**
     * Created here rather than injected; every location call in this class goes through this one
     * instance.
     */
    private val locationService = LocationService(context)
    /**
     * Collector of continuous location updates. startLocationTracking replaces it, and
     * stopLocationTracking and onCleared cancel it.
     */
    private var locationUpdatesJob: Job? = null

    /**
     * Public so the UI can turn configuration-driven message keys into text.
     */
    val messagesMapper = MapMessagesMapper(configManager)

    /**
     * The two calls launch independent coroutines. loadMapConfiguration filters categories with
     * whatever roles are in state at that moment, and observeUserRoles re-filters once maps exist,
     * so either order ends with role-filtered categories.
     */
    init {
        observeUserRoles()
        loadMapConfiguration()
    }

    /**
     * Builds list of accessible roles from user's role data.
     * Always includes "guest" and "public" as base roles.
     *
     * @param roleData Map of role keys to RoleItem objects (nullable)
     * @return List of accessible role strings in lowercase
     */
    private fun buildAccessibleRoles(roleData: Map<String, RoleItem>?): List<String> {
        // Base roles come first. For example, keys {"Debenture", "Member"} give ["guest",
        // "public", "debenture", "member"], and null or empty data leaves only the two base roles.
        // A key like "Guest" would appear twice, which is harmless because the list is only used
        // for membership checks.
        val roles = mutableListOf("guest", "public")
        roleData?.keys?.forEach { roleKey ->
            roles.add(roleKey.lowercase())
        }
        Timber.d("Built accessible roles: $roles from user roles: ${roleData?.keys}")
        return roles
    }

    /**
     * Builds state for category-based selection (used as fallback or when no specific POI is selected).
     * Filters POIs by category and sets appropriate tray level/state.
     *
     * @param currentState Current UI state
     * @param map Active map data
     * @param visibleL1Categories Filtered L1 categories
     * @param selectedL1Category Selected L1 category
     * @param selectedL2Category Selected L2 category (nullable)
     * @return New MapUiState for category view
     */
    private fun categoryState(
        currentState: MapUiState,
        map: MapData,
        visibleL1Categories: List<L1Category>,
        selectedL1Category: L1Category,
        selectedL2Category: L2Category?
    ): MapUiState {
        // The L2 list is taken straight from the L1 category and is not filtered by role.
        val visibleL2Categories = selectedL1Category.l2Categories
        // Uses the overload that takes an explicit map, because the state being built may switch
        // to a map other than the one currently active.
        val filteredPois = filterPoisByCategory(map, map.pois, selectedL1Category.id, selectedL2Category?.id)

        // Category view: the tray opens fully at the L2 grid, and any previously selected POI is
        // cleared.
        return currentState.copy(
            activeMapId = map.id,
            selectedL1CategoryId = selectedL1Category.id,
            selectedL2CategoryId = selectedL2Category?.id,
            selectedPoiId = null,
            trayState = TrayState.FULL,
            trayLevel = TrayLevel.L2,
            filteredPois = filteredPois,
            visibleL1Categories = visibleL1Categories,
            visibleL2Categories = visibleL2Categories,
        )
    }

    /**
     * Filters L1 categories based on accessible roles.
     * Normalizes category type strings to lowercase for case-insensitive comparison.
     *
     * @param l1Categories List of L1 categories to filter
     * @param accessibleRoles List of roles user has access to
     * @return Filtered list of L1 categories user can access
     */
    private fun filterL1CategoriesByRole(
        l1Categories: List<L1Category>,
        accessibleRoles: List<String>
    ): List<L1Category> {
        Timber.d("=== MAP CATEGORY FILTERING DEBUG ===")
        Timber.d("Accessible Roles: $accessibleRoles")
        Timber.d("Total Categories: ${l1Categories.size}")
        l1Categories.forEachIndexed { index, category ->
            Timber.d("Category $index: id=${category.id}, title=${category.title}, types=${category.type}")
        }
        
        // A category is visible when any of its type strings, lowercased, is among the roles. For
        // example, types ["PUBLIC"] always pass, while ["Debenture"] passes only for users holding
        // that role. A category with an empty type list is always hidden.
        val filtered = l1Categories.filter { category ->
            val hasAccess = category.type.any { type ->
                type.lowercase() in accessibleRoles
            }
            Timber.d("Category '${category.title}' (types=${category.type}): hasAccess=$hasAccess")
            hasAccess
        }
        
        Timber.d("Filtered Categories Count: ${filtered.size}")
        filtered.forEach { category ->
            Timber.d("  - ${category.title} (id=${category.id})")
        }
        Timber.d("=== END MAP CATEGORY FILTERING DEBUG ===")
        return filtered
    }

    /**
     * Filters POIs by L1 category and optionally L2 category, using the currently active map.
     * POIs to show are defined by the L1 category's poiIds array.
     * Only POIs with valid coordinates (lat, lng != 0) are included.
     *
     * @param pois List of all POIs to filter
     * @param l1CategoryId L1 category ID to filter by
     * @param l2CategoryId Optional L2 category ID to filter by
     * @return Filtered list of POIs matching the category criteria
     */
    private fun filterPoisByCategory(
        pois: List<POI>,
        l1CategoryId: String?,
        l2CategoryId: String?
    ): List<POI> {
        // Reads the live _uiState.value rather than a state passed in. When it is called inside an
        // update lambda, it therefore sees the active map from before that update, and callers
        // rely on the update not changing activeMapId.
        return filterPoisByCategory(
            map = getActiveMap(_uiState.value),
            pois = pois,
            l1CategoryId = l1CategoryId,
            l2CategoryId = l2CategoryId,
        )
    }

    private fun getActiveMap(state: MapUiState): MapData? {
        // Returns null when the maps are not loaded yet or activeMapId is null or matches no map.
        return state.maps.find { it.id == state.activeMapId }
    }

    private fun loadMapConfiguration() {
        // Runs on viewModelScope and is launched again by retryLoadConfiguration.
        viewModelScope.launch {
            try {
                // Clears any earlier error so that a retry shows loading rather than the old
                // failure.
                _uiState.update { it.copy(isLoading = true, error = null) }

                // A null config is the only case routed to the error branch below.
                val config = configManager.mapConfig
                
                if (config != null) {
                    // The map flagged default is preferred, then the first map; the result is null
                    // only when the config has no maps, which leaves activeMapId null.
                    val activeMap = config.maps.find { it.default } ?: config.maps.firstOrNull()
                    
                    val safeL1Category = activeMap?.l1Category ?: emptyList()
                    
                    // Check if qualifying map is enabled in the configuration
                    val hasQualifyingMap = config.maps.any { it.id == "qualifying" && it.enabled }
                    
                    // Filtering inside update uses the roles held by the exact state being
                    // replaced, including roles that observeUserRoles stored earlier.
                    _uiState.update { currentState ->
                        // Filter L1 categories by user's role
                        val filteredL1Categories = filterL1CategoriesByRole(safeL1Category, currentState.accessibleRoles)

                        // Resets the selection and the POI list but leaves tray state, tray level
                        // and accessibleRoles untouched.
                        currentState.copy(
                            isLoading = false,
                            maps = config.maps,
                            activeMapId = activeMap?.id,
                            filteredPois = emptyList(),  // Start with empty filteredPois
                            visibleL1Categories = filteredL1Categories,
                            selectedL1CategoryId = null,  // Initially empty - nothing selected
                            selectedL2CategoryId = null,
                            showQualifyingToggle = hasQualifyingMap,
                        )
                    }
                    
                    Timber.d("Map loaded - Initial state: selectedL1CategoryId=null, filteredPois=empty")
                } else {
                    // Thrown so that the catch below turns this message into the error shown in
                    // state.
                    throw IllegalStateException("Map functionality is not available at the moment. Please try again later.")
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load map configuration")
                _uiState.update {
                    // Falls back to a generic message when the exception carries none.
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "Failed to load map configuration",
                    )
                }
            }
        }
    }

    /**
     * Builds state for map-only view (no specific category or POI selected).
     * Clears the POI list and shows the L1 tray in peek state.
     *
     * @param currentState Current UI state
     * @param map Active map data
     * @param visibleL1Categories Filtered L1 categories
     * @return New MapUiState for map-only view
     */
    private fun mapOnlyState(
        currentState: MapUiState,
        map: MapData,
        visibleL1Categories: List<L1Category>
    ): MapUiState {
        // Map-only view: nothing is selected and the tray sits at L1 in peek. It keeps the
        // role-filtered L1 list so the user can still pick a category.
        return currentState.copy(
            activeMapId = map.id,
            selectedL1CategoryId = null,
            selectedL2CategoryId = null,
            selectedPoiId = null,
            trayState = TrayState.PEEK,
            trayLevel = TrayLevel.L1,
            filteredPois = emptyList(),
            visibleL1Categories = visibleL1Categories,
            visibleL2Categories = emptyList(),
        )
    }

    private fun observeUserRoles() {
        viewModelScope.launch {
            // The catch operator logs an error and completes the flow, so after a failure no
            // further role changes are applied and state keeps the last roles it received.
            userAccountRepository.userValidRolesFlow
                .catch { exception ->
                    Timber.e(exception, "Error observing user roles")
                }
                .collect { rolesResource ->
                    val accessibleRoles = buildAccessibleRoles(rolesResource.data)
                    _uiState.update { it.copy(accessibleRoles = accessibleRoles) }

                    // Re-filter L1 categories if maps are already loaded
                    val currentState = _uiState.value
                    // Empty maps mean the configuration has not loaded yet. In that case
                    // loadMapConfiguration will filter with the roles just stored.
                    if (currentState.maps.isNotEmpty()) {
                        // If activeMapId matches no map, the visible L1 list becomes empty.
                        val activeMap = currentState.maps.find { it.id == currentState.activeMapId }
                        // A second update that refreshes only visibleL1Categories. The current
                        // selection and filteredPois are kept even if their category is no longer
                        // visible.
                        _uiState.update {
                            it.copy(
                                visibleL1Categories = filterL1CategoriesByRole(
                                    activeMap?.l1Category ?: emptyList(),
                                    accessibleRoles,
                                )
                            )
                        }
                    }
                }
        }
    }

    private fun resolveInitialL1Category(
        visibleL1Categories: List<L1Category>,
        l1CategoryId: String?,
        l2CategoryId: String?
    ): L1Category? {
        // Tries an exact L1 id match first, then the first visible L1 that owns the given L2 id.
        // For example, l1CategoryId "x" unknown with l2CategoryId "cafes" selects the first
        // visible L1 listing "cafes" among its L2 categories.
        return visibleL1Categories.find { it.id == l1CategoryId }
            ?: visibleL1Categories.find { category ->
                category.l2Categories.any { it.id == l2CategoryId }
            }
    }

    private fun resolveInitialL1CategoryForPoi(
        visibleL1Categories: List<L1Category>,
        selectedPoi: POI
    ): L1Category? {
        // Membership follows filterPoisByCategory: a non-empty poiIds list decides, otherwise the
        // POI's own l1Category is used. The first visible category in
        // list order wins.
        return visibleL1Categories.find { category ->
            val poiIds = category.poiIds ?: emptyList()
            if (poiIds.isEmpty()) selectedPoi.l1Category == category.id else poiIds.contains(selectedPoi.id)
        }
    }

    private fun resolveInitialMap(
        currentState: MapUiState,
        mapId: String?,
        l1CategoryId: String?,
        l2CategoryId: String?
    ): MapData? {
        // Fallback chain: the requested map id, then the first map containing the L1 id or the L2
        // id (checked against all categories, not only role-visible ones), then the active map,
        // then the default map, then the first map. It returns null only when no maps are loaded.
        return currentState.maps.find { it.id == mapId }
            ?: currentState.maps.find { map ->
                map.l1Category.any { l1Category ->
                    l1Category.id == l1CategoryId ||
                        l1Category.l2Categories.any { it.id == l2CategoryId }
                }
            }
            ?: currentState.maps.find { it.id == currentState.activeMapId }
            ?: currentState.maps.find { it.default }
            ?: currentState.maps.firstOrNull()
    }

    private fun selectInitialPoiInCategory(
        currentState: MapUiState,
        map: MapData,
        visibleL1Categories: List<L1Category>,
        selectedPoiCategory: L1Category,
        l2CategoryId: String?,
        selectedPoi: POI
    ): MapUiState {
        // The POI's own L1 category supplies the L2 tabs shown in the tray.
        val visibleL2Categories = selectedPoiCategory.l2Categories
        val requestedL2Category = visibleL2Categories.find { it.id == l2CategoryId }
        // A requested L2 is kept only if the POI carries it. If the requested id is unknown, the
        // first L2 the POI carries is chosen instead. Example: requested "bars" with POI tags
        // ["cafes"] gives null, while requested "zzz" gives "cafes".
        val selectedL2Category = if (requestedL2Category == null || selectedPoi.l2Categories.contains(requestedL2Category.id)) {
            requestedL2Category
                ?: visibleL2Categories.find { selectedPoi.l2Categories.contains(it.id) }
        } else {
            null
        }

        // POIs for the whole L1 category, used when no L2 is chosen.
        val filteredPois = filterPoisByCategory(
            map = map,
            pois = map.pois,
            l1CategoryId = selectedPoiCategory.id,
            l2CategoryId = null,
        )
        // Narrows the grid to the chosen L2 so it matches the selected tab.
        val visibleFilteredPois = if (selectedL2Category != null) {
            filterPoisByCategory(
                map = map,
                pois = map.pois,
                l1CategoryId = selectedPoiCategory.id,
                l2CategoryId = selectedL2Category.id,
            )
        } else {
            filteredPois
        }

        // Warns only in the case where the requested L2 exists in the category but the POI is not
        // tagged with it.
        if (requestedL2Category != null && selectedL2Category == null) {
            Timber.w(
                "selectInitialPoi: POI ${selectedPoi.id} is not under L2 $l2CategoryId. " +
                    "Ignoring L2 and selecting POI under L1 '${selectedPoiCategory.title}'"
            )
        }

        Timber.d(
            "mapx [selectInitialPoi] L1: '${selectedPoiCategory.title}' L2: ${selectedL2Category?.title} " +
                "POIs: ${visibleFilteredPois.size} selected: ${selectedPoi.title}"
        )

        // Detail view: tray half open at L3, with the L1 and L2 selection kept so that deselecting
        // returns to a matching grid.
        return currentState.copy(
            activeMapId = map.id,
            selectedL1CategoryId = selectedPoiCategory.id,
            selectedL2CategoryId = selectedL2Category?.id,
            selectedPoiId = selectedPoi.id,
            trayState = TrayState.HALF,
            trayLevel = TrayLevel.L3,
            filteredPois = visibleFilteredPois,
            visibleL1Categories = visibleL1Categories,
            visibleL2Categories = visibleL2Categories,
        )
    }

    /**
     * Returns to the L1 peek view. activeMapId and visibleL1Categories stay as they are, so the
     * user remains on the same map.
     */
    fun collapseTray() {
        _uiState.update {
            it.copy(
                trayState = TrayState.PEEK,
                trayLevel = TrayLevel.L1,
                selectedL1CategoryId = null,
                selectedL2CategoryId = null,
                selectedPoiId = null,
                filteredPois = emptyList(),
                visibleL2Categories = emptyList(),
            )
        }
    }

    /**
     * Steps through all three states in order: PEEK to HALF, HALF to FULL, FULL back to PEEK.
     */
    fun cycleTrayState() {
        _uiState.update { currentState ->
            val nextState = when (currentState.trayState) {
                TrayState.PEEK -> TrayState.HALF
                TrayState.HALF -> TrayState.FULL
                TrayState.FULL -> TrayState.PEEK
            }
            currentState.copy(trayState = nextState)
        }
    }

    fun deselectPoi() {
        // When deselecting a POI from L3 view, go back to L2 (POI grid view)
        _uiState.update {
            // Tray state, category selection and filteredPois are left as they were, so the same
            // grid reappears.
            it.copy(
                selectedPoiId = null,
                trayLevel = TrayLevel.L2,
            )
        }
    }

    fun expandTray() {
        // Changes only the height; the level and selection stay unchanged.
        _uiState.update { it.copy(trayState = TrayState.FULL) }
    }

    fun getSelectedPoi(): POI? {
        val state = _uiState.value
        val activeMap = getActiveMap(state)
        // Searches the whole active map rather than filteredPois, so a selected POI resolves even
        // if filtering excluded it. Returns null when nothing is selected.
        return activeMap?.pois?.find { it.id == state.selectedPoiId }
    }

    fun isLocationEnabled(): Boolean {
        return locationService.isLocationEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the location collector and clears its handle when the view model is discarded.
        stopLocationTracking()
    }

    fun recenterToUserLocation() {
        // Runs only after some location has been stored; otherwise this method does nothing.
        if (_uiState.value.userLocation != null) {
            locationService.requestSingleLocationUpdate(
                onSuccess = { freshLocation ->
                    _uiState.update {
                        it.copy(
                            userLocation = freshLocation,
                            recenterTrigger = it.recenterTrigger + 1
                        )
                    }
                    Timber.d("Recentered to: ${freshLocation.latitude}, ${freshLocation.longitude}")
                },
                onError = { exception ->
                    Timber.w(exception, "Failed to get fresh location for recentering")
                    _uiState.update {
                        // Also incremented on failure, so the UI still recenters to the last
                        // stored location.
                        it.copy(
                            recenterTrigger = it.recenterTrigger + 1
                        )
                    }
                }
            )
        }
    }

    fun resetMapState() {
        // Full reset to the default map (or the first map) with role-filtered L1 categories. It
        // also clears the search query and overlay readiness, which the other reset methods keep.
        _uiState.update { currentState ->
            val defaultMap = currentState.maps.find { it.default } ?: currentState.maps.firstOrNull()

            currentState.copy(
                activeMapId = defaultMap?.id,
                selectedL1CategoryId = null,
                selectedL2CategoryId = null,
                selectedPoiId = null,
                trayState = TrayState.PEEK,
                trayLevel = TrayLevel.L1,
                filteredPois = emptyList(),
                visibleL1Categories = filterL1CategoriesByRole(defaultMap?.l1Category ?: emptyList(), currentState.accessibleRoles),
                visibleL2Categories = emptyList(),
                searchQuery = "",
                isMapOverlayReady = false,
            )
        }
    }

    fun retryLoadConfiguration() {
        // Reuses the initial load path, including the isLoading and error resets.
        loadMapConfiguration()
    }

    fun returnToL1() {
        // Same resulting fields as collapseTray.
        _uiState.update {
            it.copy(
                trayLevel = TrayLevel.L1,
                trayState = TrayState.PEEK,
                selectedL1CategoryId = null,
                selectedL2CategoryId = null,
                selectedPoiId = null,
                filteredPois = emptyList(),
                visibleL2Categories = emptyList()
            )
        }
    }

    fun selectInitialCategory(
        l1CategoryId: String?,
        l2CategoryId: String?,
        mapId: String?
    ): Boolean {
        // Written from inside the update lambda and read after update returns. It is set only on
        // the path that produces a new state.
        var isValid = false

        _uiState.update { currentState ->
            val map = resolveInitialMap(currentState, mapId, l1CategoryId, l2CategoryId)

            // Reached only when no maps are loaded, since resolveInitialMap otherwise always finds
            // one. State is left unchanged and false is returned.
            if (map == null) {
                Timber.w("selectInitialCategory: Map not found for ID: $mapId")
                return@update currentState
            }

            val visibleL1Categories = filterL1CategoriesByRole(map.l1Category, currentState.accessibleRoles)
            val selectedL1Category = resolveInitialL1Category(visibleL1Categories, l1CategoryId, l2CategoryId)

            // The L1 id, or the L1 owning the L2 id, is missing or hidden by role. State is left
            // unchanged.
            if (selectedL1Category == null) {
                Timber.w("selectInitialCategory: L1 category not found or inaccessible for ID: $l1CategoryId (L2: $l2CategoryId)")
                return@update currentState
            }

            val visibleL2Categories = selectedL1Category.l2Categories
            // L2 choice order: the requested id, then the default L2, then the first L2; null when
            // the category has none. For example, with L2s [all, food(default)] and a null
            // request, "food" is chosen.
            val selectedL2Category = visibleL2Categories.firstOrNull { it.id == l2CategoryId }
                ?: visibleL2Categories.firstOrNull { it.default }
                ?: visibleL2Categories.firstOrNull()
            // With a null L2, POIs for the whole L1 category are shown.
            val filteredPois = filterPoisByCategory(map, map.pois, selectedL1Category.id, selectedL2Category?.id)

            Timber.d(
                "mapx [selectInitialCategory] L1: '${selectedL1Category.title}' " +
                    "L2: ${selectedL2Category?.title} POIs: ${filteredPois.size}"
            )

            isValid = true

            currentState.copy(
                activeMapId = map.id,
                selectedL1CategoryId = selectedL1Category.id,
                selectedL2CategoryId = selectedL2Category?.id,
                selectedPoiId = null,
                trayState = TrayState.FULL,
                trayLevel = TrayLevel.L2,
                filteredPois = filteredPois,
                visibleL1Categories = visibleL1Categories,
                visibleL2Categories = visibleL2Categories,
            )
        }

        return isValid
    }

    /**
     * Focuses a specific POI from deep link or notification.
     * Selects POI details and shows bottom tray. If the POI is not under the given L1 category,
     * it is resolved under another accessible L1 category; otherwise the category or map view is shown.
     *
     * @param l1CategoryId L1 category ID from deep link
     * @param l2CategoryId L2 category ID (optional)
     * @param poiId POI ID to select
     * @param mapId Map ID (optional)
     * @return True if a map was found and the state was updated, false otherwise
     */
    fun selectInitialPoi(
        l1CategoryId: String?,
        l2CategoryId: String?,
        poiId: String,
        mapId: String?
    ): Boolean {
        // Becomes true whenever a map resolves, including the fallbacks to category or map-only
        // views.
        var isValid = false

        _uiState.update { currentState ->
            val map = resolveInitialMap(currentState, mapId, l1CategoryId, l2CategoryId)

            if (map == null) {
                Timber.w("selectInitialPoi: Map not found for ID: $mapId")
                return@update currentState
            }

            val visibleL1Categories = filterL1CategoriesByRole(map.l1Category, currentState.accessibleRoles)
            val selectedL1Category = resolveInitialL1Category(visibleL1Categories, l1CategoryId, l2CategoryId)

            // Three outcomes: POI detail under some visible L1, the category view for the
            // requested L1, or the map-only view.
            val newState = if (selectedL1Category == null) {
                Timber.w("selectInitialPoi: L1 category not found or inaccessible for ID: $l1CategoryId (L2: $l2CategoryId)")
                // With no usable L1, the POI is searched across the whole map and its category is
                // then derived from the POI itself.
                val poi = map.pois.find { it.id == poiId }

                if (poi == null) {
                    Timber.w("selectInitialPoi: No valid category or POI found. Falling back to map '${map.id}'")
                    mapOnlyState(currentState, map, visibleL1Categories)
                } else {
                    val selectedPoiCategory = resolveInitialL1CategoryForPoi(visibleL1Categories, poi)
                    if (selectedPoiCategory == null) {
                        Timber.w("selectInitialPoi: POI $poiId found, but no accessible L1 category contains it. Falling back to map '${map.id}'")
                        mapOnlyState(currentState, map, visibleL1Categories)
                    } else {
                        selectInitialPoiInCategory(
                            currentState = currentState,
                            map = map,
                            visibleL1Categories = visibleL1Categories,
                            selectedPoiCategory = selectedPoiCategory,
                            l2CategoryId = l2CategoryId,
                            selectedPoi = poi
                        )
                    }
                }
            } else {
                val visibleL2Categories = selectedL1Category.l2Categories
                // Computed only for the categoryState fallback; the POI paths choose their own L2.
                val selectedL2Category = visibleL2Categories.find { it.id == l2CategoryId }
                    ?: visibleL2Categories.find { it.default }
                    ?: visibleL2Categories.firstOrNull()

                // Look for the POI under the requested L1 category first
                val poi = filterPoisByCategory(map, map.pois, selectedL1Category.id, null)
                    .find { it.id == poiId }

                if (poi == null) {
                    // Fall back to the full POI catalog of the map
                    val catalogPoi = map.pois.find { it.id == poiId }
                    // The POI exists on the map but not under the requested L1, so the first
                    // visible L1 that contains it is used instead.
                    val selectedPoiCategory = if (catalogPoi != null) {
                        resolveInitialL1CategoryForPoi(visibleL1Categories, catalogPoi)
                    } else {
                        null
                    }

                    if (catalogPoi != null && selectedPoiCategory != null) {
                        Timber.w(
                            "selectInitialPoi: POI $poiId is not under provided L1 '${selectedL1Category.id}'. " +
                                "Resolved POI under L1 '${selectedPoiCategory.id}'"
                        )
                        selectInitialPoiInCategory(
                            currentState = currentState,
                            map = map,
                            visibleL1Categories = visibleL1Categories,
                            selectedPoiCategory = selectedPoiCategory,
                            l2CategoryId = l2CategoryId,
                            selectedPoi = catalogPoi
                        )
                    } else {
                        Timber.w("selectInitialPoi: POI not found for ID: $poiId. Falling back to category '${selectedL1Category.title}' L2: ${selectedL2Category?.title}")
                        // The POI is unknown or belongs to no visible category, so the requested
                        // category's grid is shown instead.
                        categoryState(
                            currentState = currentState,
                            map = map,
                            visibleL1Categories = visibleL1Categories,
                            selectedL1Category = selectedL1Category,
                            selectedL2Category = selectedL2Category,
                        )
                    }
                } else {
                    selectInitialPoiInCategory(
                        currentState = currentState,
                        map = map,
                        visibleL1Categories = visibleL1Categories,
                        selectedPoiCategory = selectedL1Category,
                        l2CategoryId = l2CategoryId,
                        selectedPoi = poi
                    )
                }
            }

            // Reached only after map resolution succeeds, so false is returned only when no maps
            // are loaded.
            isValid = true
            newState
        }

        return isValid
    }

    fun selectL1Category(categoryId: String) {
        Timber.d("selectL1Category called with categoryId: $categoryId")
        // Logs the full call stack on every call.
        Timber.d("selectL1Category call stack: ${Thread.currentThread().stackTrace.joinToString("\n")}")

        // Recorded before the state change, even if the category id matches nothing.
        analyticsManager.trackAction("Map Filter", categoryId)
        
        _uiState.update { currentState ->
            val activeMap = getActiveMap(currentState)
            // Looks the id up in the active map's full L1 list, not in visibleL1Categories. An
            // unknown id yields empty L2 categories and an empty POI list, while the id is still
            // stored as selected.
            val selectedCategory = activeMap?.l1Category?.find { it.id == categoryId }
            val visibleL2Categories = selectedCategory?.l2Categories ?: emptyList()
            
            // Starts on the default L2 tab, or the first one, or none if the category has no L2
            // categories.
            val defaultL2Category = visibleL2Categories.find { it.default } ?: visibleL2Categories.firstOrNull()
            
            // The three-argument overload reads the active map from _uiState.value, which this
            // update does not change.
            val filteredPois = filterPoisByCategory(
                pois = activeMap?.pois ?: emptyList(),
                l1CategoryId = categoryId,
                l2CategoryId = defaultL2Category?.id,
            )
            Timber.d("selectL1Category: Category '${selectedCategory?.title}' selected, filtered ${filteredPois.size} POIs")
            
            currentState.copy(
                selectedL1CategoryId = categoryId,
                selectedL2CategoryId = defaultL2Category?.id,
                selectedPoiId = null,
                trayLevel = TrayLevel.L2,
                trayState = if (currentState.trayState == TrayState.FULL && currentState.trayLevel == TrayLevel.L1) {
                    TrayState.FULL
                } else {
                    TrayState.HALF
                },
                filteredPois = filteredPois,
                visibleL2Categories = visibleL2Categories,
            )
        }
    }

    fun selectL2Category(categoryId: String) {
        _uiState.update { currentState ->
            val activeMap = getActiveMap(currentState)
            // Uses the currently selected L1. If none is selected, the result is empty. An id of
            // "all" shows every POI in the L1 category.
            val filteredPois = filterPoisByCategory(
                pois = activeMap?.pois ?: emptyList(),
                l1CategoryId = currentState.selectedL1CategoryId,
                l2CategoryId = categoryId,
            )
            
            currentState.copy(
                selectedL2CategoryId = categoryId,
                filteredPois = filteredPois,
                trayState = if (currentState.trayState == TrayState.FULL) {
                    TrayState.FULL
                } else {
                    TrayState.HALF
                },
            )
        }
    }

    fun selectPoi(poiId: String) {
        // The id is not checked against the map; getSelectedPoi returns null for an unknown id.
        _uiState.update {
            it.copy(
                selectedPoiId = poiId,
                trayLevel = TrayLevel.L3,
                trayState = TrayState.HALF,
            )
        }
    }

    fun setActiveMap(mapId: String) {
        // An unknown id leaves state unchanged. A known id resets the selection and loads that
        // map's role-filtered categories; the tray height is kept.
        _uiState.update { currentState ->
            val map = currentState.maps.find { it.id == mapId }
            if (map == null) {
                Timber.w("setActiveMap: Map not found for ID: $mapId")
                return@update currentState
            }
            
            // Reset to L1 level when switching maps
            currentState.copy(
                activeMapId = mapId,
                selectedL1CategoryId = null,
                selectedL2CategoryId = null,
                selectedPoiId = null,
                visibleL1Categories = filterL1CategoriesByRole(map.l1Category, currentState.accessibleRoles),
                visibleL2Categories = emptyList(),
                filteredPois = emptyList(),
                trayLevel = TrayLevel.L1
            )
        }
    }

    fun setLocationPermissionGranted(granted: Boolean) {
        // The flag is stored first, and then tracking is started or stopped to match it.
        _uiState.update { it.copy(locationPermissionGranted = granted) }
        if (granted) {
            startLocationTracking()
        } else {
            stopLocationTracking()
        }
    }

    fun setMapOverlayReady(ready: Boolean) {
        // Stores the flag only; the log line is written only when the overlay becomes ready.
        _uiState.update { it.copy(isMapOverlayReady = ready) }
        if (ready) {
            Timber.d("Map overlay ready")
        }
    }

    fun setTrayState(state: TrayState) {
        _uiState.update { currentState ->
            currentState.copy(trayState = state)
        }
    }

    fun setUserLocation(location: Location?) {
        _uiState.update { it.copy(userLocation = location) }
    }

    fun startLocationTracking() {
        // Cancels any earlier collector, so repeated calls leave only one collector started by
        // this method.
        locationUpdatesJob?.cancel()
        
        // Get initial location once
        locationService.getLastKnownLocation(
            onSuccess = { location ->
                _uiState.update { it.copy(userLocation = location) }
                Timber.d("Last known location: ${location.latitude}, ${location.longitude}")
            },
            onError = { exception ->
                Timber.w(exception, "Failed to get last known location")
            }
        )
        
        // Each emitted location overwrites userLocation, including one set by the last-known
        // fetch.
        locationUpdatesJob = viewModelScope.launch {
            locationService.getLocationUpdates()
                .catch { exception ->
                    Timber.e(exception, "Location updates error")
                }
                .collect { location ->
                    _uiState.update { it.copy(userLocation = location) }
                    Timber.d("Location update: ${location.latitude}, ${location.longitude}")
                }
        }
    }

    fun stopLocationTracking() {
        // Clearing the handle after cancelling means the next start or stop call has no old job to
        // cancel.
        locationUpdatesJob?.cancel()
        locationUpdatesJob = null
    }

    fun toggleToGroundsMap() {
        val currentState = _uiState.value
        // Picks the first map in list order whose id is "grounds" or "the-grounds", or whose type
        // contains "MAIN_DRAW".
        val groundsMap = currentState.maps.find {
            it.id == "grounds" || it.id == "the-grounds" || it.type.contains("MAIN_DRAW")
        }
        
        // Does nothing when no map matches.
        groundsMap?.let {
            setActiveMap(it.id)
        }
    }

    fun toggleToQualifyingMap() {
        val currentState = _uiState.value
        // The enabled flag is not checked here. Only showQualifyingToggle reflects it.
        val qualifyingMap = currentState.maps.find { it.id == "qualifying" }
        
        // Does nothing when no map with id "qualifying" is loaded.
        qualifyingMap?.let {
            setActiveMap(it.id)
        }
    }

    fun toggleTray() {
        // Unlike cycleTrayState, this never rests at HALF: PEEK and HALF both open fully, and FULL
        // returns to PEEK.
        _uiState.update { currentState ->
            val nextState = when (currentState.trayState) {
                TrayState.PEEK -> TrayState.FULL
                TrayState.HALF -> TrayState.FULL
                TrayState.FULL -> TrayState.PEEK
            }
            currentState.copy(trayState = nextState)
        }
    }

    /**
     * Filters POIs by L1 category and optionally L2 category.
     * POIs to show are defined by the L1 category's poiIds array; if that is empty,
     * POIs are matched by their own l1Category field.
     * Only POIs with valid coordinates (lat, lng != 0) are included.
     *
     * @param map Active map configuration
     * @param pois List of all POIs to filter
     * @param l1CategoryId L1 category ID to filter by
     * @param l2CategoryId Optional L2 category ID to filter by
     * @return Filtered list of POIs matching the category criteria
     */
    private fun filterPoisByCategory(
        map: MapData?,
        pois: List<POI>,
        l1CategoryId: String?,
        l2CategoryId: String?
    ): List<POI> {
        // With no L1 selected there is nothing to show.
        if (l1CategoryId == null) return emptyList()

        // The category is looked up in the map's full L1 list, not the role-filtered one. A null
        // map also ends in the empty result below.
        val selectedCategory = map?.l1Category?.find { it.id == l1CategoryId }

        if (selectedCategory == null) {
            Timber.w("filterPoisByCategory: Category not found for ID: $l1CategoryId")
            return emptyList()
        }

        // Converted to a set for fast membership checks. A null list counts as empty.
        val allowedPoiIds = (selectedCategory.poiIds ?: emptyList()).toSet()
        Timber.d(
            "filterPoisByCategory: Category '${selectedCategory.title}' has ${allowedPoiIds.size} POI IDs in poiIds list"
        )

        // An empty poiIds list switches membership to each POI's own l1Category field.
        val useFallbackFiltering = allowedPoiIds.isEmpty()

        if (useFallbackFiltering) {
            Timber.w("filterPoisByCategory: Category '${selectedCategory.title}' has empty poiIds - using fallback filter by POI's l1Category field")
        }

        val filteredPois = pois.filter { poi ->
            val matchesL1 = if (useFallbackFiltering) {
                poi.l1Category == l1CategoryId
            } else {
                allowedPoiIds.contains(poi.id)
            }

            // A coordinate of exactly 0.0 on either axis excludes the POI. For example, (51.43,
            // 0.0) is dropped.
            val hasValidCoordinates = poi.location.latitude != 0.0 && poi.location.longitude != 0.0

            // A null L2 or the id "all" applies no L2 narrowing.
            val matchesL2 = if (l2CategoryId != null && l2CategoryId != "all") {
                poi.l2Categories.contains(l2CategoryId)
            } else {
                true
            }

            val isValid = matchesL1 && hasValidCoordinates && matchesL2
            
            // Exclusion reasons are logged only for POIs that matched L1, so unrelated POIs add
            // nothing to the log.
            if (!isValid && matchesL1) {
                if (!hasValidCoordinates) {
                    Timber.d("filterPoisByCategory: Excluding POI '${poi.title}' - invalid coordinates (${poi.location.latitude}, ${poi.location.longitude})")
                }
                if (!matchesL2) {
                    Timber.d("filterPoisByCategory: Excluding POI '${poi.title}' - doesn't match L2 category '$l2CategoryId'")
                }
            }
            
            isValid
        }
        
        Timber.d(
            "filterPoisByCategory: Filtered ${filteredPois.size} POIs out of ${pois.size} total for category '${selectedCategory.title}' (L2: $l2CategoryId)"
        )
        Timber.d("filterPoisByCategory: Filtered POI IDs: ${filteredPois.map { it.id }}")
        
        return filteredPois
    }
}
