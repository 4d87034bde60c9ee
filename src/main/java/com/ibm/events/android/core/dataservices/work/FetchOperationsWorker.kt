/*
 * Starts the repositories named by the server-provided query list that FetchConfigWorker stores in
 * ConfigManager.queries. Each entry whose configuration name matches the article-list query
 * initializes the news index repository, and each entry matching the players query initializes the
 * players repository. Other names are skipped. It needs to run after the config fetch, because
 * with a null list nothing is initialized.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FetchOperationsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val newsIndexRepository: NewsIndexRepository,
    val liveScoresRepository: LiveScoresRepository,
    val liveConfigRepository: LiveConfigRepository,
    val playersRepository: PlayersRepository,
    val scheduleDaysRepository: ScheduleDaysRepository,
    val drawsRepository: DrawsRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Null entries or fragments match neither name and are skipped; a name listed twice
        // triggers initialize twice, and the run always reports success.
        configManager.queries?.forEach { fragment ->
            if (fragment?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName) {
                newsIndexRepository.initialize()

            } else if (fragment?.queryConfigurationFragment?.name == QueryConfig.PLAYERS.queryName) {
                playersRepository.initialize()
            }
        }

        return Result.success()
    }
}
