/*
 * Click handler for a similar item. When the item has a goto URL, the app's URL handler tries it
 * first, and the context's openUrl runs only if that handler returns false. A null URL does
 * nothing.
 */
package com.taldavan.ui.activity.community.binder

import android.view.View
import app.core.ext.common.util.handleUrl
import app.community.vote.SimilarBean
import app.community.vote.SimilarBinder
import com.taldavan.ext.openUrl

class SimilarBinderConvertInlinedLetLambda1(
	@JvmField val binder: SimilarBinder,
	@JvmField val data: SimilarBean
) : (View) -> Unit {
	override fun invoke(it: View) {
		val action = data.gotoUrl
		if (action != null) {
			if (!handleUrl(action, binder.context, forceWeb = false, toast = SimilarBinderToastLambda)) {
				binder.context.openUrl(action)
			}
		}
	}
}
