/*
 * Builds a mediator live data holding the private message list, which PrivateMessageObserver
 * clears or reloads each time the view model's login state changes.
 */
package com.taldavan.ui.activity

import androidx.lifecycle.MediatorLiveData
import com.taldavan.pojo.UserMsg

class MainViewModelPrivateMessageDataClosure2(val viewModel: MainViewModel) :
    Function0<MediatorLiveData<List<UserMsg>>> {

    override fun invoke(): MediatorLiveData<List<UserMsg>> {
        val result: MediatorLiveData<List<UserMsg>> = MediatorLiveData()

        result.addSource(viewModel.loggedIn, PrivateMessageObserver(result, this))
        return result
    }

}
