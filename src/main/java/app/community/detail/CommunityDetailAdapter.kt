/*
 * Builds the rows of a community post's detail page as one multi-type RecyclerView adapter. Each
 * row is an AdapterItemValue that pairs a view-type id with a value, and the binder registered for
 * that id in init inflates and fills the row. There are binders for the header, title, article
 * HTML, moment text, video, images, vote rows, action bar, referral card and comments, and
 * addComments can append or splice in more comments later. URL and image taps go out through
 * UrlLoadCallback, and comment taps and long presses go through the item lambda. Taps on the
 * listed child view ids go to the base adapter's child-click listener. Binders read currentUserId
 * and fill the shared webViews list while they create and bind rows.
 */
package app.community.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.common.web.ArticleChromeClient
import com.taldavan.common.web.WebChromeClientHelper
import app.databinding.CommunityBinding3
import app.databinding.CommunityCommentBinding5
import app.databinding.MomentItemBinding
import app.databinding.AgentWebBinding
import app.databinding.PhotoPreviewBinding
import app.databinding.ConstraintTextBinding
import app.databinding.CommunityItemBinding
import app.databinding.ButtonTextsBinding
import app.databinding.CommunityItemBinding3
import app.databinding.AliyunPlayBinding3
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.Image
import app.community.vote.SimilarBinder
import app.community.vote.VoteItemBinder
import app.community.vote.TitleBinder
import com.taldavan.ui.activity.community.CommunityDetailAdapterCommentBinderConvertInlinedLetLambda2
import com.taldavan.ui.adapter.BaseViewBindingViewHolder
import com.taldavan.ui.adapter.ItemBinder
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import com.taldavan.utils.ext.view.formatText
import java.lang.ref.WeakReference
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import com.taldavan.ext.hide
import com.taldavan.ext.onClick
import com.taldavan.ext.show
import com.taldavan.ext.binding
import com.taldavan.ext.loadImage

/**
 * Rows come from AdapterItemValue pairs whose type has to match one of the ids registered in init.
 * LoadMoreModule brings in the base library's paging footer support.
 */
