package com.taldavan.ui.fragment.share

import app.log.core.util.Logger
import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow

class ShareBottomSheetFragmentRemoveFromCollectionClosure(
    private val fragment: ShareBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows loading, sends the remove request, then reports the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        requestFlow {
            HttpRequestManager.instance.apiService.removeCollections(
                fragment.viewModel.data.toCollectionsRequest()
            )
        }.catch { cause ->
            Logger.error("removeFromCollection failed: $cause")
            // A failure shows the error message, or a generic one if the message is null; the
            // sheet stays open.
            fragment.showSnackbar(
                cause.message ?: fragment.getString(R.string.error_request_failed),
                true
            )
            fragment.hideLoading()
        }.xtCollect {
            // The result is published before dismiss so that listeners get it while the fragment
            // is still alive.
            fragment.setShareFragmentResult(
                "remove_from_collections",
                ShareBottomSheetFragmentSetShareFragmentResultClosure
            )
            fragment.callback?.onShareBottomSheetRemovedFromCollections(fragment.viewModel.data)
            fragment.hideLoading()
            fragment.dismiss()
        }
    }
}
