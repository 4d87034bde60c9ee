/*
 * Turns one snapshot of the combined source values into a HomeUiState and emits it. The state
 * stays Loading while the account or roles are still loading. Otherwise it builds the user data,
 * tabs for the qualifying roles followed by the static config tabs, and the selected index from
 * the interaction state. Any exception while building becomes Error, so one bad snapshot yields an
 * error state and the combined flow goes on.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class HomeUiStateTransform(private val model: HomeViewModel) : suspend (FlowCollector<HomeUiState>, Array<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<HomeUiState>, values: Array<Any?>) {
        // 0: user account, 1: roles, 2: home config, 3: player info, 4: user interaction state

        val collector: FlowCollector<HomeUiState> = flowCollector
        // These casts depend on the flows array being ordered exactly as listed above, and a
        // reordered array makes a cast fail.
        val authAccount: Resource<UserAccount> = values[0] as Resource<UserAccount>
        val roleListResource: Resource<Map<String, RoleItem>> = values[1] as Resource<Map<String, RoleItem>>
        val homeConfig = values[2] as HomeConfig
        val playerInfo = values[3] as String?
        val interactionState = values[4] as UserInteractionState

        collector.emit(
            try {
                if (!authAccount.isLoading && !roleListResource.isLoading) {
                    val account = authAccount.data
                    val userData = UserData(account?.uid, account != null, account?.profile, playerInfo)

                    val staticTabs = model.createStaticTabs(homeConfig)

                    // Role tabs exist only for a signed-in user whose role result succeeded. A
                    // role is kept when its status is "active" in any case and its visibility is
                    // exactly "Y". Kept roles are sorted by roleOrder, then roleCategory. The key
                    // falls back to roleCategory lowercased with spaces removed, so "Media
                    // Partner" gives "mediapartner".
                    val roleTabs: List<HomeTab> = when {
                        account == null || !roleListResource.isSuccess -> emptyList()
                        else -> roleListResource.data?.values.orEmpty()
                            .asSequence()
                            .filter { it.status?.lowercase() == "active" && it.marketplaceVisibility == "Y" }
                            .sortedWith(compareBy<RoleItem> { it.roleOrder }.thenBy { it.roleCategory })
                            .map { role ->
                                HomeTab(
                                    title = role.roleCategory,
                                    key = role.roleType ?: (role.roleCategory?.lowercase()?.replace(" ", "") ?: ""),
                                    contentId = role.content ?: "",
                                    isEnabled = role.active ?: false
                                )
                            }
                            .toList()
                    }

                    // Role tabs come first, so the number of roles shifts every static tab's
                    // index.
                    HomeUiState.Success(
                        tabs = roleTabs + staticTabs,
                        selectedTabIndex = interactionState.selectedTabIndex,
                        userData = userData,
                        tournamentDate = model.configManager.getSetting("tournamentDisplayDate"),
                        quickLinks = emptyList()
                    )
                } else {
                    HomeUiState.Loading
                }
            } catch (e: Exception) {
                Timber.e(e, "Error calculating HomeUiState")
                HomeUiState.Error
            }
        )
    }
}
