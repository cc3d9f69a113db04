/*
 * Hosts the notification center as a fragment container and marks notifications read on the server
 * once the view is initialised. An attach listener configures each NotificationFragment, giving it
 * this activity as its navigation callback and its starting tab from the "page" extra. The
 * listener is registered before super.onCreate, so fragments added or restored during that call
 * are configured too.
 */
package com.taldavan.ui.activity.notification

import androidx.databinding.ViewDataBinding
import app.databinding.FragmentContainerBinding4
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.lifecycleScope
import app.model.other.OtherViewModel
import app.network.HttpRequestManager
import app.ui.nav.NavigationCallback
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.notification.NotificationFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.requestFlow

/**
 *  消息中心
 */
class NotificationActivity :
    BaseMVVMActivity<OtherViewModel, FragmentContainerBinding4>(R.layout.activity_notification), NavigationCallback {


    override val viewModel: OtherViewModel by viewModels<OtherViewModel>()

    override fun onNavigationClick(fragment: BaseFragment<*, *>) {
        // A navigation click from the fragment closes the activity, letting any exit transition
        // finish first.
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.addFragmentOnAttachListener(
            object : FragmentOnAttachListener {

                override fun onAttachFragment(
                    fragmentManager: FragmentManager, fragment: Fragment
                ) {
                    if (fragment is NotificationFragment) {
                        fragment.navigationListener = this@NotificationActivity
                        // Falls back to tab 0 when no "page" extra is present.
                        intent?.let { fragment.currentTab = it.getIntExtra("page", 0) }
                    }
                }
            }
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The empty catch and empty collector drop both failures and the result, so this request
        // never affects what the screen shows.
        lifecycleScope.launch {
            requestFlow {
                HttpRequestManager.getInstance().apiService.markNotificationsRead()
            }.catch { }.xtCollect { }
        }
    }
}
