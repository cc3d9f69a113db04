/*
 * Footer click handler for a nested user list. It finds that list's adapter from the footer view
 * and replaces its rows with the full captured list.
 */
package com.taldavan.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavan.R
import com.taldavan.pojo.UserInfo

/**
 * 用户列表的"更多": 去掉尾部, 显示全部用户
 */
class BaseCommunityAdapterUserListBinderConvertInlinedLetLambda1(
    private val binder: BaseCommunityAdapter.UserListBinder,
    private val list: List<UserInfo>
) : (View) -> Unit {

    override fun invoke(footer: View) {
        // The RecyclerView must be the footer's grandparent. If it is not, or if its adapter is
        // not a UserAdapter, the tap does nothing.
        val recyclerView = (footer.parent as? View)?.parent as? RecyclerView ?: return
        (recyclerView.adapter as? BaseCommunityAdapter.UserListBinder.UserAdapter)?.apply {
            removeAllFooterView()
            setList(list)
        }
    }
}
