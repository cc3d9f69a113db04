/*
 * Sends a climate switch command from the dashboard's click handler and shows a spinner on the
 * button until the resulting flow finishes or fails. Each progress change is posted through a
 * MainScope coroutine, so it runs on the main thread whatever dispatcher collection uses.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.ui.widget.button.ProgressButtonRoundSmall
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private suspend fun VehicleDashboardFragment.Click.toggleClimate(view: ProgressButtonRoundSmall) {
    MainScope().launch {
        view.setProgressVisible(true)
    }
    // The lambda's argument is shown as a toast; any exception it throws is printed, not
    // rethrown.
    fragment.containerViewModel.switchClimate(!view.getSelect()) {
        val type = ShowToast.Type.SUCCESS
        val gravity = ShowToast.Gravity.TOP
        try {
            ToastUtils.showShort(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.catch {
        // On failure the error is reported first and then the spinner is hidden.
        showCommandError(fragment, it)
        MainScope().launch {
            view.setProgressVisible(false)
        }
    }.flowOn(Dispatchers.Main).xtCollect {
        MainScope().launch {
            view.setProgressVisible(false)
        }
    }
}
