/*
 * Hosts the discover screen: setupTabs builds the tab pages, and activity result launchers open
 * the moment, article and flea market editors and pass each result to handleResult. The launchers
 * are property initializers, so they are registered before the fragment is created, and
 * fleaMarketPublishPostLauncher is public so closure classes in this package can start it.
 * initView starts the keyword and tag loads, observeViewModel reacts to the channel flag and
 * notification count, and onCreate hands each attached BaseFragment child this fragment's
 * baseHelper and navigationListener.
 */
package com.taldavan.ui.fragment.discover

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.activity.community.CreateMomentActivity
import com.taldavan.ui.activity.community.PublishArticleActivity
import com.taldavan.ui.activity.fleamarket.FleaMarketPublishPostActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.discover.community.NewCommunityFragment
import com.taldavan.ui.fragment.discover.fleamarket.FleaMarketFragment
import com.taldavan.ui.fragment.discover.gigaweb.GigaFragment
import app.ui.agreement.BaseVmFragment
import app.databinding.DiscoverBinding
import app.common.result.LaunchActivityContract
import com.taldavan.ext.registerBarcodeScanner
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.handleResult
import com.taldavan.ext.animateRotation

class DiscoverFragment :
    BaseVmFragment<DiscoverViewModel, DiscoverBinding>(DiscoverViewModel::class, R.layout.fragment_discover) {

    /**
     * Scoped to the host activity, so the notification count observed below is the activity's
     * value.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val createMomentRegister = registerForActivityResult(
        LaunchActivityContract(CreateMomentActivity::class)
    ) { result ->
        handleResult(result, DiscoverFragmentCreateMomentRegisterClosure1x1(this@DiscoverFragment))
    }
    private val publishArticleRegister = registerForActivityResult(
        LaunchActivityContract(PublishArticleActivity::class)
    ) { result ->
        handleResult(result, DiscoverFragmentPublishArticleRegisterClosure1x1(this@DiscoverFragment))
    }


    val fleaMarketPublishPostLauncher: ActivityResultLauncher<Bundle> = registerForActivityResult(
        LaunchActivityContract(FleaMarketPublishPostActivity::class)
    ) { result ->
        handleResult(result, DiscoverFragmentFleaMarketPublishPostLauncherClosure1x1(this@DiscoverFragment))
    }


    /**
     * Maps a tab title to its page; setupTabs clears the old map before replacing it, so anyone
     * holding the old reference sees it empty.
     */
    var tabFragments = mutableMapOf<String, Fragment>()

    init {
        registerBarcodeScanner { result ->
            handleResult(result, DiscoverFragmentBarcodeScannerRegisterClosure1x1(this@DiscoverFragment))
        }
    }


    /**
     * Setting up the app bar insets, the tags and the tab listener.
     */
    override fun initView(savedInstanceState: Bundle?, viewModel: DiscoverViewModel, dataBinding: DiscoverBinding) {

        // Runs in the view model's scope, so it is cancelled only when the view model is cleared,
        // not when this view goes away.
        viewModel.viewModelScope.launch(block = DiscoverViewModelRequestSearchHotKeywordClosure())

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.appBarLayout) { _, insets ->
            val topInset = insets.systemWindowInsetTop
            // Sets the top padding to the status bar inset and keeps the other three paddings, so
            // repeated inset passes do not add up.
            dataBinding.appBarLayout.setPadding(
                dataBinding.appBarLayout.paddingLeft,
                topInset,
                dataBinding.appBarLayout.paddingRight,
                dataBinding.appBarLayout.paddingBottom
            )
            // Returned unconsumed so children of the app bar still receive the insets.
            return@setOnApplyWindowInsetsListener insets
        }


        lifecycleScope.launch(block = DiscoverFragmentGetTagsClosure(this))

        // 监听 TabLayout 的点击事件
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only a tap on the already selected tab comes here, so first selecting tab 1 leaves
            // the flag unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the second tab toggles its channel panel
                if (tab?.position == 1) {
                    val communityChannelShow = viewModel.communityChannelShow.value
                    // A null flag counts as hidden, so the first reselect sets it to true.
                    if (communityChannelShow == true) {
                        viewModel.communityChannelShow.value = false
                    } else {
                        viewModel.communityChannelShow.value = true
                    }
                }
            }
        })
    }

    /**
     * Binding the data binding with view model.
     */
    override fun onDataBindingConfig(dataBinding: DiscoverBinding) {
        with(dataBinding) {
            this.viewModel = this@DiscoverFragment.viewModel
            this.handler = ClickProxy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Added before super.onCreate because that call restores saved child fragments, and a
        // later listener would miss those restored pages.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is BaseFragment<*, *>) {
                fragment.baseHelper = this.baseHelper
                fragment.navigationListener = this.navigationListener
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Observing the view model's LiveData and update the UI according to the data changed.
     */
    override fun observeViewModel(viewModel: DiscoverViewModel) {
        super.observeViewModel(viewModel)

        viewModel.communityChannelShow.observe(this) {
            // If tab 1 has no custom view or no communityBadge, view is null and the change is
            // ignored.
            val tab = dataBinding.tabLayout.getTabAt(1)
            val view = tab?.customView?.findViewById<ImageView>(R.id.communityBadge)
            // True calls animateRotation with 0f, 180f and 200L; false swaps the two angles.
            if (it) {
                if (view != null) {
                    view.animateRotation(0f, 180f, 200L)
                }
            } else {
                if (view != null) {
                    view.animateRotation(180f, 0f, 200L)
                }
            }
        }

        mainViewModel.notificationsData.observe(this) {
            // A null count is skipped and leaves the badge as it was; above zero shows hasNew,
            // zero or below hides it.
            it?.let {
                val hasNew = dataBinding.hasNew
                if (it > 0) {
                    hasNew.show()
                } else {
                    hasNew.hide()
                }
            }
        }
    }

    /**
     * Inner class for click event.
     */
    inner class ClickProxy {
        /**
         * A plain field lets binding expressions read the fragment without a getter.
         */
        @JvmField
        val fragment: DiscoverFragment = this@DiscoverFragment
    }

    companion object {
        const val defaultTab: Int = 0

        /**
         * The new map keeps insertion order: community, giga, flea market. If two titles resolve
         * to the same text, the later page overwrites the earlier one.
         */
        fun setupTabs(fragment: DiscoverFragment) {
            fragment.tabFragments.clear()

            mutableMapOf<String, Fragment>(
                fragment.getString(R.string.title_community) to NewCommunityFragment(),
                fragment.getString(R.string.title_giga) to GigaFragment(),
                fragment.getString(R.string.title_flea_market) to FleaMarketFragment()
            ).also {
                fragment.tabFragments = it
            }
        }
    }
}
