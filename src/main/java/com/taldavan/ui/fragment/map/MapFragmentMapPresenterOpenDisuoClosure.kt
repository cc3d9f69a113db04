/*
 * Coroutine body that runs UnlockParkingQuery as a flow and opens the returned gotoUrl in the
 * fragment's context. An upstream error, a missing URL or a null context each shows the same error
 * toast at the top instead.
 */
package com.taldavan.ui.fragment.map

import app.graphql.UnlockParkingQuery
import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.queryFlow
import com.taldavan.ext.openUrl

class MapFragmentMapPresenterOpenDisuoClosure(
    private val presenter: MapFragment.MapPresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        queryFlow(UnlockParkingQuery())
            .catch {
                ShowToast.show(
                    msg = "解除地锁失败",
                    type = ShowToast.Type.ERROR,
                    gravity = ShowToast.Gravity.TOP,
                )
            }
            .xtCollect { data ->
                val url = data?.unlockParking?.gotoUrl
                // The context is read only when data arrives, so a fragment detached during the
                // query yields null and takes the toast branch.
                val context = presenter.fragment.context
                if (url == null || context == null) {
                    ShowToast.show(
                        msg = "解除地锁失败",
                        type = ShowToast.Type.ERROR,
                        gravity = ShowToast.Gravity.TOP,
                    )
                    return@xtCollect
                }
                context.openUrl(url)
            }
    }
}
