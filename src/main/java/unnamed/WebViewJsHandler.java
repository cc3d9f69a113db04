/*
 * Serves the calls a web page makes on its hosting BaseWebViewActivity, which is held in this$0,
 * and kind chooses one of seven actions in handler. They open the login screen, show the map
 * navigation popup, parse share data into shareLiveData, show the share sheet, open a link when
 * isWXAppInstalled reports true, open a further web view, or finish the activity. None of them
 * answers through the callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.taldavan.R;
import com.taldavan.ui.activity.login.LoginActivity;
import com.taldavan.utils.BaseWebViewActivity;
import com.taldavan.utils.ShowToast;
import com.taldavan.utils.WxFactory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.common.H5ShareTypeToken;
import app.common.MapNavigator;
import app.common.NavigationTo;
import app.common.NoOpClickListener;
import app.log.core.util.Logger;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/* Handlers that the web page calls on the hosting BaseWebViewActivity, one per kind. */
public final class WebViewJsHandler implements BridgeHandler {
    /**
     * 0 to 6; any other value reaches the default branch and throws a NullPointerException.
     */
    public final int kind;
    public final Object this$0;

    public WebViewJsHandler(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // com.github.lzyzsd.jsbridge.BridgeHandler
    public final void handler(String params, CallBackFunction callback) {
        // Used only in case 4 as a flag: it stays 1 for a non-empty link and drops to 0 for an
        // empty one.
        int i2 = 1;
        String str = null;
        int i3 = this.kind;
        // Shared default: the title in case 1 and the link in case 4 stay "" when the page leaves
        // them out.
        String str2 = "";
        switch (i3) {
            case 0:
                ((BaseWebViewActivity) this.this$0).startActivity(new Intent((BaseWebViewActivity) this.this$0, LoginActivity.class));
                return;
            case 1: {
                // Each key is read only if present, so a missing key keeps its default. For
                // example, {"title":"A","latitude":3} yields title "A", longitude 0.0 and latitude
                // 3.0.
                JSONObject jSONObject = JSON.parseObject(params);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "JSON.parseObject(data)");
                if (jSONObject.containsKey("title")) {
                    str2 = jSONObject.getString("title");
                    Intrinsics.checkNotNullExpressionValue(str2, "jsonObject.getString(\"title\")");
                }
                double longitude;
                if (jSONObject.containsKey("longitude")) {
                    Double valueOf = jSONObject.getDouble("longitude");
                    Intrinsics.checkNotNullExpressionValue(valueOf, "jsonObject.getDouble(\"longitude\")");
                    longitude = valueOf;
                } else {
                    longitude = 0.0;
                }
                double latitude;
                if (jSONObject.containsKey("latitude")) {
                    Double valueOf2 = jSONObject.getDouble("latitude");
                    Intrinsics.checkNotNullExpressionValue(valueOf2, "jsonObject.getDouble(\"latitude\")");
                    latitude = valueOf2;
                } else {
                    latitude = 0.0;
                }
                MapNavigator mapNavigator = MapNavigator.INSTANCE;
                FragmentActivity host = (BaseWebViewActivity) this.this$0;
                FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The popup is shown on the activity's support fragment manager with a do-nothing
                // click listener.
                mapNavigator.showPopup(host, supportFragmentManager, new NavigationTo(str2, longitude, latitude), false, NoOpClickListener.INSTANCE);
                return;
            }
            case 2:
                Logger.log(6, "BaseWebViewActivity", "成功");
                // The params are parsed with Gson into the type that H5ShareTypeToken gives. On
                // malformed data the exception is printed and no value is set.
                try {
                    ((BaseWebViewActivity) this.this$0).shareLiveData.setValue(new Gson().fromJson(params, new H5ShareTypeToken().getType()));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 3:
                ((BaseWebViewActivity) this.this$0).showShareSheet();
                return;
            case 4:
                // Case 4 takes the same steps as kind 2 of GigaJsHandler: an empty link does
                // nothing, and when isWXAppInstalled is false the wx_not_install text is shown.
                Logger.debug("excute html javascripte <openAppUniversalLink>, params is " + params);
                JSONObject parse = JSON.parseObject(params);
                try {
                    String string2 = parse.getString("urlString");
                    Intrinsics.checkNotNullExpressionValue(string2, "parse.getString(\"urlString\")");
                    str2 = string2;
                } catch (Exception unused) {
                }
                if (str2.length() <= 0) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                    Lazy lazy = WxFactory.instance;
                    if (WxFactory.getInstance().getWxApi().isWXAppInstalled()) {
                        ((BaseWebViewActivity) this.this$0).startActivity(intent);
                        return;
                    }
                    String string3 = ((BaseWebViewActivity) this.this$0).getString(R.string.wx_not_install);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.wx_not_install)");
                    Intrinsics.checkNotNullParameter(string3, "msg");
                    ShowToast.Type type = ShowToast.Type.ERROR;
                    ShowToast.Gravity gravity = ShowToast.Gravity.TOP;
                    Intrinsics.checkNotNullParameter(string3, "msg");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(gravity, "gravity");
                    try {
                        ShowToast.Type type2 = ShowToast.Type.Default;
                        ShowToast.Gravity gravity2 = ShowToast.Gravity.Bottom;
                        Intrinsics.checkNotNullParameter(string3, "msg");
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(gravity, "gravity");
                        ToastUtils.showShort(string3);
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                JSONObject parse2 = JSON.parseObject(params);
                // Unlike case 4, a failed read is reported with a short toast, and start still
                // runs with an empty link.
                try {
                    str = parse2.getString("urlString");
                    Intrinsics.checkNotNullExpressionValue(str, "parse.getString(\"urlString\")");
                } catch (Exception e4) {
                    e4.printStackTrace();
                    ToastUtils.showShort("跳转异常!");
                    str = "";
                }
                // Opens another BaseWebViewActivity from this one, with "" as the second argument
                // and true as the last.
                BaseWebViewActivity.Companion.start((BaseWebViewActivity) this.this$0, "", str, true);
                return;
            // Lets the page close its hosting activity.
            case 6:
                ((BaseWebViewActivity) this.this$0).finish();
                return;
            default:
                throw null;
        }
    }
}
