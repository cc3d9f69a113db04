/*
 * An adapter-and-view callback held as a singleton object, so one shared instance serves wherever
 * such a handler is needed.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.graphql.FleaMarketQuery.Edge as ItemDetail

object MyFleaMarketPostsFragmentOnCreateObserverClosure1x1x1 : (BaseQuickAdapter<*, *>, View) -> Unit {
    override fun invoke(p1: BaseQuickAdapter<*, *>, p2: View) {
        // No action.
    }
}
