/*
 * Hosts the profile edit screen and reports its outcome to the caller. Each ProfileEditFragment is
 * hooked to the activity as it attaches, and the activity closes with a transition once the
 * fragment back stack becomes empty. Results go back through EditResultContract: a logout sets
 * result code 9999, which becomes (true, null), and RESULT_OK becomes (false, the "user_info"
 * parcelable extra).
 */
package com.taldavan.ui.activity.profile

import androidx.databinding.ViewDataBinding
import app.databinding.FragmentContainerBinding2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment

class ProfileEditActivity : BaseMVVMActivity<ProfileEditViewModel, FragmentContainerBinding2>(R.layout.activity_profile_edit), ProfileEditFragment.OnLogoutListener {

    override val viewModel: ProfileEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so fragments restored from savedInstanceState also get
        // both listeners when they reattach.
        supportFragmentManager.addFragmentOnAttachListener { fm, fragment ->
            if (fragment is ProfileEditFragment) {
                fragment.onLogoutListener = this
                fragment.navigationListener = this
            }
        }

        // Runs on every back-stack change, but only an empty stack finishes the activity.
        supportFragmentManager.addOnBackStackChangedListener {
            val count = supportFragmentManager.backStackEntryCount
            if (count == 0) {
                // 真正的退出
                supportFinishAfterTransition()
            }
        }
        super.onCreate(savedInstanceState)
    }


    override fun onLogout() {
        // Must match the 9999 check in parseResult; no result intent is attached.
        setResult(9999)
        supportFinishAfterTransition()
    }

    class EditResultContract : ActivityResultContract<Any, Pair<Boolean, UserInfo?>>() {
        /**
         * The input is ignored, so callers may pass any value.
         */
        override fun createIntent(context: Context, input: Any): Intent {
            return Intent(context, ProfileEditActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, UserInfo?> {
            // 9999: the user logged out from the edit screen
            if (resultCode == 9999) {
                return true to null
            }

            if (resultCode == Activity.RESULT_OK) {
                return false to intent?.getParcelableExtra<UserInfo>("user_info")
            }
            // Cancel or any other code means no logout and no updated user.
            return false to null
        }
    }
}
