/*
 * Builds the profile tab. The layout binds to the activity-wide MainViewModel, to the
 * CouponViewModel and to a Click handler whose methods are the layout's click targets. Each resume
 * refreshes the referral info and the unused coupons, and the coupons are written into
 * viewModel.state. hasCoupon drives the coupon card through CouponStateObserver. Click either
 * opens screens directly or opens them inside invokeActionWithAuthInfo, whose block receives the
 * auth info. The user's own lists go to the host through moreDialog, and several actions run as
 * closure classes launched on the fragment's lifecycleScope.
 */
package com.taldavan.ui.fragment.profile.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.MeFragmentBinding
import app.graphql.CouponsQuery
import app.profile.ui.CouponStateObserver
import app.profile.ui.CouponViewModel
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.google.zxing.activity.ScannerActivity
import com.taldavan.R
import com.taldavan.community.ChatConversationListActivity
import com.taldavan.graphql.type.CouponState
import com.taldavan.network.Apollo
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.profile.discount.DiscountActivity
import com.taldavan.ui.activity.profile.discount.DiscountCheckHisActivity
import com.taldavan.ui.activity.setting.SettingActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import common.app.ui.dialog.ProfileActionListener
import kotlinx.coroutines.launch
import com.taldavan.ext.startChat

/**
 * The "me" tab: profile header, counters, coupon card and the entries to the user's own pages.
 * The pages themselves are opened by the host activity through moreDialog.
 */
class MeFragment : BaseFragment<CouponViewModel, MeFragmentBinding>(CouponViewModel::class, R.layout.fragment_me) {

    /** The host that opens the pages behind the entries; MainActivity sets it on attach. */
    var moreDialog: ProfileActionListener? = null

    /**
     * Scoped to the activity, so this is the same MainViewModel instance that the host and its
     * other fragments get.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun initView(savedInstanceState: Bundle?, viewModel: CouponViewModel, dataBinding: MeFragmentBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        // Data binding needs a lifecycle owner so that LiveData bound in the layout updates the
        // views.
        dataBinding.lifecycleOwner = this
        dataBinding.setMainViewModel(mainViewModel)
        dataBinding.setUserInfo(viewModel)
        // Click keeps this fragment so its methods can use its context, lifecycleScope and
        // moreDialog.
        dataBinding.setClickHandler(Click(this))
    }

    override fun observeViewModel(viewModel: CouponViewModel) {
        super.observeViewModel(viewModel)
        // CouponStateObserver is given the binding so it can switch the coupon card when hasCoupon
        // changes.
        viewModel.hasCoupon.observe(this, CouponStateObserver(this, dataBinding))
    }

    override fun onResume() {
        // Both loads run on every resume, not only once, so coming back to the tab fetches the
        // referral and coupon data again.
        super.onResume()
        // MeViewModelGetReferralInfoClosure loads the referral info with the coupon view model.
        lifecycleScope.launch(block = MeViewModelGetReferralInfoClosure(viewModel))
        lifecycleScope.launch {
            try {
                // Only coupons in the UNUSED state are requested.
                val query = CouponsQuery(couponState = Input.fromNullable(CouponState.UNUSED))
                // A reply without data leaves state unchanged, and errors are only printed, so the
                // card keeps what it showed before.
                Apollo.getInstance().query(query).await().data?.let { viewModel.state.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens a destination of the profile tab.
     */
    fun navigate(destination: Int) {
        // Only the coupon destination is handled; any other id does nothing.
        when (destination) {
            R.id.fragment_coupon -> startActivity(Intent(requireContext(), DiscountActivity::class.java))
        }
    }

    class Click(val fragment: MeFragment) {

        fun openSettings() {
            fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
        }

        fun adminDiscountCheckHis() {
            // The launch lets invokeActionWithAuthInfo run in a coroutine, and the screen opens
            // only when its block runs.
            fragment.lifecycleScope.launch {
                fragment.invokeActionWithAuthInfo {
                    fragment.startActivity(Intent(fragment.requireContext(), DiscountCheckHisActivity::class.java))
                }
            }
        }

