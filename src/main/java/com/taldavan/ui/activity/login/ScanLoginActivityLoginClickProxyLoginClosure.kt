/*
 * Sends a CONFIRM login-by-QR mutation with the activity's scanCode and turns the outcome into a
 * toast. The class is a suspend lambda so that LoginClickProxy can hand it to
 * lifecycleScope.launch.
 */
package com.taldavan.ui.activity.login

import app.common.ActivityStack
import app.graphql.LoginByQrCodeMutation
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.QRCodeActionType
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.toFlow

// Confirms the scanned QR code login and reports the result
class ScanLoginActivityLoginClickProxyLoginClosure(
    private val proxy: ScanLoginActivity.LoginClickProxy
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scanCode is read when the coroutine runs, not when the proxy is bound.
        LoginByQrCodeMutation(QRCodeActionType.CONFIRM, proxy.activity.scanCode).toFlow()
            .flowOn(Dispatchers.Main)
            .catch {
                // Catches only upstream errors; a null message prints as the text "null".
                ShowToast.show(it.message.toString())
            }.xtCollect { lqcr ->
                when {
                    // A null response or a null loginByQrcode fails this check and falls to the
                    // warning branch.
                    lqcr?.loginByQrcode?.isOk == true -> ShowToast.show("登陆成功", ShowToast.Type.SUCCESS, gravity = ShowToast.Gravity.TOP)
                        .also { ActivityStack.getInstance().finishUnmarked() }

                    else -> ShowToast.show("扫码失败请重新扫码", ShowToast.Type.Warning, gravity = ShowToast.Gravity.TOP)
                }
            }
    }
}
