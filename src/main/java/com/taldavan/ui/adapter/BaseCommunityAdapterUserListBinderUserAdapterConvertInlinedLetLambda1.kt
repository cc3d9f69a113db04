/*
 * Each user row gets its own instance that holds that row's user. The tap reaches the outer post
 * list's callback through the user adapter's parent binder.
 */
package com.taldavan.ui.adapter

import android.view.View
import com.taldavan.pojo.UserInfo

/**
 * 点击用户: 交给列表的回调打开个人主页
 */
class BaseCommunityAdapterUserListBinderUserAdapterConvertInlinedLetLambda1(
    private val userAdapter: BaseCommunityAdapter.UserListBinder.UserAdapter,
    private val item: UserInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        val adapter = userAdapter.parentBinder.parentAdapter
        adapter.callback.onAvatarClick(adapter, item)
    }
}
