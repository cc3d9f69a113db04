/*
 * Writes each received notification count into the view model's notificationsData live data.
 */
package com.taldavan.ui.activity

class MainViewModelSyncNotificationsCountClosure2(val viewModel: MainViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        viewModel.notificationsData.value = count
    }
}
