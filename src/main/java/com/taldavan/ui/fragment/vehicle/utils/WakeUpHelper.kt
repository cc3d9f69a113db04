/*
 * Runs one vehicle wake-up attempt at a time and broadcasts its result to every registered
 * callback. wakeup registers the caller's callback, then either reports that an attempt is already
 * running or launches WakeUpHelperWakeupClosure2 in the view model's scope and keeps its Job.
 * notifySuccess and notifyFailed fan out to the shared callbacks list. cancelAll stops both
 * polling observers and the wake-up job. ObserverImpl2 repeatedly collects a flow in its owner's
 * lifecycle scope, spacing the rounds.
 */
package com.taldavan.ui.fragment.vehicle.utils

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object WakeUpHelper {

    /**
     * Callbacks stay registered until their owner is destroyed, so every live caller keeps getting
     * onSuccess and onFailed.
     */
    internal val callbacks: MutableList<WakeUpCallback> = mutableListOf()

    /**
     * Observers that are null or already cancelled are skipped, so this can be called more than
     * once per attempt.
     */
    fun cancelAll() {
        primaryObserver?.cancelJob()
        secondaryObserver?.cancelJob()
        wakeUpJob?.let {
            it.cancel()
        }
    }

    /**
     * A callback added twice is notified twice, because wakeup does not check for duplicates.
     */
    fun notifyFailed() {
        callbacks.forEach {
            it.onFailed()
        }
    }

    fun notifySuccess() {
        callbacks.forEach {
            it.onSuccess()
        }
    }

    interface WakeUpCallback {
        fun onSuccess()
        fun onFailed()
        fun onStart()
    }

    var primaryObserver: ObserverImpl2<Any>? = null
    var secondaryObserver: ObserverImpl2<Any>? = null
    private var wakeUpJob: Job? = null

    /**
     * The callback is registered before the running check, so a caller arriving mid-attempt still
     * gets that attempt's result. Only a caller that starts a new attempt gets onStart.
     */
    fun wakeup(
        owner: LifecycleOwner,
        viewmodel: VehicleContainerViewModel,
        callback: WakeUpCallback?
    ) {
        callback?.let {
            callbacks.add(it)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    callbacks.remove(it)
                }
            })
        }
        // A finished or cancelled job counts as not running, so the next call starts a fresh
        // attempt.
        if (wakeUpJob?.isActive == true) {
            ShowToast.show("正在唤醒")
            return
        }
        ShowToast.show("开始唤醒")
        callback?.onStart()
        wakeUpJob = viewmodel.viewModelScope.launch(block = WakeUpHelperWakeupClosure2(viewmodel, owner))
    }

    class ObserverImpl2<T>(
        private val lifecycleOwner: LifecycleOwner,
        private var action: Flow<T>,
        private val timeoutMillis: Long
    ) : DefaultLifecycleObserver {
        private var job: Job? = null


        fun cancelJob() {
            try {
                job?.let {
                    it.cancel()
                }
                job = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The polling job only starts if the owner is at least STARTED when the observer is built.
         * Otherwise job stays null and nothing is collected.
         */
        init {
            lifecycleOwner.lifecycle.addObserver(this)
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                synchronized(this@ObserverImpl2) {
                    if (job == null) {
                        job = lifecycleOwner.lifecycleScope.launch {
                            // Collects the action again and again, waiting at least 500 ms between rounds
                            while (true) {
                                val start = SystemClock.elapsedRealtime()
                                try {
                                    // Catching Throwable also catches cancellation. The loop still
                                    // ends because delay in finally throws once the job is
                                    // cancelled.
                                    action.collect()
                                } catch (e: Throwable) {
                                    // a failed round is simply retried
                                } finally {
                                    val finish = SystemClock.elapsedRealtime()
                                    // For example, timeoutMillis 3000 and a round of 1200 ms waits
                                    // 1800 ms. A round of 2800 ms gives 200, which is raised to
                                    // the 500 ms floor.
                                    val wait = timeoutMillis - (finish - start)
                                    delay(if (wait < 500L) 500L else wait)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * This only unregisters the observer. The job stops with lifecycleScope, which is
         * cancelled on destroy.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }
}
