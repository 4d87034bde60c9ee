/*
 * Runs one favourites sync on a background coroutine per start request and stops itself when that
 * sync ends. A static running flag, set in onCreate and cleared in onDestroy, tells callers
 * whether an instance is alive.
 */
package com.ibm.events.android.wimbledon.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reconciles the signed-in user's favourites and saved content with the server while the app is
 * in the foreground; SyncUserPrefencesManager starts and stops it.
 */
class SyncUserPreferencesService : Service() {

    @Inject
    lateinit var favoritesManager: FavoritesManager

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, and onDestroy cancels any
     * sync still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        favoritesManager = FavoritesManager.instance
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            favoritesManager.syncUserData()
            // stopSelf(startId) stops the service only if no newer start has arrived, so
            // overlapping starts keep it alive until the last sync finishes.
            stopSelf(startId)
        }
        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning(): Boolean = running
    }
}
