/*
 * Adapter for a profile's list of collected community posts, using the item_community layout and
 * supporting load-more and drag. A full bind fills the card from the post's community data, the
 * stored userId and its first video. Later partial refreshes carry a "follow" or "like" payload
 * and update only those controls, so the rest of the card is not rebound.
 */
package ui.profile.collection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.recyclerview.convert
import com.taldavan.pojo.CollectionBean
import com.taldavan.widget.XTLikeButton
import app.databinding.CommunityCardBinding3
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding
class CollectionAdapter : BaseQuickAdapter<CollectionBean, BaseViewHolder>(R.layout.item_community), LoadMoreModule, DraggableModule {
    init {
        // Registering these ids lets the base adapter's child-click listener receive taps on the
        // like, follow, followed, share and avatar views.
        addChildClickViewIds(R.id.likeBtn, R.id.followBtn, R.id.followedBtn, R.id.shareBtn, R.id.avatarImageView)
    }

    /**
     * Must be assigned before any row binds: reading an unset lateinit throws when convert runs.
     */
    lateinit var userId: String

    override fun convert(holder: BaseViewHolder, item: CollectionBean) {
        (item as CollectionBean).run {
            holder.binding<CommunityCardBinding3>()?.let { binding ->
                binding.convert(community, userId, true)
                binding.contentView.setContent(community.contentStyleText.toString())
                // Only the first video is attached, and only if it has an objectId; a row at
                // adapter position 3 gets the key "_item_3".
                community?.videos?.takeIf { it.isNotEmpty() }?.run {
                    firstOrNull()?.let { v ->
                        v.objectId?.let { objectId ->
                            binding.videoView.setDataSource(objectId, v.coverImageUrl, "_item_" + holder.absoluteAdapterPosition.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Payloads are checked independently, so one refresh can carry both "follow" and "like".
     */
    override fun convert(holder: BaseViewHolder, item: CollectionBean, payloads: List<Any>) {
        (item as CollectionBean).run {
            if (payloads.contains("follow")) community.user?.let { u ->
                if (u.isFollowing) {
                    // Exactly one of followBtn and followedBtn stays visible, chosen by
                    // isFollowing.
                    holder.getView<View>(R.id.followBtn).hide()
                    holder.getView<View>(R.id.followedBtn).show()
                } else {
                    holder.getView<View>(R.id.followBtn).show()
                    holder.getView<View>(R.id.followedBtn).hide()
                }
            }
            // The like state is reset only when the post is not liked, while the count is
            // refreshed every time.
            if (payloads.contains("like")) holder.getView<XTLikeButton>(R.id.likeBtn).also { like ->
                if (!community.isLike) {
                    like.updateLikeState(community.isLike, false)
                }
                like.setCount(community.likeCount)
            }
            // The base implementation is used only when no payload was given.
            if (payloads.isEmpty()) {
                super.convert(holder, item, payloads)
            }
        }
    }
}
