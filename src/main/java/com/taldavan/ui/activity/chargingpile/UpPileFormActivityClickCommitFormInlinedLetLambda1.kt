/*
 * Submits the pile form as a suspend block. It collects the view model's savePile flow and shows
 * an error toast if the flow fails. On success, it opens the result screen only when the response
 * has a created share station with a station. Any other response shows a warning toast instead.
 */
package com.taldavan.ui.activity.chargingpile

import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.errorMessage
import app.extension.android.activity.launch.startActivityExtras

class UpPileFormActivityClickCommitFormInlinedLetLambda1(
    val click: UpPileFormActivity.FormHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sits before xtCollect, so it handles failures from savePile; errorMessage gets the
        // fixed text as a fallback.
        click.activity.viewModel.savePile()
            .catch { cause: Throwable ->
                ShowToast.show(
                    cause.errorMessage("共享失败，请重试！"),
                    ShowToast.Type.ERROR,
                    ShowToast.Gravity.TOP
                )
            }.xtCollect { data ->
                with(data?.createShareStation) {
                    // A null data, a null createShareStation or a null station are all treated as
                    // failure and give the warning toast.
                    if (this != null && this.station != null) {
                        click.activity.startActivityExtras<UpPileResultActivity>()
                    } else {
                        ShowToast.show("共享失败，请重试！", ShowToast.Type.Warning, ShowToast.Gravity.TOP)
                    }
                }
            }
    }
}
