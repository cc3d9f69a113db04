/*
 * Deletes the post shown by the fragment, identified by its objectId, and reports the outcome back
 * to it. The id is logged and dismissal is blocked while the deleteCommunity request flow runs. A
 * failure logs, shows a fixed snackbar text and allows dismissal again. A success shows a toast,
 * sends the "delete" result, notifies the callback, allows dismissal and closes the sheet.
 */
package com.taldavan.ui.fragment.share

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow

/** Deletes the shared post and reports the result back to the fragment. */
class ShareBottomSheetFragmentDeleteCommunityClosure(private val fragment: ShareBottomSheetFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.debug("delete community ${fragment.viewModel.data.objectId}")
        // Keeps the sheet open during the request; both the failure handler and the success block
        // re-enable dismissal.
        fragment.disableDismiss()
        val request = requestFlow {
            HttpRequestManager.getInstance().apiService.deleteCommunity(
                fragment.viewModel.data.objectId
            )
        }.catch { cause: Throwable ->
            Logger.error("deleteCommunity failed: $cause")

            // Shows a fixed message whatever the cause, unlike the add-to-collection path, which
            // prefers the throwable's message.
            fragment.showSnackbar("删除失败", true)
            fragment.enableDismiss()
        }
        try {
            request.catch(RequestExtXtCollectClosure4()).collect {
                // success toast
                try {
                    ToastUtils.showShort("删除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Sends the result under the "delete" key before the callback, and dismiss comes
                // last.
                fragment.sendResult("delete", ShareBottomSheetFragmentSetShareFragmentResultClosure)
                fragment.callback?.onShareBottomSheetDelete(fragment.viewModel.data)
                fragment.enableDismiss()
                fragment.dismiss()
            }
        } catch (e: Exception) {
            // An exception that escapes collect is logged and swallowed, so invoke never rethrows
            // it.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
