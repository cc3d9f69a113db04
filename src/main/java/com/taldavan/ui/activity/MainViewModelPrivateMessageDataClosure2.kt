package com.taldavan.ui.activity

import androidx.lifecycle.MediatorLiveData
import com.taldavan.pojo.NotificationBean

class MainViewModelPrivateMessageDataClosure2(val viewModel: MainViewModel) :
    Function0<MediatorLiveData<List<NotificationBean>>> {

    override fun invoke(): MediatorLiveData<List<NotificationBean>> {
        val result: MediatorLiveData<List<NotificationBean>> = MediatorLiveData()

        // The list is rebuilt whenever loggedIn changes, so each login triggers a fresh fetch.
        result.addSource(viewModel.loggedIn, PrivateMessageObserver(result, this))
        return result
    }

}
