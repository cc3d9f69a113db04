/*
 * Adapter callback that turns a failed result into an error view. A network error shows the
 * no-network view, and any other error shows its message. Both views let the user retry by
 * fetching page 1.
 */
package com.taldavan.ui.fragment.profile.collection

import com.taldavan.ext.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CollectionBean
import com.taldavan.ext.showError

/**
 * 网络错误时显示无网络视图，其他错误显示错误信息，点击后重新加载第一页
 */
class CollectionFragmentOnCreateObserverSpecialInlinedLetLambda1x1(
    val wrapper: ResultWrapper<*>,
    val observer: CollectionFragment.ResultObserver,
) : (BaseQuickAdapter<CollectionBean, BaseViewHolder>) -> Unit {
    override fun invoke(receiver: BaseQuickAdapter<CollectionBean, BaseViewHolder>) {
        // The cast throws ClassCastException unless the wrapper is a GenericError, so this must
        // only be invoked for that case.
        val e = (wrapper as ResultWrapper.GenericError).error
        val fragment = observer.fragment
        when {
            e.isNetworkError() -> {
                fragment.apply {
                    showNetworkError(adapter) {
                        // This retry shows the loading state again before refetching, unlike the
                        // retry in the other branch.
                        adapter.showLoading()
                        observer.model.fetchCollections(page = 1)
                    }
                }
            }

            else -> {
                // The message may be null and is passed to showError as it is.
                fragment.adapter.showError(e.message) {
                    observer.model.fetchCollections(page = 1)
                }
            }
        }
    }
}
