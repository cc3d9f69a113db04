/*
 * Adds the post shown by the fragment to collections and reports the outcome back to it. Dismissal
 * is blocked, then a request flow sends the view model's data, converted to a collections request,
 * to addCollection. A failure logs, shows a snackbar and allows dismissal again. A success sends a
 * result, notifies the callback, allows dismissal and closes the sheet.
 */
package com.taldavan.ui.fragment.share

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow

/** Adds the shared post to the collections and reports the result back to the fragment. */
class ShareBottomSheetFragmentAddToCollectionClosure(private val fragment: ShareBottomSheetFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Keeps the sheet open while the request runs; the failure handler and the success block
        // both turn dismissal back on.
        fragment.disableDismiss()
        val request = requestFlow {
            HttpRequestManager.getInstance().apiService.addCollection(
                fragment.viewModel.data.toCollectionsRequest()
            )
        }.catch { cause: Throwable ->
            Logger.error("addToCollection failed: $cause")
            // Uses the throwable's message when it has one, otherwise the localized
            // add-to-collection error string.
            fragment.showSnackbar(
                cause.message ?: fragment.getString(R.string.error_community_add_to_collection),
                true
            )
            fragment.enableDismiss()
        }
        try {
            request.catch(RequestExtXtCollectClosure4()).collect {
                // The result, the callback and enableDismiss all run before dismiss, so the sheet
                // closes last.
                fragment.sendResult("add_to_collection", ShareBottomSheetFragmentAddToCollectionClosure1x3x1)
                fragment.callback?.onShareBottomSheetAddToCollections(fragment.viewModel.data)
                fragment.enableDismiss()
                fragment.dismiss()
            }
        } catch (e: Exception) {
            // An exception that escapes the flow is logged and swallowed here, so invoke returns
            // normally.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
