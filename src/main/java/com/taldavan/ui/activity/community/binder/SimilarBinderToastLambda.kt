/*
 * Toast callback passed to the URL handler; it shows the given message as a toast.
 */
package com.taldavan.ui.activity.community.binder

import com.taldavan.utils.ShowToast

object SimilarBinderToastLambda : (String) -> Unit {
	override fun invoke(back: String) {
		ShowToast.show(back)
	}
}
