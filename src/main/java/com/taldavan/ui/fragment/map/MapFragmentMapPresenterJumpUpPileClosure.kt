/*
 * Coroutine body that opens UpPileActivity from the presenter's fragment. The launch sits inside
 * the fragment's auth-info check and then its applyIfReady step. Nothing happens when the fragment
 * has no activity or readiness fails, because actionFailed is empty.
 */
package com.taldavan.ui.fragment.map

import android.content.Intent
import app.core.util.common.ext.applyIfReady
import com.taldavan.ui.activity.chargingpile.UpPileActivity
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.putExtras

class MapFragmentMapPresenterJumpUpPileClosure(
    private val presenter: MapFragment.MapPresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.fragment.invokeActionWithAuthInfo(
            action = {
                presenter.fragment.applyIfReady(
                    actionAfter = {
                        presenter.fragment.activity?.let {
                            val intent = Intent(it, UpPileActivity::class.java)
                            // Extras are attached through the putExtras extension before the
                            // launch.
                            intent.putExtras()
                            it.startActivity(intent)
                        }
                    },
                    actionFailed = {
                    },
                )
            }
        )
    }
}
