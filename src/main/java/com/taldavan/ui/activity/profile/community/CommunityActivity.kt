/*
 * Hosts a single profile list page in R.id.container, choosing CollectionFragment,
 * CommunityListFragment or CommentFragment from the "page" intent extra. Every BaseFragment
 * attached to the fragment manager gets this activity as its navigationListener and baseHelper, so
 * the fragments call back into it through CommunityCallback. A user click launches the user-info
 * screen and a community item click launches CommunityDetail2Activity; both result callbacks do
 * nothing.
 */
package com.taldavan.ui.activity.profile.community

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.databinding.FragmentContainerBinding
import app.ui.agreement.CommunityCallback
import app.profile.extra.ProfileViewModel
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.profile.collection.CollectionFragment
import com.taldavan.ui.fragment.profile.comment.CommentFragment
import com.taldavan.ui.fragment.profile.community.CommunityListFragment
import com.taldavan.ext.registerUserInfoLauncher

class CommunityActivity :
    BaseMVVMActivity<ProfileViewModel, FragmentContainerBinding>(R.layout.activity_profile_community),
    CommunityCallback {

    override val viewModel: ProfileViewModel

        get() = viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun onCreateObserver(viewModel: ProfileViewModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: FragmentContainerBinding) {
        super.onDataBindingConfig(dataBinding)
    }

    override fun onTabSelected(position: Int) {
    }

    private val viewModelLazy by viewModels<ProfileViewModel>()

    /**
     * Registered as property initializers, so both launchers exist before the activity is started,
     * which the Activity Result API requires.
     */
    val userResultLauncher = registerUserInfoLauncher(UserResultCallback)

    val detailResultLauncher =
        registerForActivityResult(CommunityDetail2Activity.CommunityDetailContract(), DataResultCallback)

    override fun onUserClick(user: UserInfo, view: View?) {
        userResultLauncher.launch(user)
    }

    override fun onCommunityClick(item: CommunityDataBean) {
        detailResultLauncher.launch(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so that fragments the fragment manager restores during
        // super.onCreate are wired as well.
        supportFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            if (fragment is BaseFragment<*, *>) {
                fragment.navigationListener = this@CommunityActivity
                fragment.baseHelper = this@CommunityActivity
            }
        }
        super.onCreate(savedInstanceState)
        // On recreation the restored fragment is already in the container, so adding another would
        // stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // A missing extra means "comment"; any unknown value also shows CommentFragment but is
            // still used as the tag.
            val page = intent.getStringExtra("page") ?: "comment"
            val fragment = when (page) {
                "collection" -> CollectionFragment::class.java
                "communityList" -> CommunityListFragment::class.java
                else -> CommentFragment::class.java
            }
            supportFragmentManager.commit {
                add(R.id.container, fragment, bundleOf(), page)
            }
        }
    }

    /**
     * Returned user info is ignored, as is the community item in DataResultCallback.
     */
    object UserResultCallback : ActivityResultCallback<UserInfo> {
        override fun onActivityResult(result: UserInfo?) {
        }
    }

    object DataResultCallback : ActivityResultCallback<CommunityDataBean> {
        override fun onActivityResult(result: CommunityDataBean?) {
        }
    }
}
