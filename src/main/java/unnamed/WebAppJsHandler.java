/*
 * Serves two calls from a web page without holding any screen reference. Kind 0 answers through
 * the callback with the session token from the current AuthInfo, or with null when there is none.
 * Kind 1 reads urlString from the JSON params. It opens the link as a VIEW intent from the top
 * activity when isWXAppInstalled reports true, and otherwise shows a short toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.taldavan.manager.AuthManager;
import com.taldavan.pojo.AuthInfo;
import com.taldavan.utils.ShowToast;
import com.taldavan.utils.WxFactory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.log.core.util.Logger;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.blankj.utilcode.util.ActivityUtils;

/* Kind 0 answers with the current session token, kind 1 opens a WeChat universal link. */
public final class WebAppJsHandler implements BridgeHandler {
    /**
     * Shared instances for the two kinds. They keep no state besides kind, so one object can be
     * registered wherever the handler is needed.
     */
    public static final WebAppJsHandler sessionTokenHandler = new WebAppJsHandler(0);
    public static final WebAppJsHandler openAppLinkHandler = new WebAppJsHandler(1);
    /**
     * 0 or 1; any other value makes handler throw a NullPointerException.
     */
    public final int kind;

    public WebAppJsHandler(int i2) {
        this.kind = i2;
    }

    @Override // com.github.lzyzsd.jsbridge.BridgeHandler
    public final void handler(String params, CallBackFunction callback) {
        String str;
        String str2;
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            } else {
                Logger.debug("excute html javascripte <openAppUniversalLink>, params is " + params);
                JSONObject parse = JSON.parseObject(params);
                // A missing urlString makes getString return null and the null check throw; the
                // catch falls back to "", which skips the rest.
                try {
                    str = parse.getString("urlString");
                    Intrinsics.checkNotNullExpressionValue(str, "parse.getString(\"urlString\")");
                } catch (Exception unused) {
                    str = "";
                }
                if (str.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    intent.addCategory("android.intent.category.DEFAULT");
                    Lazy lazy = WxFactory.instance;
                    if (WxFactory.getInstance().getWxApi().isWXAppInstalled()) {
                        // The handler has no fragment or activity of its own, so it starts the
                        // link from whichever activity ActivityUtils reports on top.
                        ActivityUtils.startActivity(ActivityUtils.getTopActivity(), intent);
                        return;
                    }
                    Intrinsics.checkNotNullParameter("未安装微信", "msg");
                    ShowToast.Type type = ShowToast.Type.ERROR;
                    ShowToast.Gravity gravity = ShowToast.Gravity.TOP;
                    Intrinsics.checkNotNullParameter("未安装微信", "msg");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(gravity, "gravity");
                    // Only a failure while showing the toast is caught and printed.
                    try {
                        ShowToast.Type type2 = ShowToast.Type.Default;
                        ShowToast.Gravity gravity2 = ShowToast.Gravity.Bottom;
                        Intrinsics.checkNotNullParameter("未安装微信", "msg");
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(gravity, "gravity");
                        ToastUtils.showShort("未安装微信");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else {
            // The current value of the auth info holder may be null.
            AuthInfo authInfo = (AuthInfo) AuthManager.Companion.getInstance().getAuthInfo().getValue();
            // A missing AuthInfo and a missing token both end in null.
            if (authInfo == null || (str2 = authInfo.getSessionToken()) == null) {
                str2 = null;
            }
            // Unlike kind 1, this kind always calls back, possibly with null.
            callback.onCallBack(str2);
        }
    }
}
