/*
 * Requests the tool query as a flow and opens the returned scheme through the fragment's context;
 * success and query failure both dismiss loading, and a failure also shows a retry toast.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import app.graphql.WechatAppToolQuery
import com.taldavan.core.utils.ext.openAppUrl
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.toFlow

class VehicleOrderFragmentClickStoreClosure(private val click: VehicleOrderFragment.Click) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This handler sees only upstream query failures; the second catch receives just what this
        // one rethrows.
        val flow = WechatAppToolQuery().toFlow().catch {
            click.fragment.dismissLoading()
            ToastUtils.showShort("打开失败,请重试~")
        }
        // Errors thrown inside the collect block skip catch operators and land here.
        try {
            flow.catch(RequestExtXtCollectClosure4()).collect {
                click.fragment.dismissLoading()
                val wechatAppTool = it?.wechatAppTool
                val scheme = wechatAppTool?.scheme
                // A null result or missing scheme opens nothing.
                if (scheme != null) {
                    click.fragment.requireContext().openAppUrl(scheme)
                }
            }
        } catch (e: Exception) {
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                val s = "@AppError: 最后的xtCollect异常拦截 ${e.message}"
                System.out.print(s)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
