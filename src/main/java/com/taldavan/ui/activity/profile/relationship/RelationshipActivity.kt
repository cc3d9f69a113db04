/*
 * Wires each fragment to this activity as it attaches. The container fragment gets the activity as
 * its helper, plus "type" and "user_id" arguments copied from the intent. Every BaseFragment gets
 * the activity as its navigation listener. A user click launches the user-info launcher, and a
 * navigation click finishes the activity, reversing any activity transition. Community clicks and
 * tab selections do nothing.
 */
package com.taldavan.ui.activity.profile.relationship

import androidx.databinding.ViewDataBinding
import app.databinding.FragmentContainerBinding3
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.ui.nav.NavigationCallback
import app.ui.agreement.CommunityCallback
import app.discount.detail.DiscountDetailViewModel
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment
import com.taldavan.ext.registerUserInfoLauncher

class RelationshipActivity: BaseMVVMActivity<DiscountDetailViewModel, FragmentContainerBinding3>(R.layout.activity_relationship), CommunityCallback, NavigationCallback {

    override val viewModel: DiscountDetailViewModel by viewModels<DiscountDetailViewModel>()
    // The returned result is not used
    private val register: ActivityResultLauncher<UserInfo> =
        this.registerUserInfoLauncher(ActivityResultCallback<UserInfo> { })
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun onUserClick(user: UserInfo, view: View?) {
        // Only the user is supplied; the second argument is passed as null.
        register.launch(user, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered before super.onCreate because fragments restored from saved
        // state attach during that call; registering afterwards would leave them without helper,
        // arguments or listener.
        supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fm: FragmentManager, f: Fragment) {
                if(f is RelationshipContainerFragment) {
                    f.baseHelper = this@RelationshipActivity
                    val type = intent.getStringExtra("type")
                    val user = intent.getStringExtra("user_id")
                    // The arguments are replaced on every attach, so current intent values
                    // override any bundle the fragment already had; a missing extra stores null
                    // under its key.
                    f.arguments = bundleOf("type" to type, "user_id" to user)
                }
                // The two checks are independent, so a fragment matching both receives both
                // assignments.
                if (f is BaseFragment<*, *>) f.navigationListener = this@RelationshipActivity
            }
        })
        super.onCreate(savedInstanceState)
    }

    override fun onCommunityClick(bean: CommunityDataBean) {

    }

     override fun onNavigationClick(f: BaseFragment<*, *>) = supportFinishAfterTransition()

    override fun onTabSelected(tab: Int) {
    }
}
