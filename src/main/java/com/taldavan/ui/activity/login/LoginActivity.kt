/*
 * Shows the login screen: when the app config carries a key, it sets up PhoneNumberAuthHelper for
 * one-tap phone login, and otherwise it reveals the plain data-bound layout. initView shows any
 * intent message, builds the protocol link text, then configures the helper and calls
 * getLoginToken. tokenListener receives the outcome: code "600000" starts
 * LoginActivityLoginByAliyunClosure with the token, while failures reveal rootLayout and close the
 * helper's page. wxLauncher handles SendAuth.Resp results and starts
 * LoginActivityAuthWxCodeClosure with the returned code. mAlicomAuthHelper is assigned in initView
 * and then read by tokenListener, authHelper and onDestroy.
 */
package com.taldavan.ui.activity.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.snackbar.Snackbar
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.taldavan.App
import com.taldavan.R
import com.taldavan.pojo.AppConfig
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.common.ProtocolDialog
import com.taldavan.wxapi.WXEntryActivity

import kotlinx.coroutines.launch

import app.common.ActivityStack.ActionFilter
import app.common.ActivityStack
import app.databinding.LoginBinding
import app.login.LoginPnsViewDelegate
import app.login.LoginViewModel
import app.login.PnsControlClickListener
import app.log.core.util.Logger
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.showWith
import com.taldavan.ext.makeSnackbar

/**
 * Desc:登录
 */
