/*
 * Base activity for screens that bind a BaseViewModel. It wires the screen's fragments, system
 * bars, login prompts, loading popup and share-sheet messages to this activity. In onCreate it
 * registers a fragment attach listener before super.onCreate, so BaseFragment and
 * ShareBottomSheetFragment instances get this activity as their navigation listener or share
 * callback. initView applies full-screen mode and decor-view inset padding, then runs the
 * onSetStatusBar hook. Login requests from the view model or from fragments go to
 * showLoginMessage, which shows a toast and may open LoginActivity.
 */
package com.taldavan.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.nav.NavigationCallback
import com.taldavan.R
import com.taldavan.core.base.activity.BaseVmActivity
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.ui.view.WaitProgressView
import com.taldavan.utils.ShowToast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentOnAttachListener
import com.afollestad.materialdialogs.MaterialDialog
import com.taldavan.ext.enableFullScreen
import com.taldavan.ext.makeToast

abstract class BaseMVVMActivity<VM : BaseViewModel, DB : ViewDataBinding>(layoutId: Int) :
    BaseVmActivity<VM, DB>(layoutId), NavigationCallback, ShareBottomSheetFragment.ShareSheetCallback {

    /**
     * Created on the first showLoading call and reused afterwards. Until then dismissLoading does
     * nothing.
     */
    private var mProgressView: WaitProgressView? = null
    private var dialog: MaterialDialog? = null

    // Pads the decor view so content stays clear of the top and bottom system bars
    private object InsetsPaddingListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            // Only top and bottom padding follow the bars; left and right keep their current
            // values. The insets are returned unchanged.
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, insets.systemWindowInsetBottom)
            return insets
        }
    }

    /**
     * Both hooks default to true. Subclasses override them to opt out of setStatusBar's behaviour.
     */
    open fun isFullScreen() = true

    open fun isDecorViewPadding() = true

    open fun onSetStatusBar() {

    }

    override fun onCreateObserver(viewModel: VM) {
        super.onCreateObserver(viewModel)
        // observe(this) binds the observer to this activity's lifecycle. Only the login holder is
        // observed here.
        viewModel.requireLoginData.observe(this) {
            showLoginMessage(it)
        }
    }

    @CallSuper
    override fun onDataBindingConfig(dataBinding: DB) {
        super.onDataBindingConfig(dataBinding)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before onSetStatusBar, so a subclass hook can adjust what the defaults set.
        setStatusBar()
        onSetStatusBar()
    }

    fun setStatusBar() {
        if (isFullScreen()) {
            enableFullScreen(this)
        }
        if (isDecorViewPadding()) {
            // The listener is one shared object holding no activity reference.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, InsetsPaddingListener)
        }
    }

    fun onConfigShareBottomSheetCallback(): ShareBottomSheetFragment.ShareSheetCallback {
        return this@BaseMVVMActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate because fragments restored from savedInstanceState
        // attach during that call and must already be wired.
        supportFragmentManager.addFragmentOnAttachListener(
            object : FragmentOnAttachListener {
                override fun onAttachFragment(fm: FragmentManager, f: Fragment) {
                    if (f is BaseFragment<*, *>) {
                        f.navigationListener = this@BaseMVVMActivity
                    }
                    if (f is ShareBottomSheetFragment) {
                        f.callback = onConfigShareBottomSheetCallback()
                    }
                }
            },
        )
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onNavigationClick(fragment: BaseFragment<*, *>) {
        // With an empty back stack the activity finishes with its exit transition. Otherwise one
        // entry is popped, for example returning from a pushed detail fragment to the list.
        if (supportFragmentManager.backStackEntryCount == 0) {
            supportFinishAfterTransition()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun showLoading(text: String) {
        if (mProgressView == null) {
            mProgressView = WaitProgressView(this)
        }
        // The same popup is reused, so only its text changes between calls.
        mProgressView?.run {
            setLoadingText(text)
            showPopupWindow()
        }
    }

    override fun dismissLoading() {
        mProgressView?.run com@{
            // The isShowing check makes repeated dismissLoading calls do nothing.
            if (this@com.isShowing) {
                dismiss()
            }
        }
    }

    override fun blockUser() {
    }

    override fun requireLogin(firIfNeed: Boolean) {
        // Takes the same path as the view model's requireLoginData.
        showLoginMessage(firIfNeed)
    }

    open fun showLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    open fun showLoginMessage(
        firIfNeed: Boolean,
    ) {
        val message = getString(R.string.action_need_auth_message)
        ShowToast.show(message)
        // The toast always shows. The login screen opens only when the flag is true.
        if (firIfNeed) {
            showLogin()
        }
    }


    @SuppressLint("PrivateApi")
    private fun isTranslucentOrFloating(): Boolean {
        // Reads the framework's Window styleable array by reflection and resolves it against this
        // activity's theme. It then invokes the static ActivityInfo.isTranslucentOrFloating
        // method, which is why the receiver is null. Missing classes or methods throw.
        val styleableRes = Class.forName("com.android.internal.R\$styleable")
            .getField("Window")[null] as IntArray
        val ta = obtainStyledAttributes(styleableRes)
        val m = ActivityInfo::class.java.getMethod(
            "isTranslucentOrFloating",
            TypedArray::class.java
        )
        m.isAccessible = true
        val isTranslucentOrFloating = m.invoke(null, ta) as Boolean
        m.isAccessible = false
        return isTranslucentOrFloating
    }


    /**
     * showInfo is passed on as firIfNeed, so with the default true a missing AuthInfo also opens
     * LoginActivity.
     */
    open suspend fun invokeActionWithAuthInfo(
        showInfo: Boolean = true,
        action: suspend (authInfo: AuthInfo) -> Unit,
    ) {
        // When no auth info is available, the second lambda shows the login message instead of
        // running action.
        AuthManager.getInstance().runWithAuthInfo(action, {
            showLoginMessage(showInfo)
        })
    }


    override fun onShareBottomSheetErrorMessage(communityData: CommunityDataBean, message: String?) {
        // A null message is ignored. The error and normal message handlers show the toast in the
        // same way.
        message?.let {
            this.makeToast(message).show()
        }
    }

    override fun onShareBottomSheetMessage(communityData: CommunityDataBean, message: String?) {
        message?.let {
            this.makeToast(message).show()
        }
    }

    /**
     * Empty defaults for subclasses to override.
     */
    override fun onShareBottomSheetAddToCollections(communityData: CommunityDataBean) {
    }

    override fun onShareBottomSheetDelete(communityData: CommunityDataBean) {
    }

    override fun onShareBottomSheetRemovedFromCollections(communityData: CommunityDataBean) {
    }

    override fun onWriteAgain(communityData: CommunityDataBean) {
    }

    open fun showMessageIfNecessary(intent: Intent?) {
        // A null intent, a missing extra or an empty string shows nothing.
        val message: String? = intent?.getStringExtra("extra_message")
        if (!message.isNullOrEmpty()) {
            this.makeToast(message).show()
        }
    }
}
