/*
 * Click listener that passes the parent adapter and the bound UserInfo to the adapter callback's
 * onUserClick; the clicked view itself is ignored.
 */
package com.taldavan.ui.fragment.search.result

import android.view.View
import com.taldavan.pojo.UserInfo

class SearchResultSubAllAdapterUserBinderConvertInlinedLetLambda1(
    private val binder: SearchResultSubAllAdapter.UserBinder,
    private val item: UserInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        val adapter = binder.parentAdapter
        adapter.callback.onUserClick(adapter, item)
    }
}
