/*
 * Collects the flow in the owner's lifecycle scope as soon as it is constructed, and stops when
 * the owner is destroyed. The constructor registers the observer and launches the job, and
 * onDestroy cancels it. Start and stop do nothing, so collection keeps running while the owner is
 * stopped.
 */
package com.taldavan.ext.flow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 在 lifecycleOwner 的作用域内收集 flow, onDestroy 时取消收集
 */
class ObserverImpl<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (value: T) -> Unit,
) : DefaultLifecycleObserver{
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        job = lifecycleOwner.lifecycleScope.launch {
            // Exceptions from collection are only logged, so a failing flow ends this job without
            // crashing the owner's scope.
            try {
                flow.xtCollect(collector)
            } catch (e: Exception) {
                try {
                    val messageErr = "@AppError:默认的xtCollect异常拦截---->${e.message}"
                    Logger.e(messageErr)
                    print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        job?.cancel()
        // Clearing the reference makes a repeated onDestroy call a no-op.
        job = null
    }
}