class CommunityDetailAdapter(
    private val onLoadUrlCallback: UrlLoadCallback,
    private val onItemChildClickListener: (CommunityCommentBean) -> Unit
) : AdapterItem(), com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * ArticleBinder.onCreateViewHolder adds one weak reference per WebView it creates. This lets
     * holders of the adapter reach article views without keeping recycled ones alive. An entry
     * whose view has been collected returns null from get().
     */
    internal val webViews: MutableList<WeakReference<WebView>> = ArrayList()
    /**
     * CommentBinder and HeadBinder read this only while binding. Assigning it does not refresh
     * rows already on screen, so set it before data is shown or notify the rows afterwards.
     */
    var currentUserId: String? = null
    /**
     * These two getters expose the private constructor arguments unchanged to code outside the
     * class.
     */
    val urlLoadCallback: UrlLoadCallback get() = onLoadUrlCallback
    val itemChildClickListener: (CommunityCommentBean) -> Unit get() = onItemChildClickListener

    /**
     * Receives the URLs this list opens itself: link taps in moment text and the first image of a
     * top-level comment. Reply images use a VIEW intent instead.
     */
    interface UrlLoadCallback {
        fun onLoadUrl(url: String?)
    }

    /**
     * All binders are registered once in the constructor, so every view type has its binder before
     * the first item is bound.
     */
    init {
        addItemBinder(TITLE, TitleBinder())
        addItemBinder(HEAD, HeadBinder())
        addItemBinder(
            ARTICLE,
            ArticleBinder()
        )
        addItemBinder(MOMENT, MomentBinder(onLoadUrlCallback = onLoadUrlCallback))
        addItemBinder(VIDEOS, VideoBinder())
        addItemBinder(IMAGE, ContentImageBinder())
        addItemBinder(VOTE_REPLY, VoteItemBinder())
        addItemBinder(ACTION, ActionBinder())
        addItemBinder(
            COMMENT,
            CommentBinder(onLoadUrlCallback)
        )
        // The fully qualified name selects the vote package's TitleBinder for vote titles. The
        // nested TitleBinder handles the TITLE row above.
        addItemBinder(VOTE_TITLE, app.community.vote.TitleBinder())
        addItemBinder(TITLE_ACTION_BUTTON, SimilarBinder())
        addItemBinder(TESLA_REFERRAL, IntroductionBinder())

        // A tap on any of these ids, inside any row type, reaches the base adapter's item child
        // click listener, where the caller tells them apart by view id and position. A new
        // clickable control has to be listed here to be reported.
        addChildClickViewIds(
            R.id.likeBtn,
            R.id.shareBtn,
            R.id.headImageView,
            R.id.followedBtn,
            R.id.followBtn,
            R.id.imageView,
            R.id.imageView2,
            R.id.commentLikeButton,
            R.id.replyBtn,
            R.id.avatarImageView,
            R.id.commentRepliesLayout,
            R.id.deleteBtn,
            R.id.addToCollectionBtn,
        )
    }

    /**
     * Wraps each comment as a COMMENT row. A positive position splices the rows into data at that
     * index. Zero or a negative position appends them at the end through addData rather than
     * inserting at the front.
     */
    fun addComments(datas: Collection<CommunityCommentBean>, position: Int) {
        if (position > 0) {
            val d = datas.map {
                AdapterItemValue(
                    COMMENT, it
                )
            }
            data.addAll(position, d)
            // Data indices do not count the header view, so the notified position is shifted by
            // one when a header exists. For example, 3 comments inserted at data index 5 with a
            // header notify adapter positions 6 to 8.
            notifyItemRangeInserted(position + if (hasHeaderLayout()) 1 else 0, d.size)
            // Lets the base adapter react to the size change after this manual insert into data.
            compatibilityDataSizeChanged(d.size)
        } else {
            addData(datas.map {
                AdapterItemValue(
                    COMMENT, it
                )
            })
        }
    }

    /**
     * Declared inner so it can call the outer onItemChildClickListener. The urlLoadCallback
     * parameter is the same callback the adapter was built with.
     */
    inner class CommentBinder(private val urlLoadCallback: UrlLoadCallback) :
        ItemBinder<CommunityCommentBean, BaseDataBindingHolder<CommunityCommentBinding5>>() {

        /**
         * Binds one top-level comment: its text, author tag, optional first image, reply label,
         * and a nested list that shows at most two replies until expanded.
         */
        override fun convert(
            holder: BaseDataBindingHolder<CommunityCommentBinding5>,
            data: CommunityCommentBean
        ) {
            holder.dataBinding?.let { binding ->
                val comment = data
                binding.comment = comment
                binding.contentText.text = formatText(comment.content)
                // The cast ties this binder to CommunityDetailAdapter. The binding variable named
                // nickname receives the current user id.
                binding.nickname = (adapter as CommunityDetailAdapter).currentUserId
                // Flushes the bound variables immediately so the row has its final content before
                // RecyclerView measures it.
                binding.executePendingBindings()
                // 长按评论: 复制或举报
                val longClick = CommunityDetailAdapterCommentBinderConvertInlinedLetLambda2(this, comment)
                binding.root.setOnLongClickListener { longClick(it) }
                // createdAt is in seconds, so multiplying by 1000 gives the milliseconds the
                // time-span helper takes; 90 becomes 90000. With replies, the count is added in
                // parentheses and the expand button is labelled with the full count.
                if (comment.children.isNullOrEmpty())
                    binding.replyCountText.text =
                        com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(comment.createdAt * 1000) + " · 回复"
                else {
                    binding.replyCountText.text =
                        com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(comment.createdAt * 1000) + " · 回复(${comment.children.size})"
                    binding.replyAllBtn.text = "所有回复(${comment.children.size})"
                }
                // The author tag marks comments whose writer's objectId equals the post's
                // communityUserId.
                if (comment.user?.objectId == comment.communityUserId) {
                    binding.tagAuthor.show()
                } else {
                    binding.tagAuthor.hide()
                }
                if (comment.children.isEmpty()) {
                    binding.commentRepliesLayout.visibility = View.GONE
                } else {
                    binding.commentRepliesLayout.visibility = View.VISIBLE
                }
                // Only the first image is shown. A null URL hides the view so a recycled row does
                // not keep an old picture.
                if (comment.images.isNotEmpty()) {
                    binding.contentImage.let {
                        val url = comment.images[0].url
                        if(url != null) {
                            it.loadImage(url) { }
                            it.show()
                            it.onClick {
                                urlLoadCallback.onLoadUrl(url)
                            }
                        }else{
                            it.hide()
                        }
                    }
                } else {
                    binding.contentImage.hide()
                }
                // With two or fewer replies the first two are already all of them, so there is
                // nothing to expand. The same decision is made again once the child adapter is
                // filled.
                if (comment.children.size > 2) {
                    binding.replyAllBtn.show()
                } else {
                    binding.replyAllBtn.hide()
                }
                if (comment.children.isNotEmpty()) {
                    // A fresh layout manager and child adapter are made on every bind, so the
                    // nested list never shows replies from a previously bound comment.
                    binding.childList.layoutManager = LinearLayoutManager(context)
                    // The parent comment author's id, or an empty string when the author is
                    // missing, lets each reply decide whether to show a reply-to name.
                    val childAdapter =
                        ChildCommentAdapter(
                            comment.user?.objectId ?: ""
                        )
                    childAdapter.setOnItemChildClickListener(AvatarClickListener(childAdapter, this, comment))
                    // A long press on a reply's clickable view reports the parent comment, not the
                    // reply. Returning true consumes the press.
                    childAdapter.setOnItemChildLongClickListener { _, _, _ ->
                        onItemChildClickListener(comment)
                        true
                    }
                    binding.childList.adapter = childAdapter
                    // take(2) and toMutableList build new lists, so toggling never alters
                    // comment.children.
                    childAdapter.setNewInstance(comment.children.take(2).toMutableList())
                    binding.replyAllBtn.setOnClickListener {
                        // The toggle compares what is shown with the full list. With 5 replies,
                        // the first tap shows all 5 and sets the label to "显示回复(3)"; the next tap
                        // goes back to 2 with "所有回复(5)".
                        if (childAdapter.data.size == comment.children.size) {
                            childAdapter.setNewInstance(comment.children.take(2).toMutableList())
                            binding.replyAllBtn.text = "所有回复(${comment.children.size})"
                        } else {
                            childAdapter.setNewInstance(comment.children.toMutableList())
                            binding.replyAllBtn.text =
                                StringBuilder("显示回复").append("(").append(comment.children.size - 2)
                                    .append(")")
                        }
                    }
                    // Right after the initial fill of at most two replies, equal sizes mean there
                    // are two or fewer replies, so the button stays hidden.
                    if (childAdapter.data.size == comment.children.size) {
                        binding.replyAllBtn.hide()
                    } else {
                        binding.replyAllBtn.show()
                    }
                }
                // Tapping the row anywhere else sends the comment to the adapter's item lambda.
                binding.root.onClick {
                    onItemChildClickListener(comment)
                }
            }
        }

        /**
         * Partial refresh. The "commentLike" payload updates only the like count text and its
         * selected state, so the nested reply list is not rebuilt.
         */
        override fun convert(
            holder: BaseDataBindingHolder<CommunityCommentBinding5>,
            data: CommunityCommentBean,
            payloads: List<Any>
        ) {
            super.convert(holder, data, payloads)
            if(payloads.contains("commentLike")) {
                holder.dataBinding?.let { binding ->
                    val comment = data
                    binding.commentLikeButton.text = comment.likeCount.toString()
                    binding.commentLikeButton.isSelected = comment.isLike
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<CommunityCommentBinding5> {
            // Inflated with attachToRoot false so RecyclerView attaches the view itself. The
            // holder later finds the binding again through dataBinding.
            val itemBinding = DataBindingUtil.inflate<CommunityCommentBinding5>(
                LayoutInflater.from(
                    context
                ), R.layout.item_community_detail_comment, parent, false
            )

            return BaseDataBindingHolder(itemBinding.root)
        }
    }

    /**
     * Lists the replies under one comment. Its only clickable child id is the reply avatar, whose
     * clicks CommentBinder routes to AvatarClickListener.
     */
    class ChildCommentAdapter(private var parentId: String) : // parentId 用来过滤评论的评论
        BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>(
            R.layout.item_community_detail_comment_child
        ) {
        init {
            addChildClickViewIds(R.id.reply1AvatarImageView)
        }
        /**
         * As the binding names stand, the nickname goes into timeText, the reply content into
         * titleText and the relative time into contentText.
         */
        override fun convert(holder: BaseViewHolder, item: CommunityCommentBean) {
            holder.binding<MomentItemBinding>()?.let { binding ->
                binding.root.show()
                binding.timeText.text = item.user?.nickname.orEmpty()
                binding.titleText.text = item.content
                binding.contentText.text = com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(item.createdAt * 1000)
                // Example: the parent comment is by A. A reply from B to A hides the reply-to
                // label, while a reply from C to B shows B's nickname.
                if (item.replyTo?.objectId == parentId) {
                    binding.replyOtherLL.hide()
                } else {
                    binding.replyOtherLL.show()
                    binding.nameText.text =
                        item.replyTo?.nickname ?: ""
                }

                // Both loads are bound to their target views, so Glide cancels an earlier request
                // when a recycled view is loaded again.
                Glide.with(binding.avatarImage).load(item.user?.avatarUrl).into(binding.avatarImage)
                Glide.with(binding.coverImage).load(item.user?.vflagSmallImageUrl).into(binding.coverImage)
                if (item.images.isNotEmpty()) {
                    binding.repy1Image.let {
                        val url = item.images[0].url
                        if(url != null) {
                            it.loadImage(url) { }
                            it.show()
                            it.onClick {
                                // Unlike top-level comments, reply images open through an
                                // ACTION_VIEW intent on the raw URL rather than through
                                // UrlLoadCallback.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        }else{
                            it.hide()
                        }
                    }
                } else {
                    binding.repy1Image.hide()
                }
                // Same author rule as CommentBinder: the reply's writer matches the post's
                // communityUserId.
                if(item.user?.objectId == item.communityUserId){
                    binding.tagAuthor.show()
                }else{
                    binding.tagAuthor.hide()
                }
            }
        }
    }

    /**
     * Shows one post image. Glide hands the decoded bitmap to LongImageTarget together with both
     * image views and the Image.
     */
    class ContentImageBinder :
        ItemBinder<Image, BaseViewBindingViewHolder<PhotoPreviewBinding>>() {
        override fun convert(
            holder: BaseViewBindingViewHolder<PhotoPreviewBinding>,
            data: Image
        ) {
            holder.binding.let {binding ->
                val image = data
                image.url?.let {
                    // asBitmap asks Glide for a Bitmap rather than a Drawable, which is what the
                    // target receives.
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .into(LongImageTarget(binding.imageView, binding.imageView2, image, binding.imageView2))
                } ?: {
                    binding.imageView2.setImageDrawable(null)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewBindingViewHolder<PhotoPreviewBinding> {
            val binding = PhotoPreviewBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewBindingViewHolder(binding)
        }
    }

    /**
     * Renders the article body string as HTML inside a WebView row.
     */
    class ArticleBinder :
        ItemBinder<String, BaseDataBindingHolder<AgentWebBinding>>() {

        override fun convert(
            holder: BaseDataBindingHolder<AgentWebBinding>,
            data: String
        ) {

            holder.dataBinding
                ?.let { binding ->

                    data.let { article ->
                        com.blankj.utilcode.util.LogUtils.log(6, "MSH", article)
                        com.blankj.utilcode.util.LogUtils.log(6, "MSH", "展示网页")
                        binding.executePendingBindings()
                        // The asset base URL makes the relative htmlSupport paths load the bundled
                        // stylesheet and scripts, and the trailing null is the history URL. Every
                        // "<img" in the article gets an inline max-width of 100% and auto height,
                        // so images shrink to the WebView width.
                        binding.webView.loadDataWithBaseURL(
                            "file:///android_asset/", """
<html>
    <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0"></meta>
    <head>
        <link rel="stylesheet" href="htmlSupport/article.css"/>
        <style type="text/css">htmlSupport/article.css}</style>
        <script src="htmlSupport/jquery-3.3.1.min.js"></script>
        <script src="htmlSupport/jquery.lazy.min.js"></script>
        <script src="htmlSupport/article.js"></script>
    </head>
    <style>
        *{
        margin: 0;
        padding: 0;
    }

    p {
        line-height: 200%;
        color:#595D64;
        font-size: 15px;
    }
    </style>
    <body>
        ${
                                article.replace("<img", """<img style="max-width:100%;height:auto"""")
                            } 
    </body>
</html>
        """.trimIndent(), "text/html", "utf-8", null
                        )

                    }
                }
        }

        /**
         * WebView setup happens once per created view here rather than in convert, because holders
         * are reused across rows.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<AgentWebBinding> {
            val binding = DataBindingUtil.inflate<AgentWebBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.item_community_detail_content_article, parent, false
            )
            val webView = binding.webView
            // Both the background colour and the background drawable's alpha are set to zero so
            // the list background shows through the page.
            webView.setBackgroundColor(0) //clear 透明色

            webView.background.alpha = 0 // 设置webView背景全透明

            webView.settings.apply {
                // Scripts must run because the page loads jQuery, the lazy loader and article.js.
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            // RedirectWebViewClient is given this binder and the binding.
            webView.webViewClient = RedirectWebViewClient(this, binding)
            // The chrome helper needs an Activity, so a WebView inflated with any other context
            // gets no chrome client.
            if (webView.context is Activity) {
                webView.webChromeClient = ArticleChromeClient(
                    WebChromeClientHelper(
                        webView.context as Activity, binding.webView
                    )
                )
            }

            (adapter as CommunityDetailAdapter).webViews.add(WeakReference(binding.webView))

            with(binding.root) {
                return BaseDataBindingHolder(this)
            }
        }

        /**
         * Resuming on attach and pausing on detach stops off-screen article views from processing
         * their page while scrolled away.
         */
        override fun onViewAttachedToWindow(holder: BaseDataBindingHolder<AgentWebBinding>) {
            super.onViewAttachedToWindow(holder)
            holder.dataBinding
                ?.let { it.webView?.onResume() }
        }

        override fun onViewDetachedFromWindow(holder: BaseDataBindingHolder<AgentWebBinding>) {
            super.onViewDetachedFromWindow(holder)
            // 暂停执行
            holder.dataBinding?.let {
                it.webView?.onPause()
            }
        }

    }

    /**
     * Shows a moment's plain text with clickable links.
     */
    class MomentBinder(private val onLoadUrlCallback: UrlLoadCallback) :
        ItemBinder<String, BaseViewBindingViewHolder<ConstraintTextBinding>>() {
        val urlLoadCallback: UrlLoadCallback get() = onLoadUrlCallback

        override fun convert(
            holder: BaseViewBindingViewHolder<ConstraintTextBinding>,
            data: String
        ) {
            holder.binding
                .apply {
                    data.let { moment ->
                        with(BetterLinkMovementMethod.linkify(Linkify.ALL, contentText)) {
                            setOnLinkClickListener { _, url ->
                                onLoadUrlCallback.onLoadUrl(url)
                                true
                            }
                            setOnLinkLongClickListener { _, _ -> true }
                        }
                    }
                    contentText.text = formatText(data)
                }
        }

        /**
         * Empty payloads do a full bind. A "moment_content" payload replaces only the text and
         * keeps the link listeners from the last full bind.
         */
        override fun convert(
            holder: BaseViewBindingViewHolder<ConstraintTextBinding>,
            data: String,
            payloads: List<Any>
        ) {
            if (payloads.isEmpty()) {
                super.convert(holder, data, payloads)
                return
            }
            holder.binding
                .let {
                    if (payloads.contains("moment_content")) {
                        it.contentText.text = formatText(data)
                    }
                }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewBindingViewHolder<ConstraintTextBinding> {
            val binding = ConstraintTextBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return BaseViewBindingViewHolder(binding)
        }
    }

    // 视频
    class VideoBinder :
        ItemBinder<CommunityDataBean.Videos, BaseViewBindingViewHolder<AliyunPlayBinding3>>() {
        /**
         * Passes the player view the video's objectId, its cover URL and the "details" tag. The
         * call is skipped when objectId is null.
         */
        override fun convert(
            holder: BaseViewBindingViewHolder<AliyunPlayBinding3>,
            data: CommunityDataBean.Videos
        ) {
            holder.binding.let { binding ->
                val videos = data

                val objectId = videos.objectId
                if (objectId != null)
                    binding.aliyunPlay.setDataSource(objectId, videos.coverImageUrl, "details")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewBindingViewHolder<AliyunPlayBinding3> {
            val binding = AliyunPlayBinding3.inflate(
                LayoutInflater.from(context), parent, false
            )
            return BaseViewBindingViewHolder(binding)
        }
    }

    // 头部
    class HeadBinder :
        ItemBinder<CommunityDataBean, BaseDataBindingHolder<CommunityItemBinding>>() {
        /**
         * The subtitle binding variable receives currentUserId.
         */
        override fun convert(
            holder: BaseDataBindingHolder<CommunityItemBinding>,
            data: CommunityDataBean
        ) {
            holder.dataBinding?.let { binding ->
                binding.communityData = data
                binding.subtitle = (adapter as CommunityDetailAdapter).currentUserId
                binding.executePendingBindings()
            }
        }

        /**
         * A "head" payload rebinds communityData only, so the subtitle stays as it was at the last
         * full bind.
         */
        override fun convert(
            holder: BaseDataBindingHolder<CommunityItemBinding>,
            data: CommunityDataBean,
            payloads: List<Any>
        ) {
            if (payloads.isEmpty()) {
                super.convert(holder, data, payloads)
                return
            }
            if (payloads.contains("head")) {
                holder.dataBinding?.let { binding ->
                    binding.communityData = data
                    binding.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<CommunityItemBinding> {
            val itemBinding = DataBindingUtil.inflate<CommunityItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_community_detail_head,
                parent,
                false
            )
            return BaseDataBindingHolder(itemBinding.root)
        }
    }

    // 标题
    class TitleBinder :
        ItemBinder<CommunityDataBean, BaseViewBindingViewHolder<CommunityItemBinding3>>() {
        /**
         * Assigns the bean without executePendingBindings, so the views update on data binding's
         * next scheduled pass.
         */
        override fun convert(
            holder: BaseViewBindingViewHolder<CommunityItemBinding3>,
            data: CommunityDataBean
        ) {
            holder.binding.let { it.data = data }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewBindingViewHolder<CommunityItemBinding3> {
            val binding = CommunityItemBinding3.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return BaseViewBindingViewHolder(binding)
        }
    }

    // 操作区
    class ActionBinder :
        ItemBinder<CommunityDataBean, BaseDataBindingHolder<CommunityBinding3>>() {
        override fun convert(
            holder: BaseDataBindingHolder<CommunityBinding3>,
            data: CommunityDataBean
        ) {
            holder.dataBinding?.let { binding ->
                val bean = data
                binding.model = bean
                binding.executePendingBindings()
            }
        }

        /**
         * super.convert runs whatever the payload. An "action1" payload also logs the like state
         * and rebinds the model immediately.
         */
        override fun convert(
            holder: BaseDataBindingHolder<CommunityBinding3>,
            data: CommunityDataBean,
            payloads: List<Any>
        ) {
            super.convert(holder, data, payloads)
            if (payloads.contains("action1")) {
                com.blankj.utilcode.util.LogUtils.d("update action1 ${data.isLike} ${data.likeCount}")
                holder.dataBinding?.let { binding ->
                    binding.model = data
                    binding.executePendingBindings()
                }
            }
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseDataBindingHolder<CommunityBinding3> {
            val binding = DataBindingUtil.inflate<CommunityBinding3>(
                LayoutInflater.from(context),
                R.layout.item_community_detail_action1,
                parent,
                false
            )
            return BaseDataBindingHolder(binding.root)
        }
    }

    // TeslaReferral
    class IntroductionBinder :
        ItemBinder<CommunityDataBean.TeslaReferralUrl, BaseViewBindingViewHolder<ButtonTextsBinding>>() {
        /**
         * The description goes into desc and the referral URL into title.
         */
        override fun convert(
            holder: BaseViewBindingViewHolder<ButtonTextsBinding>,
            data: CommunityDataBean.TeslaReferralUrl
        ) {

            holder.binding.let { binding ->

                binding.desc.text = data.description
                binding.title.text = data.referralUrl
                // Tapping the URL copies it to the clipboard as plain text with no label.
                binding.title.setOnClickListener {_->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, data.referralUrl))
                }
                // A chooser with a null title offers every app that accepts text/plain, sending
                // the referral URL as the shared text.
                binding.actionButton.setOnClickListener {
                    // 跳转到分享 APP
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, data.referralUrl),
                            null
                        )
                    )
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewBindingViewHolder<ButtonTextsBinding> {
            val binding = ButtonTextsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return BaseViewBindingViewHolder(binding)
        }
    }

    /**
     * View-type ids used as keys in init and as the type of each AdapterItemValue. Each id selects
     * exactly one binder, so the values must stay unique.
     */
    companion object {
        private const val HEAD = 1
        private const val ARTICLE = 2
        private const val MOMENT = 3
        private const val VIDEOS = 10
        private const val IMAGE = 4
        private const val VOTE_REPLY = 7 // 投票问答
        private const val ACTION = 5
        private const val COMMENT = 6
        private const val VOTE_TITLE = 8
        private const val TITLE_ACTION_BUTTON = 9

        private const val TITLE = 0
        private const val TESLA_REFERRAL = 11
    }
}
