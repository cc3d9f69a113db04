/*
 * Hosts the relationship tabs in a ViewPager2, one page per entry of a title-to-fragment-class
 * map. After sign-in info is available it settles whose lists to show and drops the blocking tab
 * for other users. Only then does it attach the pager adapter and tab titles, both read from that
 * map so they stay aligned. The initial tab comes from the "type" argument. onCreate makes every
 * attached child list fragment share this fragment's baseHelper.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabsLayoutBinding
import app.ui.relationship.RelationshipContainerClickListener
import app.ui.relationship.RelationshipViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.withAuthInfo

class RelationshipContainerFragment :
    BaseFragment<RelationshipViewModel, TabsLayoutBinding>(RelationshipViewModel::class, R.layout.fragment_relationship_container) {

    /**
     * The value strings are compared against the "type" argument to pick the starting tab.
     */
    enum class Type(val value: String) {
        Following("following"),
        Follower("follower"),
        Blocking("blocking")
    }

    /**
     * toMap and toMutableMap keep insertion order, so positions 0, 1 and 2 are follows, followers
     * and blocking; keys give tab titles and values give class names.
     */
    private val fragments: MutableMap<Int, String> by lazy {
        listOf(
            R.string.title_follow to FollowsFragment::class.java.name,
            R.string.title_follower to FollowerFragment::class.java.name,
            R.string.title_blocking_list to BlockingFragment::class.java.name,
        ).toMap().toMutableMap()
    }

    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@RelationshipContainerFragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }
            override fun createFragment(position: Int): Fragment {
                // Builds the child by class name through the fragment factory, using the same
                // position order as the tab titles.
                return childFragmentManager.fragmentFactory
                    .instantiate(
                        requireActivity().classLoader,
                        fragments.values.toTypedArray()[position]
                    ).apply {
                        // Children get an empty bundle, so no user id travels in their arguments.
                        arguments = bundleOf()
                    }
            }
        }
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: RelationshipViewModel,
        dataBinding: TabsLayoutBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.toolbar.setNavigationOnClickListener(RelationshipContainerClickListener(this))
        lifecycleScope.launch {
            withAuthInfo {
                // Falls back to the signed-in user when no user id is passed
                viewModel.userId = arguments?.getString("user_id") ?: it.userId!!
                val isAuthedUser = viewModel.userId == it.userId
                // Runs before the adapter is attached, so a viewed user's pager has two pages:
                // follows at 0 and followers at 1.
                if (!isAuthedUser) { fragments.remove(R.string.title_blocking_list) }
                dataBinding.run {
                    viewPager.adapter = adapter
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = getString(fragments.keys.toList()[position])
                    }.attach()
                    // A missing or unrecognised "type" opens the first tab.
                    viewPager.currentItem = arguments?.getString("type").run {
                        when (this) {
                            Type.Following.value -> 0
                            Type.Follower.value -> 1
                            Type.Blocking.value -> 2
                            else -> 0
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered before super.onCreate so children re-attached while state is
     * restored also get the helper; any child that is not a RelationshipListFragment makes the
     * cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Child list fragments share this fragment's helper
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as RelationshipListFragment<*>).baseHelper = baseHelper
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
