/*
 * Implements the list's action callback by handing each action to the fragment it was built with.
 * The fragment's baseHelper handles navigation, its login check handles guests, toasts carry
 * messages, and its child fragment manager hosts the share sheet. Avatar taps and banner taps need
 * that fragment attached with a view, since requireView and requireContext throw otherwise.
 */
package com.taldavan.ui.adapter

import android.view.View
import app.graphql.BannerAdQuery
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.utils.ShowToast

/**
 * What a post list does on its own: posts and avatars go to the host (baseHelper), a guest is
 * asked to log in, shares open the share sheet (whose results the adapter takes), banners open their link.
 */
class BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(
    private val fragment: BaseFragment<*, *>
) : BaseCommunityAdapter.CommunityActionCallback {

    /**
     * A fragment without a baseHelper makes the tap do nothing.
     */
    override fun onItemClick(baseCommunityAdapter: BaseCommunityAdapter, item: CommunityDataBean) {
        fragment.baseHelper?.onCommunityClick(item)
    }

    /**
     * A comment tap opens the same post as a tap on the row does.
     */
    override fun onCommentClick(baseCommunityAdapter: BaseCommunityAdapter, item: CommunityDataBean) {
        fragment.baseHelper?.onCommunityClick(item)
    }

    override fun onNotLoggedIn(baseCommunityAdapter: BaseCommunityAdapter) {
        fragment.checkLogin(true)
    }

    override fun onAvatarClick(baseCommunityAdapter: BaseCommunityAdapter, item: UserInfo) {
        fragment.baseHelper?.onUserClick(item, fragment.requireView())
    }

    /**
     * Errors show as an error-typed toast. Plain messages use the default toast type.
     */
    override fun onError(baseCommunityAdapter: BaseCommunityAdapter, message: String) {
        ShowToast.show(message, ShowToast.Type.ERROR)
    }

    override fun onMessage(baseCommunityAdapter: BaseCommunityAdapter, message: String) {
        ShowToast.show(message)
    }

    override fun onShareClick(baseCommunityAdapter: BaseCommunityAdapter, item: CommunityDataBean, views: View) {
        // The sheet and its result listener both use the fragment's childFragmentManager, so the
        // results are delivered through the same manager that shows the sheet.
        ShareBottomSheetFragment.newInstance(item).show(fragment.childFragmentManager, "share")
        // The sheet's results (a deleted post, a collected one, its messages) come back to the list's adapter.
        ShareBottomSheetFragment.setResultListener(fragment.childFragmentManager, fragment, baseCommunityAdapter)
    }

    override fun onBannerClick(baseCommunityAdapter: BaseCommunityAdapter, media: BannerAdQuery.Media) {
        // A banner without a gotoUrl does nothing.
        val url = media.gotoUrl ?: return
        val context = fragment.requireContext()
        // routeUri gets a toast lambda for its messages. When it returns false, the URL is opened
        // as a web page instead.
        if (!url.routeUri(context) { ShowToast.show(it) }) {
            context.openWebPage(WebPageConfig.create(url))
        }
    }
}

/**
 * Each call builds a new callback object bound to the given fragment.
 */
fun defaultCommunityAdapterCallback(fragment: BaseFragment<*, *>): BaseCommunityAdapter.CommunityActionCallback =
    BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(fragment)
