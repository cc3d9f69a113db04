/*
 * Hosts flea-market fragments in a single container. Before the base onCreate runs, onCreate
 * registers an attach listener that gives every matching fragment this activity as its navigation
 * or action listener. It then picks a fragment class from the "page" extra. showPostDetail turns a
 * GraphQL node into a FleaMarketResultBean and pushes the detail fragment onto the back stack.
 * User clicks open UserActivity through a registered contract whose result is ignored.
 */
package com.taldavan.ui.activity.fleamarket

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.community.CommunityActionListener
import app.databinding.FragmentHostBinding
import app.graphql.FleaMarketQuery.Node as FleaMarketNode
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.pojo.Image
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.profile.UserActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment
import com.taldavan.ui.fragment.profile.fleamarket.MyFleaMarketPostsFragment
import com.taldavan.utils.ViewUtils.toUserInfo

class FleaMarketActivity : BaseMVVMActivity<BaseViewModel, FragmentHostBinding>(R.layout.activity_flea_market),
    CommunityActionListener {

    override fun onUserClick(user: UserInfo) {
        // Opens the user's profile through the launcher registered below.
        userPickerLauncher.launch(user)
    }

    override val viewModel by viewModels<BaseViewModel>()
    /**
     * Returned by isDecorViewPadding; it starts true and nothing here changes it.
     */
    private var decorViewPadding = true

    override fun isDecorViewPadding(): Boolean {
        return decorViewPadding
    }

    override fun showPostDetail(fleaMarketNode: FleaMarketNode?) {
        // A null node or null field falls back to a default, and null image entries are dropped.
        // For example, an image with height null and width 300 becomes Image(height = 0, width =
        // 300). The price goes through toString and back, so 12.5 becomes "12.5" and then 12.5f.
        val fleaMarketResultBean = FleaMarketResultBean(
            fleaMarketNode?.objectId ?: "",
            fleaMarketNode?.description ?: "",
            fleaMarketNode?.updatedAt ?: 0L,
            fleaMarketNode?.images?.filterNotNull()?.map { it ->
                Image(
                    height = it.height ?: 0,
                    objectId = it.fileId ?: "",
                    url = it.url,
                    width = it.width ?: 0
                )
            } ?: arrayListOf(),
            (fleaMarketNode?.imageUrls ?: arrayListOf<String>()) as MutableList<String>,
            false,
            fleaMarketNode?.isSoldOut ?: false,
            fleaMarketNode?.createdAt ?: 0L,
            fleaMarketNode?.isPostFree ?: false,
            fleaMarketNode?.title ?: "",
            false,
            (fleaMarketNode?.region ?: arrayListOf<String>()) as MutableList<String>,
            0,
            (fleaMarketNode?.price ?: 0f).toString().toFloat(),
            fleaMarketNode?.contact ?: "",
            fleaMarketNode?.user?.fragments?.userInfo?.toUserInfo() ?: UserInfo(),
            tagId = fleaMarketNode?.tag?.objectId,
            tagName = fleaMarketNode?.tag?.name,
            wearAndTear = fleaMarketNode?.wearAndTear
        )
        // Replaces whatever is in the container and tags it "detail". addToBackStack lets Back
        // return to the previous fragment.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(
                R.id.containerLayout, FleaMarketPostDetailFragment::class.java, bundleOf(
                    "detail" to fleaMarketResultBean
                ), "detail"
            )
            addToBackStack(null)
        }
    }

    /**
     * The listener is added before super.onCreate so fragments restored by that call are also
     * wired up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // attach listener
        supportFragmentManager.addFragmentOnAttachListener { _, f ->
            if (f is BaseFragment<*, *>)
                f.navigationListener = this@FleaMarketActivity
            // A fragment that is also a BaseFragment gets both assignments.
            if (f is FleaMarketPostDetailFragment)
                f.actionListener = this@FleaMarketActivity
            if (f is MyFleaMarketPostsFragment)
                f.actionListener = this@FleaMarketActivity
        }
        // resolve destination
        val page = intent.getStringExtra("page") ?: "my_flea_market_posts"
        // "detail" and "my-detail" share one class. An unrecognised value such as "foo" still
        // opens MyFleaMarketPostsFragment, tagged "foo".
        val fragmentClass: Class<out Fragment> = when (page) {
            "detail" -> FleaMarketPostDetailFragment::class.java
            "my-detail" -> FleaMarketPostDetailFragment::class.java
            "my_flea_market_posts" -> MyFleaMarketPostsFragment::class.java
            else -> MyFleaMarketPostsFragment::class.java
        }
        super.onCreate(savedInstanceState)
        // Skipped when a restored fragment already fills the container, so recreation keeps it.
        // All intent extras become the fragment's arguments.
        if (supportFragmentManager.findFragmentById(R.id.containerLayout) == null) {
            supportFragmentManager.commit {
                replace(R.id.containerLayout, fragmentClass, intent.extras, page)
            }
        }
    }

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    private val userPickerLauncher =
        registerForActivityResult(UserActivity.UserActivityContract()) {
            // result is not used
        }

    companion object {
        /**
         * Lives in the companion, so a single value is shared by all instances and outlives any
         * one activity.
         */
        var lastComment: CommunityCommentBean? = null
    }
}
