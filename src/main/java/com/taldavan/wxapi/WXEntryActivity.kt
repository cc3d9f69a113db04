/*
 * Runs SDK requests and returns their replies as activity results. Callers launch it through
 * WxCommandContract with a Command extra. handleIntent sends an auth request for sendAuth
 * commands, and it hands intents that have no command to the SDK, which calls back onReq or onResp
 * on this activity. onResp packs an auth reply into the action and result extras, and parseResult
 * rebuilds the matching response object from them. A single loading popup is created lazily and
 * kept in one field.
 */
package com.taldavan.wxapi

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.viewmodel.WXEntryViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.taldavan.R
import com.taldavan.core.base.activity.BaseVmActivity
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.view.WaitProgressView
import com.taldavan.utils.WxFactory

class WXEntryActivity : BaseVmActivity<WXEntryViewModel, ViewDataBinding>(R.layout.activity_wxentry), IWXAPIEventHandler {

    class WxCommandContract : ActivityResultContract<WxFactory.Command, BaseResp?>() {

        override fun createIntent(context: Context, input: WxFactory.Command): Intent {
            return Intent(context, WXEntryActivity::class.java).apply {
                putExtra("command", input)
            }
        }

        /**
         * The action extra picks the response type. A null intent, as after finish without
         * setResult, or an action other than sendAuth or shareMessage yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): BaseResp? {
            val action = intent?.getSerializableExtra("action") as WxFactory.Action?
            val result = intent?.getBundleExtra("result")
            return when (action) {
                WxFactory.Action.sendAuth -> SendAuth.Resp().apply {
                    fromBundle(result)
                }
                WxFactory.Action.shareMessage -> SendMessageToWX.Resp().apply {
                    fromBundle(result)
                }
                else -> null
            }
        }

    }

    override val viewModel by viewModels<WXEntryViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
    }

    /**
     * setIntent keeps getIntent in step with the newest launch; a null intent just closes the
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            handleIntent(it)
        } ?: supportFinishAfterTransition()
    }

    private fun handleIntent(intent: Intent) {
        when (val command = intent.getParcelableExtra<WxFactory.Command>("command")) {
            null -> {
                // 从消息中请求
                WxFactory.getInstance().wxApiFactory.handleIntent(intent, this)
            }
            else -> {
                when (command.action) {
                    WxFactory.Action.sendAuth -> {
                        // The cast expects every sendAuth command to be an AuthCommand and throws
                        // ClassCastException otherwise.
                        command as WxFactory.AuthCommand
                        val req = SendAuth.Req()
                        req.scope = command.scope
                        req.state = command.state.name
                        // The send callback is empty; onResp is reached only once an intent
                        // without a command extra is passed to the SDK's handleIntent.
                        WxFactory.getInstance().sendReq(req) {

                        }
                    }
                    WxFactory.Action.shareMessage -> {

                    }
                }
            }
        }
    }

    /**
     * Incoming requests are not processed; the activity simply closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    /**
     * Only an auth reply sets a result: ERR_OK maps to RESULT_OK and any other code to
     * RESULT_CANCELED, and the extras use the keys that parseResult reads.
     */
    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> {
                val result = if ((resp.errCode == BaseResp.ErrCode.ERR_OK)) {
                    RESULT_OK
                } else {
                    RESULT_CANCELED
                }
                val intent = Intent().apply {
                    putExtra("action", WxFactory.Action.sendAuth)
                    putExtra("result", Bundle().apply {
                        resp.toBundle(this)
                    })
                }
                setResult(result, intent)
                finish()
            }
            is SendMessageToWX.Resp -> {
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    private var loadingView: WaitProgressView? = null

    override fun showLoading(message: String) {
        // The popup is created on first use and reused by later calls.
        if (loadingView == null) {
            loadingView = WaitProgressView(this)
        }
        loadingView?.apply {
            setLoadingText(message)
            showPopupWindow()
        }
    }

    override fun dismissLoading() {
        // Dismisses only a popup that is currently showing; otherwise nothing happens.
        loadingView?.takeIf { it.isShowing }?.run {
            dismiss()
        }
    }

}
