/*
 * Adapter for the current user's community comments, with load-more support. Each row binds the
 * comment through data binding, then fills a reference block for the commented post. TEXT posts
 * show their content as the title and their first image. Other posts show title, content and cover
 * image. The image view is hidden when there is no URL.
 */
package ui.profile.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ui.fragment.profile.comment.CommentAdapterConvertClosure1x1x1x1
import com.taldavan.ui.fragment.profile.comment.CommentAdapterConvertClosure1x1x2x1
import app.databinding.CommunityCommentItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding
import com.taldavan.ext.loadImage
class CommentAdapter : BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>(R.layout.item_my_community_comment), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommunityCommentBean) {
        (item as CommunityCommentBean).run {
            holder.binding<CommunityCommentItemBinding>()?.let { binding ->
                binding.setItem(this)
                // Applies the bound values now rather than on the next frame, so they are in place
                // before the views below are set by hand.
                binding.executePendingBindings()
                // With no community post, the reference views keep whatever state the recycled
                // holder already had.
                community?.let { c ->
                    if (c.contentType == "TEXT") {
                        // TEXT posts have no separate body, so the content goes into the title and
                        // the content view is hidden.
                        binding.referContent.hide()
                        binding.referTitle.text = c.content
                        c.images.getOrNull(0)?.let { i ->
                            i.url?.let { url ->
                                binding.referImage.show()
                                binding.referImage.loadImage(url, CommentAdapterConvertClosure1x1x1x1)
                                // Leaves convert entirely, which skips the hide call below. A post
                                // whose first image has a URL keeps the image visible.
                                return
                            }
                        }
                        binding.referImage.hide()
                    } else {
                        binding.referContent.show()
                        binding.referTitle.text = c.title
                        binding.referContent.text = c.content
                        c.coverImage?.let { cover ->
                            cover.url?.let {
                                binding.referImage.show()
                                binding.referImage.loadImage(it, CommentAdapterConvertClosure1x1x2x1)
                                return
                            }
                        }
                        binding.referImage.hide()
                    }
                }
            }
        }
    }

    /**
     * Adds nothing and passes every payload straight to the base implementation.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityCommentBean, payloads: List<Any>) {
        (item as CommunityCommentBean).run {
            super.convert(holder, item, payloads)
        }
    }
}
