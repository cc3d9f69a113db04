package com.taldavan.ui.fragment.vehicle

import app.graphql.WechatAppToolQuery
import app.core.util.common.ext.openCar
import app.core.util.common.ext.requestWechatWeb
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Requests the tool scheme and opens it; a failed request shows a toast.
 */
private suspend fun clickStoreWechatTool(click: VehicleDashboardFragment.Click) {
    requestWechatWeb(WechatAppToolQuery())
        .catch {
            // Loading is dismissed on both failure and success paths.
            click.fragment.dismissLoading()
            ToastUtils.showShort("打开失败,请重试~")
        }
        .xtCollect {
            click.fragment.dismissLoading()
            // A null result, tool or scheme opens nothing and shows no toast.
            it?.wechatAppTool
                ?.scheme
                ?.let { url -> openCar(click.fragment.requireContext(), url) }
        }
}

/** Opens the store tool from the dashboard's store button, as a coroutine body its click launches. */
class VehicleDashboardFragmentClickStoreClosure(
    private val click: VehicleDashboardFragment.Click
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clickStoreWechatTool(click)
}
