/*
 * Runs the ad flow on the main dispatcher and, alongside it, a flow that enqueues station work and
 * emits true, then turns both into how long the splash should still stay up. combine yields
 * nothing until both flows have emitted, and first() takes that one result and cancels the rest.
 */
package com.taldavan.ui.activity.splash

import android.os.SystemClock
import androidx.work.ExistingWorkPolicy
import app.log.core.util.Logger
import com.taldavan.worker.StationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SplashJobRunner(
    private val start: Long,
    private val viewModel: SplashViewModel
) {
    suspend fun run(): Long {
        val adFlow = viewModel.displayAd()
            .flowOn(Dispatchers.Main)
        val workFlow = flow {
            val context = viewModel.app.applicationContext
            StationWorker.enqueue(
                context = context,
                existingWorkPolicy = ExistingWorkPolicy.REPLACE,
                StationWorker.WorkerTag.scStations,
                StationWorker.WorkerTag.allStations
            )
            emit(true)
        }
        // start must come from SystemClock.elapsedRealtime for the subtraction to hold. For
        // example, start 1000 and now 2500 without an ad gives 3000 - 1500 = 1500 ms, and after
        // more than 3000 ms the value is negative.
        return combine(adFlow, workFlow, transform = { ad, work ->
            Logger.debug("SplashJob done, $ad, $work")
            val currTime = SystemClock.elapsedRealtime()
            val delayMin = 3000L
            // Without an ad, keep the splash for the rest of the minimum time
            if (!ad) (delayMin - (currTime - start)) else 0L
        }).first()
    }
}