        /** Refer a friend: the referral link lives in the vehicle settings. */
        fun laodaixin() {
            // Same pattern as adminDiscountCheckHis: VehicleSettingActivity opens only inside the
            // auth block.
            fragment.lifecycleScope.launch {
                fragment.invokeActionWithAuthInfo {
                    fragment.startActivity(Intent(fragment.requireContext(), VehicleSettingActivity::class.java))
                }
            }
        }

        fun openScan() {
            fragment.startActivity(Intent(fragment.requireContext(), ScannerActivity::class.java))
        }

        fun login() {
            fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
        }

        /** The car lives on the vehicle tab. */
        fun openMyCar() {
            (fragment.activity as? MainActivity)?.dataBinding?.bottomNav?.setSelectedIndex(2)
        }

        fun verifyCar() {
            // Verifying the car goes to the same tab as openMyCar.
            openMyCar()
        }

        fun openDriverCircle() {
            // openDriverCircle, openTopics, showMyCollection and openFollowings each launch a
            // closure class on lifecycleScope with this Click, and what each one opens lives in
            // that class.
            fragment.lifecycleScope.launch(block = MeFragmentClickShowMyCommunityListClosure(this))
        }

        fun openTopics() {
            fragment.lifecycleScope.launch(block = MeFragmentClickShowMyCommentsClosure(this))
        }

        fun showMyCollection() {
            fragment.lifecycleScope.launch(block = MeFragmentClickShowMyCollectionClosure(this))
        }

        fun openFollowings() {
            fragment.lifecycleScope.launch(block = MeFragmentClickShowFollowingsPageClosure(this))
        }

        fun openFollowers() {
            fragment.lifecycleScope.launch {
                // Passes the auth info's userId and the Follower type to the host; while
                // moreDialog is null, nothing opens.
                fragment.invokeActionWithAuthInfo { info ->
                    fragment.moreDialog?.onOpen(info.userId!!, RelationshipContainerFragment.Type.Follower)
                }
            }
        }

        fun openMiniProgram(fromCommunity: Boolean, path: String) {
            fragment.lifecycleScope.launch {
                // The lambda passed last shows the wx_not_install toast.
                WxFactory.getInstance().launchMiniProgram(path, "YOUR_MINI_PROGRAM_ID", fromCommunity) {
                    ShowToast.show(fragment.getString(R.string.wx_not_install))
                }
            }
        }

        fun openFleaMarket() {
            fragment.lifecycleScope.launch(block = MeFragmentClickShowMyFleaMarketClosure(this))
        }

        fun openSharedChargers() {
            // The shared charger closure opens its page only from inside invokeActionWithAuthInfo.
            fragment.lifecycleScope.launch(block = MeFragmentClickShowMySharedChargerClosure(this))
        }

        fun unbindCar() {
            fragment.startActivity(Intent(fragment.requireContext(), UnBindCarActivity::class.java))
        }

        /** The notification centre on the given page. */
        fun showNotification(page: Int) {
            fragment.lifecycleScope.launch {
                fragment.invokeActionWithAuthInfo {
                    // The page index goes to the host unchanged, and what it shows is up to
                    // moreDialog.
                    fragment.moreDialog?.onTabSelected(page)
                }
            }
        }

        fun showPrivateMessage() {
            fragment.lifecycleScope.launch {
                fragment.invokeActionWithAuthInfo {
                    // The conversation list also opens only inside the auth block.
                    fragment.startActivity(Intent(fragment.requireContext(), ChatConversationListActivity::class.java))
                }
            }
        }

        /** Feedback goes to the service account's chat. */
        fun contactUS() {
            fragment.lifecycleScope.launch {
                fragment.invokeActionWithAuthInfo {
                    // The chat opens with a UserInfo built from a fixed id, so every user reaches
                    // the same conversation.
                    fragment.requireContext().startChat(UserInfo("611b49c215180347ca263479"))
                }
            }
        }
    }
}
