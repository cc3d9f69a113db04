/*
 * Drives the notification count mediator from login state: logging out sets it to 0, and logging
 * in streams counts from MainViewModelUpdateNotificationsCountClosure into it. Fetch failures are
 * only logged, so the previous count stays.
 */
package com.taldavan.ui.activity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsCountObserver(
    val result: MediatorLiveData<Int>,
    val parent: MainViewModelNotificationsDataClosure2
) : Observer<Boolean> {
    // Resets the count when logged out, otherwise loads it
    override fun onChanged(loggedIn: Boolean) {
        if (!loggedIn) {
            result.value = 0
        } else {
            parent.viewModel.viewModelScope.launch {
                // flowOn(Dispatchers.Main) also covers the onEach above it, so result.value is set
                // on the main thread as LiveData requires; viewModelScope cancels the fetch when
                // the view model is cleared.
                flow(MainViewModelUpdateNotificationsCountClosure(parent.viewModel))
                    .onEach { result.value = it }
                    .catch { cause: Throwable ->
                        LogUtils.e("fetch Notification data failed: $cause")
                    }
                    .flowOn(Dispatchers.Main)
                    .collect()
            }
        }
    }
}
