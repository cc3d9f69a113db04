/*
 * Drives the private message mediator from login state: logging out replaces the list with an
 * empty one, and logging in streams lists from MainViewModelUpdatePrivateMessagesClosure into it.
 * Fetch failures are only logged, so the previous list stays.
 */
package com.taldavan.ui.activity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.taldavan.pojo.UserMsg
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PrivateMessageObserver(
    val result: MediatorLiveData<List<UserMsg>>,
    val parent: MainViewModelPrivateMessageDataClosure2
) : Observer<Boolean> {
    // Clears the messages when logged out, otherwise loads them
    override fun onChanged(isLogin: Boolean) {
        if (!isLogin) {
            result.value = ArrayList()
        } else {
            parent.viewModel.viewModelScope.launch {
                // Because flowOn sits below onEach, each list is assigned to result on the main
                // thread, and the launch in viewModelScope ends with the view model.
                flow(MainViewModelUpdatePrivateMessagesClosure(parent.viewModel))
                    .onEach { result.value = it }
                    .catch { cause: Throwable ->
                        LogUtils.e("fetch privateMessage data failed: $cause")
                    }
                    .flowOn(Dispatchers.Main)
                    .collect()
            }
        }
    }
}