@ActionFilter("LOGIN_FLAG")
class LoginActivity :
    BaseMVVMActivity<LoginViewModel, LoginBinding>(R.layout.activity_login) {

    companion object LoginBroadcaster{


        /**
         * Posts a local broadcast with action "TALDAVAN_LOGIN_ACTION" and a true
         * "TALDAVAN_LOGIN_EXTRA"; only receivers registered through LocalBroadcastManager in this
         * process get it.
         */
        fun sendLoginBroadcast(context: Context){
            val localBroadcast = LocalBroadcastManager.getInstance(context)
            val intent = Intent("TALDAVAN_LOGIN_ACTION")
            intent.putExtra("TALDAVAN_LOGIN_EXTRA",true)
            localBroadcast.sendBroadcast(intent)
        }

    }

    /**
     * Created lazily and scoped to this activity, so the same view model survives configuration
     * changes.
     */
    override val viewModel: LoginViewModel by viewModels()


    /**
     * Bound as clickProxy in onDataBindingConfig; its activity field lets click closures reach
     * wxLauncher and dataBinding.
     */
    inner class LoginClickProxy {
        @JvmField val activity: LoginActivity = this@LoginActivity
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts. Results that are not SendAuth.Resp fall through the when and are
     * ignored.
     */
    val wxLauncher = registerForActivityResult(WXEntryActivity.WxCommandContract()) {
        when (it) {
            is SendAuth.Resp -> {
                // Cancel and denial each show their own styled snackbar. ERR_OK passes the auth
                // code on, and every other errCode shows the generic failure message.
                when (it.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {//用户点击取消并返回
                        makeSnackbar(R.string.wx_auth_cancel, dataBinding.rootLayout)
                            .showWith(LoginActivityWxLauncherClosure1x1)
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {// 用户拒绝授权
                        makeSnackbar(R.string.wx_auth_denied, dataBinding.rootLayout)
                            .showWith(LoginActivityWxLauncherClosure1x2)
                    }
                    BaseResp.ErrCode.ERR_OK -> {//用户同意
                        // lifecycleScope cancels this coroutine if the activity is destroyed
                        // before it completes.
                        lifecycleScope.launch(block = LoginActivityAuthWxCodeClosure(this, it.code))
                    }
                    else -> {
                        makeSnackbar(R.string.wx_auth_failed, dataBinding.rootLayout)
                            .showWith(LoginActivityWxLauncherClosure1x3)
                    }
                }
            }
        }
    }

    var loadingState = MutableLiveData(false)



    override fun initView(savedInstanceState: Bundle?) {


        super.initView(savedInstanceState)


        // Covers the launching intent; onNewIntent handles intents delivered later.
        showMessageFromIntent(intent)

        // The safe call skips the write if defaultMMKV() returns null. The key matches the class's
        // ActionFilter value.
        MMKV.defaultMMKV()?.putBoolean("LOGIN_FLAG", true)
        dataBinding.protocolTv.let {
            //已阅读并同意《用户协议》《隐私政策》
            SpannableString("已阅读并同意《用户协议》《隐私政策》").also { span ->

                span.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        ProtocolDialog.show(supportFragmentManager,
                            ProtocolDialog.Protocol.APP_USER_PROTOCOL,LoginProtocolDialogDismissListener(),false)

                    }

                    // Overriding without calling super keeps the span from applying the default
                    // link colour and underline, so only colorRed is used.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = this@LoginActivity.getColorCompat(R.color.colorRed)
                    }
                }, 6, "《用户协议》".length + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {

                        ProtocolDialog.show(supportFragmentManager,
                            ProtocolDialog.Protocol.APP_USER_PROTOCOL2,LoginPrivacyDialogDismissListener(),false
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = this@LoginActivity.getColorCompat(R.color.colorRed)
                    }
                }, 6 + "《用户协议》".length, 6 + "《用户协议》《隐私政策》".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpans.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = span
            }
        }

        // A null config or an empty key skips one-tap setup entirely, and mAlicomAuthHelper is
        // then never assigned.
        var secretKey = AppConfig.getAppConfig()?.androidAppAliyunDypnsKeyV1
        if (TextUtils.isEmpty(secretKey))
        {
            // The plain layout is made visible only here and in onTokenFailed, which is how it
            // shows when one-tap is unavailable or fails.
            dataBinding.rootLayout.visibility = View.VISIBLE
            return
        }


        // tokenListener is a property initializer, so it is already set when initView runs.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        mAlicomAuthHelper.setAuthSDKInfo(secretKey)
        mAlicomAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        // Both registration lists are cleared before the layout is added, so an instance returned
        // again by getInstance does not hold the same layout twice.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper.removeAuthRegisterViewConfig()
        mAlicomAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.custom_full_port,
                LoginPnsViewDelegate(this)
            )
            .build())
        mAlicomAuthHelper.setUIClickListener(PnsControlClickListener(this))

        val logBtnBackgroundDrawable: Drawable? = getDrawable(R.drawable.bg_login_one_key)
        // Privacy state false starts the agreement box unchecked. The number, slogan and button
        // are stacked downward at Y offsets 290, 320 and 360.
        val authUIConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne("《用户协议》","http://www.company.example/terms/user_policy")
            .setAppPrivacyTwo("《隐私政策》","https://www.company.example/terms/privacy_policy/")
            .setAppPrivacyColor(Color.parseColor("#50FFFFFF"),Color.parseColor("#FFFFFF") )
            .setNavHidden(true)
            .setLogoHidden(true)
            .setSwitchAccHidden(true)
            .setPrivacyState(false)
            .setLightColor(true)
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(1024)
            .setWebNavTextSizeDp(20)
            .setNumberSizeDp(22)
            .setNumberColor(Color.WHITE)
            .setNumFieldOffsetY(290)
            .setSloganOffsetY(320)
            .setLogBtnOffsetY(360)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setLogBtnTextColor(Color.parseColor("#E86B55"))
            .setLogBtnTextSizeDp(14)
            .setSloganTextSizeDp(12)
            .setSloganTextColor(Color.parseColor("#50FFFFFF"))
            .setUncheckedImgPath("ic_login_privacy_unchecked")
            .setCheckedImgPath("ic_login_privacy_check")
            .setLogBtnBackgroundDrawable(logBtnBackgroundDrawable)
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            .create()

        mAlicomAuthHelper.setAuthUIConfig(authUIConfig)
        // Results arrive asynchronously at tokenListener.
        mAlicomAuthHelper.getLoginToken(this, 0)
    }

    /**
     * On failure, the listener records a TalkingData event, reveals the layout, logs the raw JSON,
     * toasts the parsed message and closes the helper's page before checking the code.
     */
    var tokenListener: TokenResultListener = object :TokenResultListener{
        override fun onTokenFailed(json: String?) {
            TalkingDataSDK.onEvent(App.getInstance(),"ALI_LOGIN_FAIL", hashMapOf<String, Any>("desc" to "阿里一键登录失败"), null)
            dataBinding.rootLayout.visibility = View.VISIBLE
            Logger.log(6, "LoginActivity", json)
            TokenRet.fromJson(json).also {
                Toast.makeText(this@LoginActivity, it.msg.toString(), Toast.LENGTH_SHORT).show()
                mAlicomAuthHelper.quitLoginPage()
                // Codes with empty branches get only the common steps above; only "600015" and
                // "700000" add behaviour.
                when(it.code)
                {
                    "600005" -> {
                    }
                    "600007" -> {
                    }
                    "600008" -> {
                    }
                    "600015" -> {
                        mAlicomAuthHelper.quitLoginPage()
                        try {
                            ToastUtils.showShort("请求超时，请检查移动网络")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    "700000" -> {
                        // Finishes every activity in ActivityStack registered under "LOGIN_FLAG",
                        // which includes this one through its ActionFilter.
                        ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
                    }
                    "700001" -> {
                    }
                }
            }
        }

        // Only code "600000" continues the login, and any other code is ignored. The token is
        // asserted non-null with !!, so a null token throws here.
        override fun onTokenSuccess(json: String?) {
            TokenRet.fromJson(json).also {
                when(it.code)
                {
                    "600000" -> {
                        lifecycleScope.launch(block = LoginActivityLoginByAliyunClosure(this@LoginActivity, it.token!!))
                    }
                    "600024" -> {
                    }
                }
            }
        }

    }
    /**
     * Assigned only in initView, and only after the key check passes.
     */
    lateinit var mAlicomAuthHelper: PhoneNumberAuthHelper

    /** The one-tap login helper, as the login layout's clicks read it. */
    val authHelper: PhoneNumberAuthHelper get() = mAlicomAuthHelper

    override fun onDataBindingConfig(dataBinding: LoginBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.clickProxy = LoginClickProxy()

    }

    /**
     * The catch also absorbs the exception thrown by reading the lateinit when initView returned
     * early and the helper was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mAlicomAuthHelper.quitLoginPage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides any loading indicator left showing when the screen goes to the background.
        dismissLoading()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent() keeps the original intent because setIntent is not called, so only this
        // message is shown.
        showMessageFromIntent(intent)
    }

    private fun showMessageFromIntent(intent: Intent?) {
        // A null intent or a missing or empty extra returns without showing anything.
        val message = intent?.getStringExtra("extra_message")

        if (TextUtils.isEmpty(message)) {
            // no message in intent
            return
        }

        Snackbar.make(dataBindingRoot, message!!, Snackbar.LENGTH_SHORT).apply {
            // The listener receives the snackbar itself, so its action can dismiss that snackbar.
            setAction(R.string.snackbar_dismiss,SnackbarDismissClickListener(this))
            show()
        }
    }

}
