/*
 * Serves three calls from a web page inside a GigaFragment, and kind picks which one. Kind 0 reads
 * a latitude, longitude and address from the JSON params and shows the map navigation popup for
 * them. Kind 1 switches the bottom navigation of the hosting MainActivity to index 2. Kind 2 opens
 * the urlString as a VIEW intent when isWXAppInstalled reports true, and otherwise shows a short
 * toast. None of the kinds answers through the callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.taldavan.R;
import com.taldavan.core.base.activity.BaseVmActivity;
import com.taldavan.ui.activity.MainActivity;
import com.taldavan.ui.fragment.discover.gigaweb.GigaFragment;
import com.taldavan.utils.ShowToast;
import com.taldavan.utils.WxFactory;
import com.taldavan.widget.lottiebottomnav.LottieBottomNav;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.common.MapNavigator;
import app.common.NavigationTo;
import app.databinding.MainActivityBinding;
import app.common.NoOpClickListener;
import app.log.core.util.Logger;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/* Kind 0 shows the navigation popup, kind 1 switches the bottom tab, kind 2 opens a WeChat universal link. */
public final class GigaJsHandler implements BridgeHandler {
    /**
     * 0, 1 or 2 selects the branch in handler; any other value makes it throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * The GigaFragment that supplies the activity, the strings and the fragment manager.
     */
    public final Object this$0;

    public GigaJsHandler(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // com.github.lzyzsd.jsbridge.BridgeHandler
    public final void handler(String params, CallBackFunction callback) {
        int i2 = this.kind;
        // Stays empty when urlString can't be read, which skips the intent below.
        String str = "";
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw null;
                }
                Logger.debug("excute html javascripte <openAppUniversalLink>, params is " + params);
                JSONObject parse = JSON.parseObject(params);
                // A missing key makes getString return null and the null check throw; the catch
                // then leaves str as "".
                try {
                    String string = parse.getString("urlString");
                    Intrinsics.checkNotNullExpressionValue(string, "parse.getString(\"urlString\")");
                    str = string;
                } catch (Exception unused) {
                }
                // An empty link does nothing: no intent and no toast.
                if (str.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    Lazy lazy = WxFactory.instance;
                    // The link is started only when isWXAppInstalled is true; otherwise the user
                    // sees the wx_not_install text.
                    if (WxFactory.getInstance().getWxApi().isWXAppInstalled()) {
                        ((GigaFragment) this.this$0).startActivity(intent);
                    } else {
                        String string2 = ((GigaFragment) this.this$0).getString(R.string.wx_not_install);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wx_not_install)");
                        Intrinsics.checkNotNullParameter(string2, "msg");
                        ShowToast.Type type = ShowToast.Type.ERROR;
                        ShowToast.Gravity gravity = ShowToast.Gravity.TOP;
                        Intrinsics.checkNotNullParameter(string2, "msg");
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(gravity, "gravity");
                        // A failure while showing the toast is printed instead of leaving the
                        // handler.
                        try {
                            ShowToast.Type type2 = ShowToast.Type.Default;
                            ShowToast.Gravity gravity2 = ShowToast.Gravity.Bottom;
                            Intrinsics.checkNotNullParameter(string2, "msg");
                            Intrinsics.checkNotNullParameter(type, "type");
                            Intrinsics.checkNotNullParameter(gravity, "gravity");
                            ToastUtils.showShort(string2);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                return;
            }
            // Kind 1 needs the hosting activity to be a MainActivity; any other host only logs.
            FragmentActivity requireActivity = ((GigaFragment) this.this$0).requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            if (requireActivity instanceof MainActivity) {
                BaseVmActivity mainActivity = (MainActivity) requireActivity;
                // The static isInitialized flag is set on every call, before the tab changes.
                MainActivity.isInitialized = true;
                LottieBottomNav lottieBottomNav = ((MainActivityBinding) mainActivity.getDataBinding()).bottomNav;
                Intrinsics.checkNotNullExpressionValue(lottieBottomNav, "dataBinding.bottomNav");
                // Index 2 is the third entry of the bottom navigation.
                lottieBottomNav.setSelectedIndex(2);
            } else {
                Logger.log(6, "MSH", "activit 不对");
            }
            return;
        }
        JSONObject parse2 = JSON.parseObject(params);
        // Longitude starts at 0.0 because the inner try may fail before it is assigned.
        double longitude = 0.0;
        double latitude;
        String address;
        // A missing latitude drops everything, a missing longitude or address keeps what was read before
        try {
            Double d2 = parse2.getDouble("latitude");
            Intrinsics.checkNotNullExpressionValue(d2, "parse.getDouble(\"latitude\")");
            latitude = d2;
            try {
                Double d3 = parse2.getDouble("longitude");
                Intrinsics.checkNotNullExpressionValue(d3, "parse.getDouble(\"longitude\")");
                longitude = d3;
                // For {"latitude":1.5,"longitude":2.5} with no address, getString returns null and
                // the check throws. The inner catch then keeps 1.5 and 2.5 but sets address to "".
                address = parse2.getString("address");
                Intrinsics.checkNotNullExpressionValue(address, "parse.getString(\"address\")");
            } catch (Exception unused2) {
                address = "";
            }
        } catch (Exception unused3) {
            // If latitude is missing, both values stay 0.0, even when a longitude was sent.
            latitude = 0.0;
            address = "";
        }
        MapNavigator mapNavigator = MapNavigator.INSTANCE;
        FragmentActivity requireActivity2 = ((GigaFragment) this.this$0).requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        FragmentManager parentFragmentManager = ((GigaFragment) this.this$0).getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        // The popup is shown on the parent fragment manager with a click listener that does
        // nothing.
        mapNavigator.showPopup(requireActivity2, parentFragmentManager, new NavigationTo(address, longitude, latitude), false, NoOpClickListener.INSTANCE);
    }
}
