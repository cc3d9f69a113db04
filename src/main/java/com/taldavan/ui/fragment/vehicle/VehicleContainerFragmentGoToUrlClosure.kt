/*
 * Fetches Tesla login URL choices and lets the user pick one. It then shows a notice dialog whose
 * confirm starts auth with that URL through UrlSelectCallback. When the response or its URL list
 * is null, a short toast is shown instead.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.TeslaLoginGoToUrlQuery
import vehicle.dialog.VehicleAuthNoticeDialog
import vehicle.dialog.VehicleAuthSelectDialog
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.queryFlow

class VehicleContainerFragmentGoToUrlClosure(
    val fragment: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queryFlow(TeslaLoginGoToUrlQuery()).xtCollect {
            val urls = it?.choices?.teslaLoginGotoUrls
            if (urls != null) {
                // Both dialogs are shown under the same tag, auth-select, on the child fragment
                // manager.
                VehicleAuthSelectDialog(urls.toMutableList()) { url ->
                    VehicleAuthNoticeDialog(UrlSelectCallback(fragment, url))
                        .show(fragment.childFragmentManager, "auth-select")
                }.show(fragment.childFragmentManager, "auth-select")
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
    }
}
