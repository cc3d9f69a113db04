/*
 * Shows the splash screen, which depends on a privacy-consent flag read from MMKV. With consent,
 * it runs view-model data loading, wires a debounced skip button and an ad image, and starts the
 * LeanCloud and push setup. Without consent, it only shows the privacy dialog. The loading
 * coroutine, the skip listener and the ad listener all can start MainActivity, so they share the
 * skipClicked and navigatedToMain flags to avoid starting it twice.
 */
package com.taldavan.ui.activity.splash

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.leancloud.AVMixPushManager
import com.huawei.hms.android.SystemUtils
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.ClickUtils
import com.taldavan.R
import com.taldavan.core.base.activity.BaseVmActivity
import com.taldavan.core.utils.ext.openAppUrl
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import com.taldavan.ext.makeSnackbar
import app.databinding.ImageGuideBinding
import com.taldavan.manager.AVOSCloudManager
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.web.WebPageConfig
import app.splash.ad.PrivacyConsentListener
import app.splash.ad.PrivacyFirstDialog
import app.splash.ad.SplashAdObserver
import app.splash.ad.SplashTitleObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.taldavan.ext.showWith
import app.log.core.util.Logger
import android.util.Log
import com.blankj.utilcode.util.ColorUtils

class SplashActivity : BaseVmActivity<SplashViewModel, ImageGuideBinding>(R.layout.activity_splash) {
    override val viewModel: SplashViewModel by viewModels()

    init {
        // The stored flag is cached in the companion before the job below is launched, so both the
        // job and initView read the same value.
        privacyAgreed = MMKV.defaultMMKV()?.getBoolean("PRIVACY_KEY", false) ?: false
    }

    // 页面创建后直接开始初始化数据
    private val initJob: Job = lifecycleScope.launchWhenCreated {
        // launchWhenCreated suspends until the lifecycle reaches CREATED, and the finally block
        // runs whether initData returns or throws.
        try {
            // 初始化ViewModel数据
            viewModel.initData()
        } finally {
            // 如果已同意隐私政策，跳转到主页面
            if (privacyAgreed) {
                // If skip or the ad already started MainActivity, it is not started again, but the
                // splash still finishes.
                if (!skipClicked) {
                    navigatedToMain = true
                    MainActivity.start(this@SplashActivity)
                }
                supportFinishAfterTransition()
            }
        }
    }
    val countdownSeconds = 3
    
    // 标记用户是否已点击跳过或广告
    private var skipClicked = false
    
    // 标记是否已经导航到主页面
    private var navigatedToMain = false

    companion object {
        /**
         * Written once per instance in init and read without touching storage; isPrivacyAgreed
         * instead reads MMKV on every call.
         */
        var privacyAgreed = false

        // 读取是否已同意隐私协议
        @JvmStatic
        fun isPrivacyAgreed(): Boolean {
            return MMKV.defaultMMKV()?.getBoolean("PRIVACY_KEY", false) ?: false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 设置状态栏颜色
        val statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // An alpha of 30 out of 255 gives about 12% opacity, so the background colour only lightly
        // tints the status bar.
        window.statusBarColor = ColorUtils.setAlphaComponent(statusBarColor, 30)
        
        if (privacyAgreed) {
            // 已同意隐私政策，配置点击事件
            initLeanCloud()
            val skipListener = View.OnClickListener {
                // 倒计时数值不大于 0 时不处理点击
                val countdown = viewModel.countdownSeconds.value
                // A null countdown still lets the click through. A value of 0 or below is ignored,
                // while 2, for example, proceeds.
                if (countdown != null && countdown <= 0) {
                    return@OnClickListener
                }
                
                // 设置标记，表示用户已点击跳过
                skipClicked = true
                
                // 跳转到主页面
                MainActivity.start(this)
                supportFinishAfterTransition()
            }
            // 点击防抖，间隔 2000 毫秒
            val views = arrayOf<View?>(dataBinding.actionButton)
            // A second tap within 2000 ms of the first is dropped, so a double tap starts
            // MainActivity once.
            ClickUtils.applySingleDebouncing(views, 2000L, skipListener)
            
            // 设置广告点击事件
            dataBinding.photoView.setOnClickListener {
                val adData = viewModel.splashAd.value
                // Without an ad or a target URL the tap does nothing and leaves skipClicked unset,
                // so the loading job still navigates.
                if (adData == null || adData.gotoUrl.isNullOrEmpty()) {
                    // 没有广告或闪屏广告链接为空，避免作额外处理
                    return@setOnClickListener
                }
                
                // 设置标记，表示用户已点击广告
                skipClicked = true
                
                // navigatedToMain is set only by the loading job, so this avoids a second
                // MainActivity when that job has already opened one.
                if (!navigatedToMain) {
                    // 如果还没导航到主页面，先跳转到主页面
                    MainActivity.start(this)
                }
                
                // 尝试解析并处理闪屏广告链接
                if (!adData.gotoUrl.routeUri(this) { msg: String ->
                    makeSnackbar(msg, dataBinding.container).showWith { }
                }) {
                    // 如果URL不能直接处理，根据类型处理
                    when (adData.gotoType?.ordinal) {
                        // Ordinal 0 opens the URL as an app link and ordinal 1 as a web page. A
                        // null type or any other ordinal does nothing.
                        0 -> {
                            openAppUrl(adData.gotoUrl)
                        }
                        1 -> {
                            // 跳转到 WebPage
                            openWebPage(WebPageConfig.create(adData.gotoUrl))
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // 未同意隐私政策，显示弹窗
            val ft = supportFragmentManager
            // The consent listener gets this activity, and the dialog is shown under the given
            // tag.
            PrivacyFirstDialog(ft, PrivacyConsentListener(this)).show(ft, "vehicle_desc")
        }
    }

    override fun onCreateObserver(viewModel: SplashViewModel) {
        super.onCreateObserver(viewModel)
        viewModel.splashAd.observe(this, SplashAdObserver(this))
        viewModel.closeLabel.observe(this, SplashTitleObserver(this))
    }

    fun initLeanCloud() {
        // initialize runs first because authReady is read right after it.
        AVOSCloudManager.getInstance().initialize(this)
        AVOSCloudManager.getInstance().apply {
            if (authReady) {
                // 适用于华为 emui 系统
                if (SystemUtils.isEMUI()) {
                    Logger.log(Log.DEBUG, "msh", "huawei3")
                    AVMixPushManager.connectHMS(this@SplashActivity, "YOUR_HUAWEI_APP_ID")
                }

                // 保存 installationId
                lifecycleScope.launch {
                    AVOSCloudManager.getInstance().saveInstallationId()
                }
            }
        }
    }
}
