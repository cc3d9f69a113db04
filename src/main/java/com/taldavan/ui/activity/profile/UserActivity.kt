/*
 * Shows another user's profile: a collapsing app bar header, a three-tab pager of community
 * fragments, and follow, unfollow, message and block actions. The user arrives either as a
 * parcelable UserInfo under "user" or as an id under "user_id". onCreate sets viewModel.userId,
 * and userInfoData when a UserInfo is given, then fetchUserInfo loads fresh data in a
 * lifecycle-scoped coroutine. userInfoData is the shared state: the layout binds to the view
 * model, UserResultObserver reacts to its changes, and Click edits it before calling the follow
 * flow. Callers open the screen through UserActivityContract, which also reads a returned
 * UserInfo.
 */
package com.taldavan.ui.activity.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.fragment.profile.ProfileCommunityFragment
import app.databinding.UserProfileBinding5
import app.ui.agreement.CommunityCallback
import app.profile.UserResultObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.taldavan.ext.dpToPx
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.setCloseable
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.startChat

class UserActivity : BaseMVVMActivity<UserViewModel, UserProfileBinding5>(R.layout.activity_profile),
    CommunityCallback {

    companion object {
        const val DEFAULT_TAB = 0
    }

    override val viewModel: UserViewModel by viewModels()

    class UserActivityContract() : ActivityResultContract<UserInfo?, UserInfo?>() {
        override fun createIntent(context: Context, input: UserInfo?): Intent {
            // A null input fails fast with NullPointerException at launch time instead of opening
            // a profile with no user.
            val info = input ?: throw NullPointerException("user not found")
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("user", info)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): UserInfo? {
            // Any result other than RESULT_OK, or one without an intent, yields null, so callers
            // must treat null as "no change".
            return if ((resultCode == Activity.RESULT_OK) && (intent != null)) {
                intent.getParcelableExtra("user")
            } else null
        }
    }

    /**
     * Click handlers bound to the profile layout.
     */
    inner class Click {
        /**
         * Exposes the outer activity as a public field with no getter.
         */
        @JvmField val activity: UserActivity = this@UserActivity

        fun follow() {
            lifecycleScope.launch {
                invokeActionWithAuthInfo {
                    // The cached user is marked as followed before the request runs, and writing
                    // the same object back to the LiveData makes observers redraw at once.
                    viewModel.userInfoData.also {
                        it.value?.apply {
                            isFollowing = true
                            stats?.followers?.plus(1)
                        }.also { data ->
                            it.value = data
                        }
                    }
                    // The !! throws if userId is null; the returned flow is collected only for its
                    // side effect, and any error is printed and shown as a closeable snackbar on
                    // rootLayout.
                    viewModel.follow(it.userId!!)
                        .flowOn(Dispatchers.Main)
                        .catch { thr ->
                            thr.printStackTrace()
                            showSnackbar(
                                makeSnackbar(
                                    R.string.error_follow_failed,
                                    dataBinding.rootLayout
                                )
                            ) { this.setCloseable(true) }
                        }
                        .flowOn(Dispatchers.Main)
                        .collect()
                }
            }
        }

        fun showMessage() {
            lifecycleScope.launch {
                invokeActionWithAuthInfo {
                    viewModel.userInfoData.value?.let { userInfo ->
                        this@UserActivity.startChat(userInfo)
                    }
                }
            }
        }

        fun unfollow() {
            // The unfollow logic lives in the closure object, launched in lifecycleScope so it is
            // cancelled with the activity.
            lifecycleScope.launch(block = UserActivityClickUnfollowClosure(this))
        }
    }

    /**
     * Fragments are built once, on first use, to size the adapter; each page gets a fresh instance.
     */
    private val fragments: Lazy<List<Fragment>> = lazy(UserActivityMFragmentsClosure2)


    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * activity starts; the returned result is ignored.
     */
    private val detailLauncher: ActivityResultLauncher<CommunityDataBean> =
        registerForActivityResult(CommunityDetail2Activity.CommunityDetailContract()) {

        }

    override fun onCommunityClick(item: CommunityDataBean) {
        detailLauncher.launch(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // verticalOffset grows more negative as the bar collapses. If the 118dp distance comes to
        // 236 px, an offset of -240 shows actionTopGroup and -200 hides it.
        dataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val distance = baseContext.dpToPx(118)
            if (verticalOffset < -distance) {
                dataBinding.actionTopGroup.visibility = View.VISIBLE
            } else {
                dataBinding.actionTopGroup.visibility = View.GONE
            }
        })
        dataBinding.viewPager.isUserInputEnabled = true
        // The page count comes from the lazy list, but createFragment invokes the closure again,
        // so each page takes its fragment from a newly built list.
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.value.size
            }

            override fun createFragment(position: Int): Fragment {
                return UserActivityMFragmentsClosure2.invoke()[position]
            }
        }
        // Only positions 0 to 2 get titles; a fourth page would have a tab with no text.
        TabLayoutMediator(dataBinding.tabs, dataBinding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.title_all)
                1 -> tab.text = getString(R.string.title_moment)
                2 -> tab.text = getString(R.string.title_article)
            }
        }.attach()
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }

        })
    }

    override fun onDataBindingConfig(dataBinding: UserProfileBinding5) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        dataBinding.click = Click()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so fragments the FragmentManager restores during
        // super.onCreate also get this activity as baseHelper.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is ProfileCommunityFragment -> {
                    fragment.baseHelper = this@UserActivity
                }
            }
        }
        super.onCreate(savedInstanceState)
        // A parcelled UserInfo wins over "user_id"; a missing or empty id with no UserInfo throws.
        // In both cases a non-refresh fetch follows, and given data is shown while it loads.
        val incomeInfo: UserInfo? = intent?.getParcelableExtra("user")
        if (incomeInfo == null) {
            val userId = intent?.getStringExtra("user_id")
            if (userId.isNullOrEmpty()) throw NullPointerException("both user and user_id are null")
            viewModel.userId = userId
            fetchUserInfo(false)
        } else {
            viewModel.userId = incomeInfo.objectId
            viewModel.userInfoData.value = incomeInfo
            fetchUserInfo(false)
        }
    }

    override fun onCreateObserver(viewModel: UserViewModel) {
        super.onCreateObserver(viewModel)
        viewModel.userInfoData.observe(this, UserResultObserver(this))
    }

    fun fetchUserInfo(refresh: Boolean) {
        lifecycleScope.launch(block = UserActivityFetchUserInfoClosure(this, refresh))
    }

    override fun onTabSelected(position: Int) {
    }

    override fun onUserClick(user: UserInfo, anchor: View?) {

    }

    /**
     * The superclass's blockUser runs first, then the closure runs in lifecycleScope.
     */
    override fun blockUser() {
        super.blockUser()
        lifecycleScope.launch(block = UserActivityBlockUserClosure(this))
    }
}
