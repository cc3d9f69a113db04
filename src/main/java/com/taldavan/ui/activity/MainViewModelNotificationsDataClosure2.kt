/*
 * Builds a mediator live data holding the notification count, recomputed by an observer each time
 * the view model's login state changes.
 */
package com.taldavan.ui.activity

import androidx.lifecycle.MediatorLiveData

class MainViewModelNotificationsDataClosure2(val viewModel: MainViewModel) : Function0<MediatorLiveData<Int>> {

    override fun invoke(): MediatorLiveData<Int> {
        val result: MediatorLiveData<Int> = MediatorLiveData()

        result.addSource(viewModel.loggedIn, NotificationsCountObserver(result, this))

        return result
    }

}
