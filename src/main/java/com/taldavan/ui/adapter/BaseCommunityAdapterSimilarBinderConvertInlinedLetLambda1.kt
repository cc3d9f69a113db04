/*
 * Click handler for one recommended product ad. The ad's gotoUrl is read when the click happens,
 * not when the row binds.
 */
package com.taldavan.ui.adapter

import android.view.View
import app.comment.graphql.Ads
import app.core.ext.common.util.handleUrl
import com.taldavan.ext.openUrl
import com.taldavan.utils.ShowToast

/**
 * 点击推荐商品: App内的路由地址就地处理, 其他链接交给系统打开
 */
class BaseCommunityAdapterSimilarBinderConvertInlinedLetLambda1(
    private val binder: BaseCommunityAdapter.SimilarBinder,
    private val item: Ads
) : (View) -> Unit {

    override fun invoke(view: View) {
        // An ad without a gotoUrl makes the click a no-op.
        val url = item.gotoUrl ?: return
        if (!handleUrl(url, view.context, toast = { ShowToast.show(it) })) {
            view.context.openUrl(url)
        }
    }
}
