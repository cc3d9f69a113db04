/*
 * Loads the share image as a bitmap by blocking on Glide's future, then on the main thread stores
 * it as the shared thumbnail and calls realSendToWx.
 */
package com.taldavan.ui.fragment.share

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareBottomSheetFragmentSendToWxInlinedLetLambda1(
    private val fragment: ShareBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = Glide.with(fragment.requireActivity())
            .asBitmap()
            .load(fragment.viewModel.data.shareImageUrl)
            .submit()
            .get()
        withContext(Dispatchers.Main) {
            // A null bitmap leaves the previous companion thumbnail in place, and realSendToWx
            // runs either way; a failed load throws from get() instead.
            bitmap?.let { ShareBottomSheetFragment.thumbnail = it }
            fragment.realSendToWx()
        }
    }
}
