/*
 * Click listener for a row in the nested user list that opens the bound user's info through
 * startUserInfo.
 */
package com.taldavan.ui.fragment.search.result

import android.view.View
import com.taldavan.ext.startUserInfo
import com.taldavan.pojo.UserInfo

class SearchResultSubAllAdapterUserListBinderUserAdapterConvertInlinedLetLambda1(
    private val userAdapter: SearchResultSubAllAdapter.UserListBinder.UserAdapter,
    private val item: UserInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The host is reached by walking from the inner adapter through its parent binder to the
        // outer adapter.
        val host = userAdapter.parentBinder.parentAdapter.host
        // A null host makes the click do nothing.
        if (host != null) {
            host.startUserInfo(item)
        }
    }
}
