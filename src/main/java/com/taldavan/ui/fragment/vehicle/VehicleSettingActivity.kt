/*
 * Settings screen for a vehicle. It restores two switch states and a panel choice from MMKV, wires
 * click and switch listeners, and starts referral URL requests on the activity's lifecycle scope.
 * onCreateObserver loads the stored values into the views and binds containerViewModel and a
 * ClickHandler, while initView installs the listeners and launches the requests. switchThree is
 * never set directly: closures write openState, and the observer pushes each value to the switch.
 * updateSelectionColors keeps the left and right panels visually exclusive.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.statusBarHeight
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.VehicleSettingBinding
import app.vehicle.ui.AicheSwitchListener
import app.vehicle.ui.AutoWakeUpSwitchListener
import app.vehicle.ui.DeleteHistoryClickListener
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.launch
import unnamed.VehicleSettingClickListener
import java.util.Objects

class VehicleSettingActivity:BaseMVVMActivity<VehicleSettingActivity.SettingViewModel, VehicleSettingBinding>(R.layout.vehicle_setting_activity) {
    private val settingViewModel:SettingViewModel by viewModels()
    val containerViewModel:VehicleContainerViewModel by viewModels()
    /**
     * Drives switchThree; starts true and is later set from the referral URL request results.
     */
    var openState = MutableLiveData<Boolean>(true)
    val mmkv by lazy { MMKV.defaultMMKV() }

    override fun onCreateObserver(viewModel: SettingViewModel) {
        super.onCreateObserver(viewModel)
        // decodeBool without a default returns false for a missing key, and the elvis also covers
        // a null MMKV instance.
        dataBinding.switchOne.setOpened(mmkv?.decodeBool("KEY_AICHE")?:false)
        dataBinding.switchTwo.setOpened(mmkv?.decodeBool("KEY_AUTOMATIC_WAKE_UP222",false)?:false)
        // The stored flag is inverted before use, so a stored true calls
        // updateSelectionColors(false), which highlights the right panel and dims the left one.
        mmkv?.decodeBool("KEY_LICHENG_LEFT")?.let {
            updateSelectionColors(!it)
        } ?: { updateSelectionColors(true) }

        // The observer is bound to this activity's lifecycle. Because openState starts as true,
        // switchThree shows opened until a request result replaces the value.
        openState.observe(this){
            dataBinding.switchThree.setOpened(it)
        }

        dataBinding.viewModel = containerViewModel
        dataBinding.clickHandler  = ClickHandler()
    }

    override val viewModel: SettingViewModel
        get() = settingViewModel
    override  fun isDecorViewPadding() = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The padding equals the status bar height because isDecorViewPadding returns false and
        // the status bar is made transparent below, so content would otherwise sit under it.
        dataBinding.scrollContainer.setPadding(0, statusBarHeight(), 0, 0)

        dataBinding?.run {
            // The integer tells the shared click listener which action to run: 0 back, 1 left
            // panel, 2 right panel, 3 switchThree, 4 icon.
            backImageBtmn.setOnClickListener(VehicleSettingClickListener(0, this@VehicleSettingActivity))
            switchOne.setOnStateChangedListener(AicheSwitchListener(this@VehicleSettingActivity))
            switchTwo.setOnStateChangedListener(AutoWakeUpSwitchListener(this@VehicleSettingActivity))
            leftPanel.setOnClickListener(VehicleSettingClickListener(1, this@VehicleSettingActivity))
            rightPanel.setOnClickListener(VehicleSettingClickListener(2, this@VehicleSettingActivity))
        }

        dataBinding.footerImage.setOnClickListener(DeleteHistoryClickListener(this))
        dataBinding.switchThree.setOnClickListener(VehicleSettingClickListener(3, this))
        dataBinding.iconImage.setOnClickListener(VehicleSettingClickListener(4, this))

        AuthManager.getInstance().cachedAuthInfo?.userId?.let { userId ->
            showLoading()
            // This runs only when a cached auth info with a userId exists. Loading is shown before
            // the request is launched.
            lifecycleScope.launch(block = VehicleSettingActivityQueryUrlInlinedLetLambda1(userId, this))
        }
        // This launch runs whether or not a user is logged in, and it is cancelled with the
        // activity's lifecycle.
        lifecycleScope.launch(block = VehicleSettingActivityQueryReferralUrStateClosure(this))
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)

        // Reading the property forces the lazily created view model to exist here.
        Objects.requireNonNull(containerViewModel)
        // The label embeds the current vehicle's displayName, or an empty string when no vehicle
        // is selected.
        dataBinding.text88.setText("是否开启（${TeslaManager.getInstance().usingVehicle.value?.displayName ?: ""}）行驶记录")
        dataBinding.ReferralUrl.setText(mmkv?.decodeString("ReferralUrl",""))
        dataBinding.priceText.setOnClickListener {
            lifecycleScope.launch(block = VehicleSettingActivityRevokeTeslaAuthClosure(this))
        }
        dataBinding.valueText.setOnClickListener {
            try {
                val uri = Uri.parse("https://www.tesla.cn/_ak/app.example")
                startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                    // Because the intent is restricted to one package, startActivity throws when
                    // that app is not installed, and the catch below turns that into a toast.
                    setPackage("com.teslamotors.tesla")
                })
            }catch (e:Exception){
                ToastUtils.showShort("打开 Tesla app 失败,请检查是否已安装!")
            }
        }
    }

    /**
     * When selected is true, the left panel and its three texts are highlighted and the right
     * panel is dimmed. When it is false, the reverse happens, and detail lines use the softer
     * gray.
     */
    fun updateSelectionColors(selected: Boolean) {
        val dataBinding = dataBinding ?: return

        dataBinding.leftPanel.setBackgroundResource(if (selected) R.drawable.vehicle_setting_selected_bg else R.drawable.vehicle_setting_unselect_bg)
        dataBinding.infoText.setTextColor(if (selected) Color.parseColor("#E8E8E8") else Color.parseColor("#55575A"))
        dataBinding.statusText.setTextColor(if (selected) Color.parseColor("#E8E8E8") else Color.parseColor("#55575A"))
        dataBinding.detailText.setTextColor(if (selected) Color.parseColor("#7D8084") else Color.parseColor("#55575A"))
        dataBinding.rightPanel.setBackgroundResource(if (selected) R.drawable.vehicle_setting_unselect_bg else R.drawable.vehicle_setting_selected_bg)
        dataBinding.timeText.setTextColor(if (!selected) Color.parseColor("#E8E8E8") else Color.parseColor("#55575A"))
        dataBinding.distanceText.setTextColor(if (!selected) Color.parseColor("#E8E8E8") else Color.parseColor("#55575A"))
        dataBinding.energyText.setTextColor(if (!selected) Color.parseColor("#7D8084") else Color.parseColor("#55575A"))
    }

    companion object{
        const val SELECTED_INDEX = 0
    }

    class SettingViewModel(application: Application) : BaseViewModel(application)

    inner  class ClickHandler{
        // the screen, read by the binding's clicks
        val activity: VehicleSettingActivity
            get() = this@VehicleSettingActivity

    }
}
