/*
 * Click handler that opens the stored URL in the in-app web page through the binder's context. The
 * page is configured by WebPageConfig.create with a fixed title string.
 */
package com.taldavan.ui.activity.community.binder

import android.view.View
import app.databinding.InfoPanelBinding
import com.taldavan.core.utils.ext.openWebPage
import app.graphql.StockAdQuery
import app.community.vote.StockAdDetailsBinder
import com.taldavan.ui.activity.web.WebPageConfig

class StockAdDetailsBinderConvertInlinedLetLambda1(
	@JvmField val url: String,
	@JvmField val binding: InfoPanelBinding,
	@JvmField val binder: StockAdDetailsBinder,
	@JvmField val data: StockAdQuery.Media
) : (View) -> Unit {
	override fun invoke(it: View) {
		binder.context.openWebPage(
			WebPageConfig.create(url, "港美股开户福利"),
		)
	}
}
