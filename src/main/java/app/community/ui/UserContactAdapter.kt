/*
 * Binds UserInfo items to contact rows through data binding.
 */
package app.community.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import app.databinding.UserInfoBinding4
import com.taldavan.ext.binding
class UserContactAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_contact) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that isn't a UserInfo throws ClassCastException here.
        val userInfo: UserInfo? = item as UserInfo
        val binding = holder.binding<UserInfoBinding4>()
        if (binding != null) {
            binding.userInfo = userInfo
            // Applies the new user at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
