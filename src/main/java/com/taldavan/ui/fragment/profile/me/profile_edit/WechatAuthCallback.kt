/*
 * Receives the response delivered after a WeChat authorization request and acts only on SendAuth
 * responses. A successful response launches ProfileEditFragmentWxLauncherClosure1x1 in the
 * fragment's lifecycle scope, passing this callback and the response. A failed one logs its error
 * code and shows a snackbar.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.launch
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * Handles the result of the WeChat authorization request.
 */
class WechatAuthCallback(internal val fragment: ProfileEditFragment) : ActivityResultCallback<BaseResp> {

    override fun onActivityResult(result: BaseResp) {
        val code = result
        // Any other BaseResp type is ignored silently.
        if (code is SendAuth.Resp) {
            if (code.errCode == BaseResp.ErrCode.ERR_OK) {
                fragment.lifecycleScope.launch(block = ProfileEditFragmentWxLauncherClosure1x1(this, code))
            } else {
                Logger.e("wechat sendAuth failed: ${code.errCode}")
                showSnackbar(
                    makeSnackbar("微信授权失败", fragment.dataBinding.rootLayout),
                    ProfileEditFragmentWxLauncherClosure1x2
                )
            }
        }
    }
}
