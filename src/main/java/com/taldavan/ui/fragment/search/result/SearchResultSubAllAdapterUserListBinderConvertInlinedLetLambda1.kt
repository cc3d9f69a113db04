/*
 * Click listener that writes 3 into curPageIndex on the parent adapter callback's view model, so
 * anything reading that value sees index 3.
 */
package com.taldavan.ui.fragment.search.result

import android.view.View

class SearchResultSubAllAdapterUserListBinderConvertInlinedLetLambda1(
    private val binder: SearchResultSubAllAdapter.UserListBinder,
    private val data: List<*>
) : (View) -> Unit {
    override fun invoke(view: View) {
        binder.parentAdapter.callback.viewModel.curPageIndex.value = 3
    }
}
