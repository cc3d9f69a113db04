/*
 * Callback that ignores both its adapter and view arguments, shows loading on the observer's
 * fragment adapter and asks the observer's view model to fetch the block list again.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.view.View
import app.ui.relationship.BlockingObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.UserInfo
import com.taldavan.ext.showLoading

internal class BlockingFragmentOnCreateObserverSpecialInlinedLetLambda1x1(val observer: BlockingObserver<*>) :
    (BaseQuickAdapter<Any, BaseViewHolder>, View) -> Unit {
    override fun invoke(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View) {
        observer.fragment.adapter.showLoading()
        observer.viewModel.fetchBlockingList()
    }
}
