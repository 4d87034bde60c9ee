/*
 * Keeps a live list of matches by combining a one-off GraphQL query with two subscriptions, and
 * publishes every accepted list on a replaying shared flow. fetchOperation loads the list and
 * keeps it unless its epoch is older than the held one; processMIP then seeds the subscribed-match
 * list. The in-progress subscription adds and removes whole matches, while the per-match
 * subscription replaces one match when its epoch is newer than the held list's. Each path
 * deduplicates by match id, sorts by court prestige and emits ApiResponse.Success. initialize
 * starts a fetch and a subscription attempt in parallel, and the subscriptions start five seconds
 * later.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.GetLiveScoresQuery
import com.ibm.events.android.wimbledon.OnUpdateMatchSubscription
import com.ibm.events.android.wimbledon.OnUpdateMatchesInProgressSubscription
import com.ibm.events.android.wimbledon.fragment.MatchListFragment
import com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class LiveScoresRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<MatchListFragment>(operationLedger) {

    /**
     * replay = 1 gives a collector that arrives late the most recent list at once.
     */
    private val _liveScoresUpdates = MutableSharedFlow<ApiResponse<MatchListFragment>>(replay = 1)
    /**
     * Matches counted as subscribed; the difference calls compare against this list, and every
     * write goes through updateSubscribedMatches, so it stays sorted by prestige.
     */
    private val _subscribedMatchesStateFlow = MutableStateFlow<List<Match?>>(listOf())
    /**
     * Latest accepted list, null until the first fetch or in-progress update stores one; its epoch
     * decides whether a fetched list or a match update is stale.
     */
    private val _matchListStateFlow = MutableStateFlow<MatchListFragment?>(null)

    /**
     * Handles of the running collectors; the subscribeOn* guards read them to avoid launching a
     * second collector.
     */
    private var matchSubJob: Job? = null
    private var mipSubJob: Job? = null


    /**
     * Returns the entries of newList whose match id appears nowhere in the second list, so
     * argument order matters. Null matches and null ids compare equal to each other. Example: ids
     * [1, 2, 3] against [2] give [1, 3].
     */
    private fun difference(newList: List<Match?>, subscribedMatches: List<Match?>): List<Match?> {
        return newList.filter { nextMatch -> subscribedMatches.none { it?.matchFragment?.matchId == nextMatch?.matchFragment?.matchId } }
    }

    /**
     * Groups keep the order in which each id first appears, a null epoch ranks as 0, and on tied
     * epochs maxByOrNull keeps the first entry. mapNotNull drops a group whose chosen entry is
     * null. Example: (5, epoch 10), (5, epoch 12), (7, no epoch) give [5@12, 7].
     */
    private fun keepDistinctLatestMatches(matches: List<Match?>): List<Match> {
        // 1) group by match id
        val grouped = matches.groupBy { it?.matchFragment?.matchId }
        // 2) from each group keep the match with the latest epoch
        val latest = grouped.mapNotNull { (_, group) ->
            group.maxByOrNull { it?.matchFragment?.epoch ?: 0L }
        }
        return latest
    }

    /**
     * Runs after a fetch while nothing is subscribed, using the given list as the in-progress set.
     */
    private fun processMIP(matchListFragment: MatchListFragment?) {
        val currentlySubscribedMatches = _subscribedMatchesStateFlow.value
        val mipMatches = matchListFragment?.matches ?: listOf()
        // notInProgress holds subscribed matches missing from the given list, and newMatches holds
        // the reverse.
        val notInProgress = difference(currentlySubscribedMatches, mipMatches)
        val newMatches = difference(mipMatches, currentlySubscribedMatches)

        val matchIds = mipMatches.map { it?.matchFragment?.matchId }
        val notInProgressIds = notInProgress.map { it?.matchFragment?.matchId }
        val newMatchIds = newMatches.map { it?.matchFragment?.matchId }

        Timber.d("MIP: $matchIds notInProgress: $notInProgressIds newMatches: $newMatchIds")

        // Each helper rereads the state flow, so the removal works on the list that already
        // contains the additions.
        subscribeToNewMatches(newMatches)
        unsubscribeFinishedMatches(notInProgress)
    }

    private fun subscribeOnMIP() {
        // A null job always passes this check; an existing job blocks a relaunch while it is
        // active or while isBackgrounded is set.
        if (mipSubJob?.let { it.isActive || isBackgrounded } == true) {
            return
        }

        // With a null client the whole chain yields null and mipSubJob becomes null. The first
        // catch logs errors from the subscription itself, and the second logs errors thrown inside
        // onEach.
        mipSubJob = apolloGraphQLClient.client
            ?.subscription(OnUpdateMatchesInProgressSubscription())
            ?.toFlow()?.catch { ex ->
                Timber.e(ex)
            }?.onEach { response ->
                fetchCount = 0
                // here we want to add any new matches to the list and remove any matches that are no longer in progress
                val localMatchList = _matchListStateFlow.value?.matches?.toMutableList()
                // Working copies of the held state; the state flows are written only after both
                // lists are adjusted.
                val subscribedMatches = _subscribedMatchesStateFlow.value.toMutableList()
                val mipMatches = response.data?.onUpdateMatchesInProgress?.matchListFragment?.matches
                    ?: listOf()

                // Diffs the payload against the subscribed list, not against the local match list.
                val notInProgress = difference(subscribedMatches, mipMatches)
                val newMatches = difference(mipMatches, subscribedMatches)

                val matchIds = mipMatches.map { it?.matchFragment?.matchId }
                val localMatchIds = _matchListStateFlow.value?.matches?.map { it?.matchFragment?.matchId }
                val notInProgressIds = notInProgress.map { it?.matchFragment?.matchId }
                val newMatchIds = newMatches.map { it?.matchFragment?.matchId }

                Timber.d("MIP: $matchIds currentlySubscribedMatches:$localMatchIds notInProgress: $notInProgressIds newMatches: $newMatchIds ")

                // A new match is appended to the local list even if that list already holds its
                // id; keepDistinctLatestMatches removes such duplicates below.
                newMatches.takeIf { it.isNotEmpty() }?.apply {
                    subscribedMatches.addAll(this)
                    localMatchList?.addAll(this)
                }

                // Removes every subscribed entry whose id matches a finished match.
                notInProgress.takeIf { toRemove -> toRemove.isNotEmpty() && subscribedMatches.isNotEmpty() }?.apply {
                    subscribedMatches.removeAll { matchToRemove ->
                        this.any { it?.matchFragment?.matchId == matchToRemove?.matchFragment?.matchId }
                    }
                }

                // Finished matches leave the local list only when that list exists and is not
                // empty.
                notInProgress.takeIf { it.isNotEmpty() }?.apply {
                    localMatchList?.takeIf { it.isNotEmpty() }?.removeAll { e ->
                        this.any { it?.matchFragment?.matchId == e?.matchFragment?.matchId }
                    }
                }

                // The subscribed list is stored even when no match list is emitted below.
                updateSubscribedMatches(subscribedMatches)

                // the local match list is the state to update and send downstream
                localMatchList?.takeIf { it.isNotEmpty() }?.apply {
                    // Reached only when a local list exists and is still non-empty; otherwise
                    // neither the held list nor the flow changes.
                    val distinctMatches = keepDistinctLatestMatches(this)
                    val prestigeSortedList = sortMatchesByCourtPrestige(distinctMatches)
                    // The new list takes the payload's epoch; if that is null, later per-match
                    // updates fall into the ignore branch until a list with an epoch is stored.
                    val updatedMatchList = MatchListFragment("MatchList", epoch = response.data?.onUpdateMatchesInProgress?.matchListFragment?.epoch, matches = prestigeSortedList)
                    _matchListStateFlow.value = updatedMatchList
                    Timber.d("returning MIP ApiResponse.Success with  ${updatedMatchList?.matches?.size} matches")
                    _liveScoresUpdates.emit(ApiResponse.Success(updatedMatchList))
                }
            }?.catch { ex ->
                Timber.e(ex)
            }?.launchIn(scope)
    }

    private fun subscribeOnMatchUpdates() {
        if (matchSubJob?.let { it.isActive || isBackgrounded } == true) {
            return
        }
        matchSubJob = apolloGraphQLClient.client?.let {
            it.subscription(OnUpdateMatchSubscription()).toFlow().onEach { response ->

                val localMatchListFragment = _matchListStateFlow.value

                // A payload without a match fragment only re-broadcasts the held list,
                // deduplicated and sorted; nothing is emitted if no list is held.
                val matchFrag = response.data?.onUpdateMatch?.matchFragment
                if (matchFrag == null) {
                    // without a match update, re-broadcast the local match list, deduplicated and sorted
                    localMatchListFragment?.let { lmf ->
                        val trustedLocalMatchList = lmf.matches?.let { e-> keepDistinctLatestMatches(e) }?.let { e-> sortMatchesByCourtPrestige(e) }
                        val match = lmf.copy(matches = trustedLocalMatchList)
                        _liveScoresUpdates.emit(ApiResponse.Success(match))
                    }
                    return@onEach
                }
                logUpdateTimestamp("sub")
                Timber.d("Score update received for: ${matchFrag.matchId} court:${matchFrag.courtName}")
                // fetchCount rises after each network fetch and is reset by each real update, here
                // and in the in-progress collector.
                fetchCount = 0

                // apply the score update to the local match list
                localMatchListFragment?.let { lmf ->
                    val subInstant = matchFrag.epoch
                    val localInstant = lmf.epoch
                    Timber.d("sub matchFrag.epoch: $subInstant localMatchListFragment.epoch:$localInstant")
                    // When either epoch is missing the update is dropped, but the held list is
                    // still emitted again.
                    if (subInstant == null || localInstant == null) {
                        Timber.d("Ignoring match update.")
                        val trustedLocalMatchList = lmf.matches?.let { e-> keepDistinctLatestMatches(e) }?.let { e-> sortMatchesByCourtPrestige(e) }
                        val match = lmf.copy(matches = trustedLocalMatchList)
                        _liveScoresUpdates.emit(ApiResponse.Success(match))

                    } else {
                        // Both epochs come from the same clock and are read in the same unit.
                        val subbedMatchInstant = Instant.fromEpochMilliseconds(subInstant)
                        val localScoreInstant = Instant.fromEpochMilliseconds(localInstant)
                        Timber.d("Updating match instant: ${subbedMatchInstant.epochSeconds} local:${localScoreInstant.epochSeconds}")
                        // Strictly newer wins: an update at 1001 against a list at 1000 is
                        // applied, one at 1000 is ignored. The update is compared with the whole
                        // list's epoch, which then becomes the update's epoch, so a later update
                        // to another match with an older epoch is dropped.
                        if (subbedMatchInstant > localScoreInstant) {
                            // Only entries with the update's id are replaced, so a match not
                            // already in the list is never added by this path.
                            val updatedList = lmf.matches?.map { match ->
                                if (match?.matchFragment?.matchId == matchFrag.matchId) {
                                    Timber.d("Updating match: ${match?.matchFragment?.matchId} court:${match?.matchFragment?.courtName}")
                                    match?.copy("Match", matchFrag)
                                }
                                else match
                            }
                            // Looked up only for the log line that follows.
                            val localMatch = updatedList?.firstOrNull {
                                it?.matchFragment?.matchId == matchFrag.matchId
                            }
                            Timber.d("localMatch:${localMatch?.matchFragment?.score?.matchScoresFragment?.gameScore}")
                            val distinctMatches = updatedList?.let { e-> keepDistinctLatestMatches(e) }
                            val prestigeSortedList = distinctMatches?.let { e-> sortMatchesByCourtPrestige(e) }
                            // Stored with the update's epoch, which becomes the reference for the
                            // next staleness check.
                            val updatedMatchList = MatchListFragment("MatchList", epoch = matchFrag.epoch, matches = prestigeSortedList)
                            _matchListStateFlow.value = updatedMatchList
                            _liveScoresUpdates.emit(ApiResponse.Success(updatedMatchList))
                        } else {
                            Timber.d("Ignored stale match update.")
                        }
                    }
                }

            }.catch {  ex ->
                Timber.e(" MatchUpdate error ".plus(ex.message.toString()))
                Timber.e(ex)
            }.launchIn(scope)
        }
    }

    /**
     * Appends without checking for duplicates; callers pass only matches whose ids are absent from
     * the subscribed list.
     */
    private fun subscribeToNewMatches(newMatches: List<Match?>) {
        val subscribedMatches = _subscribedMatchesStateFlow.value.toMutableList()
        newMatches.forEach {
            subscribedMatches.add(it)
            val matchId = it?.matchFragment?.matchId
            val subscribedMatchIds = subscribedMatches.map { it?.matchFragment?.matchId }
            Timber.d("Subscribing to updates for new match: $matchId subscribedMatches: $subscribedMatchIds")
        }
        updateSubscribedMatches(subscribedMatches)
    }

    private fun unsubscribeFinishedMatches(finishedMatches: List<Match?>) {
        val subscribedMatches = _subscribedMatchesStateFlow.value.toMutableList()
        for (match in finishedMatches) {
            // Removes every entry sharing the finished match's id, not just the first.
            subscribedMatches.removeIf { match?.matchFragment?.matchId == it?.matchFragment?.matchId }
            val matchId = match?.matchFragment?.matchId
            val subscribedMatchIds = subscribedMatches.map { it?.matchFragment?.matchId }
            Timber.d("Unsubscribing from updates for finished match: $matchId subscribedMatches: $subscribedMatchIds")
        }
        updateSubscribedMatches(subscribedMatches)
    }

    private fun updateSubscribedMatches(matches: List<Match?>) {
        val subscribedIds = _subscribedMatchesStateFlow.value.map { it?.matchFragment?.matchId }
        val newMatchesIds = matches.map { it?.matchFragment?.matchId }
        Timber.d("updating subscribedMatches from:$subscribedIds to $newMatchesIds")
        _subscribedMatchesStateFlow.value = this.sortMatchesByCourtPrestige(matches)
    }

    /**
     * Nulling the jobs makes the next subscribeOn* call launch fresh collectors.
     */
    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        matchSubJob?.cancel()
        mipSubJob?.cancel()
        matchSubJob = null
        mipSubJob = null
        Timber.d("All live-scores subscriptions cancelled and scope terminated")
    }


    override suspend fun fetchOperation() {

        val response = apolloGraphQLClient.client?.query(GetLiveScoresQuery())
            ?.fetchPolicy(getFetchPolicy())
            ?.execute()

        // A null response, for example when the client is null, returns without emitting or
        // counting.
        if (response == null) {
            Timber.d("No data for live matches")
            return
        }

        Timber.d("isFromCache:${response.isFromCache}")

        val data = response.data
        if (data == null) {
            // With no data, logs the exception if there is one, otherwise the GraphQL errors, then
            // returns.
            when (response.exception != null) {
                true -> response.exception?.also { ex ->
                    Timber.e(ex)
                    Timber.e(ex)
                }

                false -> response.errors?.forEach {
                    Timber.e(it.message)
                }
            }
            return
        }

        val matchListFragment = data.liveScores?.matchListFragment
        val currentlyCachedMatchListFragment = _matchListStateFlow.value
        val subscribedMatches = _subscribedMatchesStateFlow.value
        val epoch = matchListFragment?.epoch
        if (matchListFragment != null && epoch != null) {
            Timber.d("fetch matchListFragment.epoch:${currentlyCachedMatchListFragment?.epoch} - responseMatchList.epoch:$epoch match.size${matchListFragment.matches?.size}")
            // Ignored only when strictly older than the held list: held 2000 rejects 1999 and
            // accepts 2000. A missing held list or held epoch always accepts.
            if (currentlyCachedMatchListFragment?.epoch?.let { epoch < it } == true) {
                Timber.d("ignoring stale match list fetched.")
            } else {
                // Stored as received; only the emitted copy is deduplicated and sorted.
                _matchListStateFlow.value = matchListFragment

                val msg = if (response.isFromCache) "" else "not "
                Timber.d("Emitting MatchListas a result of fetch response which is ${msg}cached. - numMatches:${matchListFragment.matches?.size}")

                val trustedLocalMatchList =
                    matchListFragment.matches?.let { e -> keepDistinctLatestMatches(e) }?.let { e -> sortMatchesByCourtPrestige(e) }

                val updatedMatchList = matchListFragment.copy(matches = trustedLocalMatchList)
                _liveScoresUpdates.emit(ApiResponse.Success(updatedMatchList))
            }
        }

        // A list without an epoch is neither stored nor emitted, but a network response carrying
        // it is still counted and can still trigger processMIP.
        if (matchListFragment == null) {
            Timber.d("No data for live matches")
            return
        } else if (response.isFromCache == false) {
            logUpdateTimestamp("network")
            // Counted for every network response that holds a list, including one ignored as
            // stale.
            fetchCount++
        }

        // Uses the list held before this fetch, so the first fetch ever, with no held list, seeds
        // no subscriptions; a later fetch does.
        if (subscribedMatches.isEmpty() && currentlyCachedMatchListFragment != null && !currentlyCachedMatchListFragment.matches.isNullOrEmpty()) {
            processMIP(currentlyCachedMatchListFragment)
        }
    }


    override val operationConfig: QueryConfigurationFragment?
        get() {
        // Takes the first config whose name matches; with none, subscribeOperation takes its
        // cancel branch.
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.LIVE_SCORES.queryName
        }?.queryConfigurationFragment
    }

    override val operationLedgerKey: String
        get() = GetLiveScoresQuery().id()
    /**
     * Every read calls initialize, so each access starts another fetch and subscription attempt
     * unless backgrounded.
     */
    override val updates: SharedFlow<ApiResponse<MatchListFragment>>
        get() {
        initialize()
        return _liveScoresUpdates
    }

    override fun initialize() {
        if (isBackgrounded) return
        Timber.i("initialize LiveScoresRepository")
        operationLedger.addOperationKey(operationLedgerKey, "LiveScores")
        // Fetch and subscription run in separate coroutines, so they can overlap.
        scope.launch {
            fetchOperation()
        }
        scope.launch {
            subscribeOperation()
        }
    }

    override fun onForeground() {
        super.onForeground()
        // The jobs are cancelled first so their isActive check does not block the relaunch in
        // initialize.
        matchSubJob?.cancel()
        mipSubJob?.cancel()
        initialize()
    }


    /**
     * Courts are ranked by ascending prestige and each sb_code maps to its rank; a duplicate code
     * keeps the last rank. A match with an unknown courtId gets a null key and sorts first, and
     * the sort is stable. Example: codes X (prestige 2) and Y (prestige 1) give {Y: 0, X: 1}, so
     * matches on X, unknown, Y come out as unknown, Y, X. Without scoringConfig every key is null
     * and the order is unchanged.
     */
    fun sortMatchesByCourtPrestige(matches: List<Match?>) : List<Match?> {
        val scoringConfig = configManager.scoringConfig
        val sortedCourts =  scoringConfig?.courtNames?.sortedBy { it?.prestige }
        val sortedByPrestigeCourts = sortedCourts?.map{ it?.sb_code}?.mapIndexed { index, code -> code to index }?.toMap()
        return matches.sortedBy { m -> sortedByPrestigeCourts?.get(m?.matchFragment?.courtId) }
    }

    override suspend fun subscribeOperation() {
        // The five-second delay runs before either guard is checked.
        if (operationConfig?.subscribe == true) {
            delay(5.seconds)
            subscribeOnMIP()
            subscribeOnMatchUpdates()
        } else {
            // Jobs are cancelled but not nulled.
            matchSubJob?.cancel()
            mipSubJob?.cancel()
        }

    }

}
