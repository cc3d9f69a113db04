/*
 * Hosts the vehicle key settings screen. It supplies its view model through an activity-scoped
 * viewModels delegate. It wires two views of the data binding: one opens the key password dialog
 * and the other closes the screen. It also pads the content below the status bar. A title click
 * goes through showPassword, which waits 200 ms before sizing the dialog to the app bar's height.
 */
package com.taldavan.ui.fragment.vehicle.key

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import app.databinding.ContentContainerBinding
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.key.dialog.VehicleKeyPasswordDialog
import androidx.core.view.ViewCompat

class VehicleKeySettingActivity : BaseMVVMActivity<VehicleKeyViewModel, ContentContainerBinding>(R.layout.activity_vehicle_key_setting) {
    /**
     * Created lazily on first access and kept across configuration changes, since viewModels
     * scopes it to this activity.
     */
    private val viewModelLazy by viewModels<VehicleKeyViewModel>()
    override val viewModel: VehicleKeyViewModel
        get() = viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (dataBinding as ContentContainerBinding).run {
            this.titleView.setOnClickListener {
                showPassword(this@VehicleKeySettingActivity) {

                }
            }
            this.divider.setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSetStatusBar() {
        super.onSetStatusBar()
        // Only the top padding changes, set to the status bar inset; the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener((dataBinding as ContentContainerBinding).contentLayout) { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    override fun isDecorViewPadding(): Boolean = false

    companion object {

        const val DEFAULT_MODE = 0

        // Shows the password dialog below the app bar after a short delay; the entered text is toasted and passed on.
        private fun showPassword(activity: VehicleKeySettingActivity, callback: (String) -> Unit) {
            (activity.dataBinding as ContentContainerBinding).titleView.postDelayed({
                val appBarLayout = (activity.dataBinding as ContentContainerBinding).appBarLayout
                // The second argument is the app bar's height, for example top 0 and bottom 168
                // give 168.
                VehicleKeyPasswordDialog.show(
                    activity.supportFragmentManager,
                    appBarLayout.bottom - appBarLayout.top,
                    {
                        ToastUtils.showShort(it)
                        callback(it)
                    },
                    {},
                    true
                )
            }, 200L)
        }

    }
}
