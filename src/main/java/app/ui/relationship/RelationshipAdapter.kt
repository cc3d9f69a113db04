/*
 * Lists users on relationship screens and forwards clicks on the follow, followed, unblock and
 * avatar views as child clicks. Full binds go through the data binding attached when the holder is
 * created. updateUser patches an existing row by sending a "follow" payload, so only its three
 * buttons are toggled again.
 */
package app.ui.relationship

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.UserProfileBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.taldavan.R
import com.taldavan.pojo.UserInfo

class RelationshipAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_relationship), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.followBtn, R.id.followedBtn, R.id.unblockBtn, R.id.avatar)
    }

    /**
     * Matches rows by objectId and copies both flags onto every match. If several rows match, only
     * the last index is notified, and with no match nothing is refreshed.
     */
    fun updateUser(user: UserInfo) {
        var pos: Int? = null
        data.forEachIndexed { index, item ->
            item as UserInfo
            if (item.objectId == user.objectId) {
                item.isBlacked = user.isBlacked
                item.isFollowing = user.isFollowing
                pos = index
            }
        }
        pos?.let {
            notifyItemChanged(it, "follow")
        }
    }

    /** Binds each row's layout, so convert finds its binding. */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<UserProfileBinding2>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as UserInfo
        val binding = DataBindingUtil.getBinding<UserProfileBinding2>(holder.itemView)
        if (binding != null) {
            binding.user = item
            binding.executePendingBindings()
        }
    }

    /**
     * Payloads other than "follow" change nothing here, and this override never falls back to a
     * full bind.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as UserInfo
        if (payloads.contains("follow")) {
            // A blocked user shows only the unblock button; otherwise isFollowing chooses between
            // the followed and follow buttons.
            holder.getView<MaterialButton>(R.id.followBtn).isVisible = !item.isBlacked && !item.isFollowing
            holder.getView<MaterialButton>(R.id.followedBtn).isVisible = !item.isBlacked && item.isFollowing
            holder.getView<MaterialButton>(R.id.unblockBtn).isVisible = item.isBlacked
        }
    }
}
