/*
 * Hosts the notification tabs: a pager of child notification lists joined to a tab strip, with the
 * app bar kept raised. It acts as the CommunityCallback for its children and turns user and
 * community taps into launches of detail screens. Those launches go through activity-result
 * launchers registered at construction. A child-attach listener set in onCreate passes this
 * fragment's helper and navigation listener to each child that is a BaseFragment, so the pages
 * share the host's navigation.
 */
package com.taldavan.ui.fragment.notification

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import app.ui.agreement.CommunityCallback
import app.notification.NotificationListViewModel
import app.notification.NotificationPagerAdapter
import app.notification.NotificationRetryClickListener
import app.notification.NotificationTabConfigurator
import app.databinding.TabsBinding
import com.taldavan.ext.registerCommunityLauncher
import com.taldavan.ext.registerUserInfoLauncher
class NotificationFragment :
    BaseFragment<NotificationListViewModel, TabsBinding>(
        NotificationListViewModel::class,
        R.layout.fragment_notification
    ),
    CommunityCallback {
    /**
     * Maps tab title string resources to child fragment class names, in follow, comment, mention
     * and notice order.
     */
    val fragments = mapOf(
        R.string.title_follow to AttentionFragment::class.java.name,
        R.string.title_comment to CommentFragment::class.java.name,
        R.string.title_mention to MentionFragment::class.java.name,
        R.string.title_notice to NoticeFragment::class.java.name
    )

    /**
     * Created as property initializers because the Activity Result API requires launchers to be
     * registered before the fragment is created.
     */
    private val userLauncher = this.registerUserInfoLauncher(UserInfoResultCallback.instance)
    private val communityLauncher = this.registerCommunityLauncher(
        CommunityDetailResultCallback.instance
    )

    /**
     * Index of the page selected at the end of initView; it starts at the first tab.
     */
    var currentTab = 0


    override fun initView(bundle: Bundle?, model: NotificationListViewModel, binding: TabsBinding) {
        super.initView(bundle, model, binding)

        // Brought to the front and forced into the lifted state, so it stays elevated above the
        // pages.
        binding.appBar.apply {
            bringToFront()
            isEnabled = true
            setLiftable(true)
            isLifted = true
        }

        binding.toolbar.setNavigationOnClickListener(NotificationRetryClickListener(this))

        binding.viewPager.setAdapter(NotificationPagerAdapter(this, this))

        // The mediator builds one tab per pager page through the configurator and keeps tab
        // selection and page position in sync; attach needs the adapter set just above.
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager,
            NotificationTabConfigurator(this)
        ).attach()

        // Passing false skips the smooth scroll, so the chosen tab appears directly.
        binding.viewPager.setCurrentItem(currentTab, false)
    }


    override fun onDataBindingConfig(binding: TabsBinding) {
        binding.viewModel = viewModel
    }

    override fun observeViewModel(viewModel: NotificationListViewModel) {
        super.observeViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so child fragments restored from saved state during
        // super.onCreate also receive the helper and listener.
        childFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            if (fragment is BaseFragment<*, *>) {
                fragment.baseHelper = this
                fragment.navigationListener = this.navigationListener
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onTabSelected(position: Int) {
    }

    override fun onUserClick(user: UserInfo, view: View?) {
        // With a view, the avatar is shared with the user screen under the transition name
        // "avatarImageView"; without one, plain options are used.
        val options = view?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                androidx.core.util.Pair(it, "avatarImageView")
            )
        } ?: ActivityOptionsCompat.makeBasic()
        userLauncher.launch(user, options)
    }

    override fun onCommunityClick(item: CommunityDataBean) {
        communityLauncher.launch(item)
    }

    /**
     * Only one shared instance exists; the returned CommunityDataBean is not acted on here.
     */
    private class CommunityDetailResultCallback private constructor()
        : ActivityResultCallback<CommunityDataBean> {
        companion object {
            val instance = CommunityDetailResultCallback()
        }

        override fun onActivityResult(result: CommunityDataBean) {
        }

    }

    /**
     * Only one shared instance exists; the returned UserInfo is not acted on here.
     */
    private class UserInfoResultCallback private constructor() :
        ActivityResultCallback<UserInfo> {
        companion object {
            val instance = UserInfoResultCallback()
        }

        override fun onActivityResult(result: UserInfo) {
        }

    }
}
